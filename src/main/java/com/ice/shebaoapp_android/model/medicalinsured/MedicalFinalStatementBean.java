/*
 * Holds one parsed reply of the final statement query. RxService.queryMedicalFianlStatement
 * returns it, and the Gson converter set up in RetrofitUtil fills it by matching JSON keys to
 * field names. The outer object carries the top-level message and state strings plus a list of
 * DataListBean rows, one per record in the reply. Every value is kept as the raw String the server
 * sent, and nothing here checks or converts it, so parsing amounts or times is left to whoever
 * reads the bean.
 */
package com.ice.shebaoapp_android.model.medicalinsured;

import java.util.List;

public class MedicalFinalStatementBean {

    /**
     * Gson leaves message and state null when the reply lacks those keys, so code comparing state
     * should put the literal first or check for null.
     */
    private String message;
    private String state;
    /**
     * Null when the reply has no dataList key and an empty list when it sends an empty array, so
     * code that loops over it must handle both.
     */
    private List<DataListBean> dataList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Declared static so Gson can create rows without an enclosing MedicalFinalStatementBean; the
     * default Gson setup cannot deserialize a non-static inner class.
     */
    public static class DataListBean {

        private String JIUZ_NO;
        private String JSHS_TIME;
        private String GWYYB_MONEY;
        private String BASEYB_MONEY;
        private String JIUZ_CATE;
        private String DBYB_MONEY;
        private String OUTHS_TIME;
        /**
         * Kept with its spelling as it stands, since that exact spelling is the key Gson looks
         * for.
         */
        private String LEAVE_HOSPITA;
        private String INHS_TIME;
        private String HOSPITAL_NAME;
        private String CHUYZD;
        private String DBYBND_MONEY;
        private String ECBC_MONEY;
        private String FUND_PAY;
        private String PERSON_PAY;
        private String QFJE;
        private String SETTLE_NO;
        private String MEDICAL_TOTAL;

        /**
         * Gson writes the fields directly and does not call these accessors, so their names can
         * change without affecting parsing; they only serve code that reads or builds rows.
         */
        public String getHOSPITAL_NAME() {
            return HOSPITAL_NAME;
        }

        public void setHOSPITAL_NAME(String HOSPITAL_NAME) {
            this.HOSPITAL_NAME = HOSPITAL_NAME;
        }

        public String getCHUYZD() {
            return CHUYZD;
        }

        public void setCHUYZD(String CHUYZD) {
            this.CHUYZD = CHUYZD;
        }

        public String getDBYB_MONEY() {
            return DBYB_MONEY;
        }

        public void setDBYB_MONEY(String DBYB_MONEY) {
            this.DBYB_MONEY = DBYB_MONEY;
        }

        public String getECBC_MONEY() {
            return ECBC_MONEY;
        }

        public void setECBC_MONEY(String ECBC_MONEY) {
            this.ECBC_MONEY = ECBC_MONEY;
        }

        public String getGWYYB_MONEY() {
            return GWYYB_MONEY;
        }

        public void setGWYYB_MONEY(String GWYYB_MONEY) {
            this.GWYYB_MONEY = GWYYB_MONEY;
        }

        public String getFUND_PAY() {
            return FUND_PAY;
        }

        public void setFUND_PAY(String FUND_PAY) {
            this.FUND_PAY = FUND_PAY;
        }

        public String getSETTLE_NO() {
            return SETTLE_NO;
        }

        public void setSETTLE_NO(String SETTLE_NO) {
            this.SETTLE_NO = SETTLE_NO;
        }

        public String getLEAVE_HOSPITA() {
            return LEAVE_HOSPITA;
        }

        public void setLEAVE_HOSPITA(String LEAVE_HOSPITA) {
            this.LEAVE_HOSPITA = LEAVE_HOSPITA;
        }

        public String getDBYBND_MONEY() {
            return DBYBND_MONEY;
        }

        public void setDBYBND_MONEY(String DBYBND_MONEY) {
            this.DBYBND_MONEY = DBYBND_MONEY;
        }

        public String getJIUZ_NO() {
            return JIUZ_NO;
        }

        public void setJIUZ_NO(String JIUZ_NO) {
            this.JIUZ_NO = JIUZ_NO;
        }

        public String getPERSON_PAY() {
            return PERSON_PAY;
        }

        public void setPERSON_PAY(String PERSON_PAY) {
            this.PERSON_PAY = PERSON_PAY;
        }

        public String getQFJE() {
            return QFJE;
        }

        public void setQFJE(String QFJE) {
            this.QFJE = QFJE;
        }

        public String getJSHS_TIME() {
            return JSHS_TIME;
        }

        public void setJSHS_TIME(String JSHS_TIME) {
            this.JSHS_TIME = JSHS_TIME;
        }

        public String getJIUZ_CATE() {
            return JIUZ_CATE;
        }

        public void setJIUZ_CATE(String JIUZ_CATE) {
            this.JIUZ_CATE = JIUZ_CATE;
        }

        public String getINHS_TIME() {
            return INHS_TIME;
        }

        public void setINHS_TIME(String INHS_TIME) {
            this.INHS_TIME = INHS_TIME;
        }

        public String getOUTHS_TIME() {
            return OUTHS_TIME;
        }

        public void setOUTHS_TIME(String OUTHS_TIME) {
            this.OUTHS_TIME = OUTHS_TIME;
        }

        public String getBASEYB_MONEY() {
            return BASEYB_MONEY;
        }

        public void setBASEYB_MONEY(String BASEYB_MONEY) {
            this.BASEYB_MONEY = BASEYB_MONEY;
        }

        public String getMEDICAL_TOTAL() {
            return MEDICAL_TOTAL;
        }

        public void setMEDICAL_TOTAL(String MEDICAL_TOTAL) {
            this.MEDICAL_TOTAL = MEDICAL_TOTAL;
        }
    }
}
