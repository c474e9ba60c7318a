/*
 * Holds one parsed reply for a treatment query: a message, a state and a list of rows of six
 * String fields, as in the JSON sample in the class comment. Accessors read and write the fields
 * directly with no checks, so unset fields stay null.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

public class OutWorkTreatQueryBean {

    /**
     * message : 离退休医疗待遇信息查询成功！
     * state : 1
     * dataList : [{"TREAT_MONEY":"","SHOULD_MONS":"","SENT_MONS":"","TREAT_WAY":"","TREAT_TYPE":"","TIME_MON":""}]
     */

    private String message;
    private String state;
    /**
     * Returned by reference and null until set.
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
     * Each row carries TREAT_MONEY, TREAT_WAY, TREAT_TYPE and TIME_MON like BearInsuredQueryBean
     * rows, plus SHOULD_MONS and SENT_MONS in place of TREAT_NAME and TREAT_STATE.
     */
    public static class DataListBean {
        /**
         * TREAT_MONEY :
         * SHOULD_MONS :
         * SENT_MONS :
         * TREAT_WAY :
         * TREAT_TYPE :
         * TIME_MON :
         */

        private String TREAT_MONEY;
        /**
         * SHOULD_MONS and SENT_MONS are both text, so a gap between them needs parsing: "12" and
         * "10" give 2 only after Integer.parseInt on each.
         */
        private String SHOULD_MONS;
        private String SENT_MONS;
        private String TREAT_WAY;
        private String TREAT_TYPE;
        private String TIME_MON;

        public String getTREAT_MONEY() {
            return TREAT_MONEY;
        }

        public void setTREAT_MONEY(String TREAT_MONEY) {
            this.TREAT_MONEY = TREAT_MONEY;
        }

        public String getSHOULD_MONS() {
            return SHOULD_MONS;
        }

        public void setSHOULD_MONS(String SHOULD_MONS) {
            this.SHOULD_MONS = SHOULD_MONS;
        }

        public String getSENT_MONS() {
            return SENT_MONS;
        }

        public void setSENT_MONS(String SENT_MONS) {
            this.SENT_MONS = SENT_MONS;
        }

        public String getTREAT_WAY() {
            return TREAT_WAY;
        }

        public void setTREAT_WAY(String TREAT_WAY) {
            this.TREAT_WAY = TREAT_WAY;
        }

        public String getTREAT_TYPE() {
            return TREAT_TYPE;
        }

        public void setTREAT_TYPE(String TREAT_TYPE) {
            this.TREAT_TYPE = TREAT_TYPE;
        }

        public String getTIME_MON() {
            return TIME_MON;
        }

        public void setTIME_MON(String TIME_MON) {
            this.TIME_MON = TIME_MON;
        }
    }
}
