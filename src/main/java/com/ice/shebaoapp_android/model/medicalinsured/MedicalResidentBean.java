/*
 * Holds a state string, a message string and a list of rows with HOSPITAL, MAX_MONEY, JMYBLB,
 * TSJMYBLB and DWMC. All values are plain Strings behind getters and setters, with no validation
 * or parsing. Anything numeric must be converted by whoever reads the row.
 */
package com.ice.shebaoapp_android.model.medicalinsured;

import java.util.List;

/**
 * 城乡居民医保参保信息。
 */
public class MedicalResidentBean {

    private String message;
    private String state;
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

    public static class DataListBean {

        private String HOSPITAL;
        /**
         * Stored as text, so comparing two values as strings puts "900" after "1000"; parse before
         * comparing or summing.
         */
        private String MAX_MONEY;
        private String JMYBLB;
        private String TSJMYBLB;
        /**
         * Shares its name with the DWMC fields of the user and area-update rows, but nothing in
         * this class links them.
         */
        private String DWMC;

        public String getHOSPITAL() {
            return HOSPITAL;
        }

        public void setHOSPITAL(String HOSPITAL) {
            this.HOSPITAL = HOSPITAL;
        }

        public String getMAX_MONEY() {
            return MAX_MONEY;
        }

        public void setMAX_MONEY(String MAX_MONEY) {
            this.MAX_MONEY = MAX_MONEY;
        }

        public String getJMYBLB() {
            return JMYBLB;
        }

        public void setJMYBLB(String JMYBLB) {
            this.JMYBLB = JMYBLB;
        }

        public String getTSJMYBLB() {
            return TSJMYBLB;
        }

        public void setTSJMYBLB(String TSJMYBLB) {
            this.TSJMYBLB = TSJMYBLB;
        }

        public String getDWMC() {
            return DWMC;
        }

        public void setDWMC(String DWMC) {
            this.DWMC = DWMC;
        }
    }
}
