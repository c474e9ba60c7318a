/*
 * Holds one parsed reply for a payment query: a message, a state and a list of rows, each with
 * thirteen String fields, as in the JSON sample in the class comment. Unlike the other reply beans
 * here, it and its row class implement Serializable with fixed serialVersionUID values, so a whole
 * reply, list included, can be written to and restored from a Java object stream. Accessors only
 * read and write fields, with no checks or conversion.
 */
package com.ice.shebaoapp_android.model;

import java.io.Serializable;
import java.util.List;

public class PersonalConsumeBean implements Serializable{

    /**
     * A fixed id keeps serialized data readable after compatible edits to the class; changing it
     * makes older streams fail with InvalidClassException on read.
     */
    private static final long serialVersionUID = -6989856654993419567L;

    /**
     * message : 职工缴费情况查询成功！
     * state : 1
     * dataList : [{"PAY_BASE":"7000","PERSONAL_AMOUNT":"","SHNY":"","INDIVIDUA_AMOUNT":"","PLAN_AMOUNT":"","ACCOUNT_TIME":"201712","PAY_TIME":"20180105","WORKUNITID":"","YJLX":"2","PAY_STATE":"有误","UNIT_NAME":"","INSURESORTID":"","TOTAL_AMOUNT":""}]
     */

    private String message;
    private String state;
    /**
     * Serializing the bean writes this list too, which works only if the list object itself is
     * serializable, as ArrayList is, and every row is.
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
     * Must stay Serializable: a row that is not would make writing the outer bean throw
     * NotSerializableException once the list holds it.
     */
    public static class DataListBean implements Serializable{
        /**
         * Separate id from the outer class; each class is versioned on its own.
         */
        private static final long serialVersionUID = 2049560323938737025L;

        /**
         * PAY_BASE : 7000
         * PERSONAL_AMOUNT :
         * SHNY :
         * INDIVIDUA_AMOUNT :
         * PLAN_AMOUNT :
         * ACCOUNT_TIME : 201712
         * PAY_TIME : 20180105
         * WORKUNITID :
         * YJLX : 2
         * PAY_STATE : 有误
         * UNIT_NAME :
         * INSURESORTID :
         * TOTAL_AMOUNT :
         */

        private String PAY_BASE;
        /**
         * Amounts, like PAY_BASE above, are strings: "7000" must be parsed before any sum, and the
         * empty samples would fail that parse.
         */
        private String PERSONAL_AMOUNT;
        private String SHNY;
        private String INDIVIDUA_AMOUNT;
        private String PLAN_AMOUNT;
        /**
         * ACCOUNT_TIME and PAY_TIME are separate text fields of different length in the sample,
         * six and eight characters, so one format cannot be assumed for both.
         */
        private String ACCOUNT_TIME;
        private String PAY_TIME;
        private String WORKUNITID;
        private String YJLX;
        /**
         * Holds text rather than a code in the sample, so comparisons must match the exact
         * characters received.
         */
        private String PAY_STATE;
        private String UNIT_NAME;
        private String INSURESORTID;
        private String TOTAL_AMOUNT;

        public String getPAY_BASE() {
            return PAY_BASE;
        }

        public void setPAY_BASE(String PAY_BASE) {
            this.PAY_BASE = PAY_BASE;
        }

        public String getPERSONAL_AMOUNT() {
            return PERSONAL_AMOUNT;
        }

        public void setPERSONAL_AMOUNT(String PERSONAL_AMOUNT) {
            this.PERSONAL_AMOUNT = PERSONAL_AMOUNT;
        }

        public String getSHNY() {
            return SHNY;
        }

        public void setSHNY(String SHNY) {
            this.SHNY = SHNY;
        }

        public String getINDIVIDUA_AMOUNT() {
            return INDIVIDUA_AMOUNT;
        }

        public void setINDIVIDUA_AMOUNT(String INDIVIDUA_AMOUNT) {
            this.INDIVIDUA_AMOUNT = INDIVIDUA_AMOUNT;
        }

        public String getPLAN_AMOUNT() {
            return PLAN_AMOUNT;
        }

        public void setPLAN_AMOUNT(String PLAN_AMOUNT) {
            this.PLAN_AMOUNT = PLAN_AMOUNT;
        }

        public String getACCOUNT_TIME() {
            return ACCOUNT_TIME;
        }

        public void setACCOUNT_TIME(String ACCOUNT_TIME) {
            this.ACCOUNT_TIME = ACCOUNT_TIME;
        }

        public String getPAY_TIME() {
            return PAY_TIME;
        }

        public void setPAY_TIME(String PAY_TIME) {
            this.PAY_TIME = PAY_TIME;
        }

        public String getWORKUNITID() {
            return WORKUNITID;
        }

        public void setWORKUNITID(String WORKUNITID) {
            this.WORKUNITID = WORKUNITID;
        }

        public String getYJLX() {
            return YJLX;
        }

        public void setYJLX(String YJLX) {
            this.YJLX = YJLX;
        }

        public String getPAY_STATE() {
            return PAY_STATE;
        }

        public void setPAY_STATE(String PAY_STATE) {
            this.PAY_STATE = PAY_STATE;
        }

        public String getUNIT_NAME() {
            return UNIT_NAME;
        }

        public void setUNIT_NAME(String UNIT_NAME) {
            this.UNIT_NAME = UNIT_NAME;
        }

        public String getINSURESORTID() {
            return INSURESORTID;
        }

        public void setINSURESORTID(String INSURESORTID) {
            this.INSURESORTID = INSURESORTID;
        }

        public String getTOTAL_AMOUNT() {
            return TOTAL_AMOUNT;
        }

        public void setTOTAL_AMOUNT(String TOTAL_AMOUNT) {
            this.TOTAL_AMOUNT = TOTAL_AMOUNT;
        }
    }
}
