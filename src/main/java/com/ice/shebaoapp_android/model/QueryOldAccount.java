/*
 * Holds one parsed reply for an account query: a message, a state and a list of rows with ten
 * String fields each, as in the JSON sample in the class comment. Both the outer class and the row
 * class override toString, and the outer one prints dataList through List.toString, which calls
 * each row's toString, so a single call renders the whole reply. Accessors read and write fields
 * directly, with no checks.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

public class QueryOldAccount {
    /**
     * message : 职工老账户查询信息成功！
     * state : 1
     * dataList : [{"UNIT_BALANCE":"","ACCOUNT_STATE":"","DELTA_INTEREST":"","ACCOUNT_TYPE":"","PERSON_BALANCE":"","UNIT_TOTAL":"","TOTAL_MONEY":"","PERSON_TOTAL":"","CUTIN_INTEREST":"","CREATE_TIME":""}]
     */

    private String message;
    private String state;
    /**
     * Null until set, and shared by reference through the getter.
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
     * Example: message "ok", state "1" and an empty list print QueryOldAccount{message='ok',
     * state='1', dataList=[]}; a null field prints as the word null, inside quotes for message and
     * state, bare for dataList.
     */
    @Override
    public String toString() {
        return "QueryOldAccount{" +
                "message='" + message + '\'' +
                ", state='" + state + '\'' +
                ", dataList=" + dataList +
                '}';
    }

    /**
     * Static nested row class; its overridden toString is what makes rows readable inside the
     * outer bean's output.
     */
    public static class DataListBean {
        /**
         * Declared above the fields it reads, which Java allows inside method bodies; it lists all
         * ten fields in declaration order, each quoted, so an empty value shows as ''.
         */
        @Override
        public String toString() {
            return "DataListBean{" +
                    "UNIT_BALANCE='" + UNIT_BALANCE + '\'' +
                    ", ACCOUNT_STATE='" + ACCOUNT_STATE + '\'' +
                    ", DELTA_INTEREST='" + DELTA_INTEREST + '\'' +
                    ", ACCOUNT_TYPE='" + ACCOUNT_TYPE + '\'' +
                    ", PERSON_BALANCE='" + PERSON_BALANCE + '\'' +
                    ", UNIT_TOTAL='" + UNIT_TOTAL + '\'' +
                    ", TOTAL_MONEY='" + TOTAL_MONEY + '\'' +
                    ", PERSON_TOTAL='" + PERSON_TOTAL + '\'' +
                    ", CUTIN_INTEREST='" + CUTIN_INTEREST + '\'' +
                    ", CREATE_TIME='" + CREATE_TIME + '\'' +
                    '}';
        }

        /**
         * UNIT_BALANCE :
         * ACCOUNT_STATE :
         * DELTA_INTEREST :
         * ACCOUNT_TYPE :
         * PERSON_BALANCE :
         * UNIT_TOTAL :
         * TOTAL_MONEY :
         * PERSON_TOTAL :
         * CUTIN_INTEREST :
         * CREATE_TIME :
         */

        private String UNIT_BALANCE;
        private String ACCOUNT_STATE;
        private String DELTA_INTEREST;
        private String ACCOUNT_TYPE;
        private String PERSON_BALANCE;
        private String UNIT_TOTAL;
        /**
         * TOTAL_MONEY is stored on its own; nothing here checks it against UNIT_TOTAL or
         * PERSON_TOTAL, which are also text and would need parsing to add.
         */
        private String TOTAL_MONEY;
        private String PERSON_TOTAL;
        private String CUTIN_INTEREST;
        private String CREATE_TIME;

        public String getUNIT_BALANCE() {
            return UNIT_BALANCE;
        }

        public void setUNIT_BALANCE(String UNIT_BALANCE) {
            this.UNIT_BALANCE = UNIT_BALANCE;
        }

        public String getACCOUNT_STATE() {
            return ACCOUNT_STATE;
        }

        public void setACCOUNT_STATE(String ACCOUNT_STATE) {
            this.ACCOUNT_STATE = ACCOUNT_STATE;
        }

        public String getDELTA_INTEREST() {
            return DELTA_INTEREST;
        }

        public void setDELTA_INTEREST(String DELTA_INTEREST) {
            this.DELTA_INTEREST = DELTA_INTEREST;
        }

        public String getACCOUNT_TYPE() {
            return ACCOUNT_TYPE;
        }

        public void setACCOUNT_TYPE(String ACCOUNT_TYPE) {
            this.ACCOUNT_TYPE = ACCOUNT_TYPE;
        }

        public String getPERSON_BALANCE() {
            return PERSON_BALANCE;
        }

        public void setPERSON_BALANCE(String PERSON_BALANCE) {
            this.PERSON_BALANCE = PERSON_BALANCE;
        }

        public String getUNIT_TOTAL() {
            return UNIT_TOTAL;
        }

        public void setUNIT_TOTAL(String UNIT_TOTAL) {
            this.UNIT_TOTAL = UNIT_TOTAL;
        }

        public String getTOTAL_MONEY() {
            return TOTAL_MONEY;
        }

        public void setTOTAL_MONEY(String TOTAL_MONEY) {
            this.TOTAL_MONEY = TOTAL_MONEY;
        }

        public String getPERSON_TOTAL() {
            return PERSON_TOTAL;
        }

        public void setPERSON_TOTAL(String PERSON_TOTAL) {
            this.PERSON_TOTAL = PERSON_TOTAL;
        }

        public String getCUTIN_INTEREST() {
            return CUTIN_INTEREST;
        }

        public void setCUTIN_INTEREST(String CUTIN_INTEREST) {
            this.CUTIN_INTEREST = CUTIN_INTEREST;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        /**
         * Adding a field means updating toString too, or the new field will be left out of the
         * printed form.
         */
        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }
    }
}
