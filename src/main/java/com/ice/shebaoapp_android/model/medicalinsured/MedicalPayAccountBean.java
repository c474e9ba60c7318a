/*
 * Holds the reply of the medical account payment and consumption queries. Both
 * RxService.queryMedicalPayAccount and RxService.queryMedicalConsumeQuery return it, and Gson
 * fills it from the JSON body by field name. The top level has message, state and a dataList of
 * DataListBean rows, each row a set of String values taken as sent.
 */
package com.ice.shebaoapp_android.model.medicalinsured;

import java.util.List;

public class MedicalPayAccountBean {

    private String message;
    private String state;
    /**
     * Null if the reply omits dataList, so callers should check before iterating.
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

    public static class DataListBean {

        /**
         * These names are the JSON keys Gson matches, case-sensitive, and a renamed field stays
         * null after parsing. ADDAMOUNT and OCCURTIME are Strings, so summing or sorting by time
         * needs parsing first.
         */
        private String POSID;
        private String SERIALNO;
        private String ACCURSORT;
        private String ADDAMOUNT;
        private String OCCURTIME;
        private String MARK;
        private String POSADS;

        public String getPOSID() {
            return POSID;
        }

        public void setPOSID(String POSID) {
            this.POSID = POSID;
        }

        public String getSERIALNO() {
            return SERIALNO;
        }

        public void setSERIALNO(String SERIALNO) {
            this.SERIALNO = SERIALNO;
        }

        public String getACCURSORT() {
            return ACCURSORT;
        }

        public void setACCURSORT(String ACCURSORT) {
            this.ACCURSORT = ACCURSORT;
        }

        public String getADDAMOUNT() {
            return ADDAMOUNT;
        }

        public void setADDAMOUNT(String ADDAMOUNT) {
            this.ADDAMOUNT = ADDAMOUNT;
        }

        public String getOCCURTIME() {
            return OCCURTIME;
        }

        public void setOCCURTIME(String OCCURTIME) {
            this.OCCURTIME = OCCURTIME;
        }

        public String getMARK() {
            return MARK;
        }

        public void setMARK(String MARK) {
            this.MARK = MARK;
        }

        public String getPOSADS() {
            return POSADS;
        }

        public void setPOSADS(String POSADS) {
            this.POSADS = POSADS;
        }
    }
}
