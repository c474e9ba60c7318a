/*
 * Holds one parsed query reply as plain strings: a message, a state and a list of rows, each row
 * carrying six treatment fields, laid out like the JSON sample in the class comment. Every getter
 * returns the stored field and every setter overwrites it, with no checks, conversion or defaults,
 * so unset fields stay null.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

public class BearInsuredQueryBean {

    /**
     * message : 职工住院待遇信息查询成功！
     * state : 1
     * dataList : [{"TREAT_NAME":"","TREAT_MONEY":"","TREAT_WAY":"","TREAT_STATE":"","TREAT_TYPE":"","TIME_MON":""}]
     */

    private String message;
    /**
     * Kept as text; the sample pairs "1" with a success message, and nothing in this class
     * interprets it.
     */
    private String state;
    /**
     * Null until setDataList runs; the getter returns the same list object, so a caller's edits
     * change this bean.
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
         * TREAT_NAME :
         * TREAT_MONEY :
         * TREAT_WAY :
         * TREAT_STATE :
         * TREAT_TYPE :
         * TIME_MON :
         */

        private String TREAT_NAME;
        /**
         * Money is kept as a String, so sums need parsing first, and the empty value in the sample
         * would make Double.parseDouble throw.
         */
        private String TREAT_MONEY;
        private String TREAT_WAY;
        private String TREAT_STATE;
        private String TREAT_TYPE;
        private String TIME_MON;

        public String getTREAT_NAME() {
            return TREAT_NAME;
        }

        public void setTREAT_NAME(String TREAT_NAME) {
            this.TREAT_NAME = TREAT_NAME;
        }

        public String getTREAT_MONEY() {
            return TREAT_MONEY;
        }

        public void setTREAT_MONEY(String TREAT_MONEY) {
            this.TREAT_MONEY = TREAT_MONEY;
        }

        public String getTREAT_WAY() {
            return TREAT_WAY;
        }

        public void setTREAT_WAY(String TREAT_WAY) {
            this.TREAT_WAY = TREAT_WAY;
        }

        public String getTREAT_STATE() {
            return TREAT_STATE;
        }

        public void setTREAT_STATE(String TREAT_STATE) {
            this.TREAT_STATE = TREAT_STATE;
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
