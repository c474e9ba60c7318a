/*
 * Holds one parsed reply for a treatment query: a message, a state and a list of rows, each with
 * seven String fields, matching the JSON sample in the class comment. Accessors only pass
 * references in and out, with no checks or conversion, so missing keys leave fields null.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

public class InjuryStreatmentQueryBean {

    /**
     * message : 工伤待遇信息查询成功！
     * state : 1
     * dataList : [{"TREAT_NAME":"","TREAT_MONEY":"","TREAT_NATURE":"","LONG_WAY":"","LONG_STATE":"","TREAT_TYPE":"","TIME_MON":""}]
     */

    private String message;
    private String state;
    /**
     * Null until set; the getter shares the same list object.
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
     * Four row fields (TREAT_NAME, TREAT_MONEY, TREAT_TYPE, TIME_MON) have the same names as in
     * BearInsuredQueryBean.DataListBean, yet the classes are unrelated, so a row of one cannot be
     * passed where the other is expected.
     */
    public static class DataListBean {
        /**
         * TREAT_NAME :
         * TREAT_MONEY :
         * TREAT_NATURE :
         * LONG_WAY :
         * LONG_STATE :
         * TREAT_TYPE :
         * TIME_MON :
         */

        private String TREAT_NAME;
        /**
         * An amount as text; the sample value is empty, which a numeric parse would reject with
         * NumberFormatException.
         */
        private String TREAT_MONEY;
        private String TREAT_NATURE;
        private String LONG_WAY;
        private String LONG_STATE;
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

        public String getTREAT_NATURE() {
            return TREAT_NATURE;
        }

        public void setTREAT_NATURE(String TREAT_NATURE) {
            this.TREAT_NATURE = TREAT_NATURE;
        }

        public String getLONG_WAY() {
            return LONG_WAY;
        }

        public void setLONG_WAY(String LONG_WAY) {
            this.LONG_WAY = LONG_WAY;
        }

        public String getLONG_STATE() {
            return LONG_STATE;
        }

        /**
         * Stores the value as given; nothing links LONG_STATE to LONG_WAY or checks either.
         */
        public void setLONG_STATE(String LONG_STATE) {
            this.LONG_STATE = LONG_STATE;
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
