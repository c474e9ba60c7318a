/*
 * Holds one parsed reply for an injury query: a message, a state and a list of rows with seven
 * String fields each, shaped like the JSON sample in the class comment. Getters and setters only
 * read and write fields, so unset values stay null and nothing is parsed.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

public class InjuryConfigInfoBean {

    /**
     * message : 工伤待遇信息查询成功！
     * state : 1
     * dataList : [{"PURSUANT_TYPE":"","UNIT_NAME":"","MAIM_GRADE":"","HAPPEN_TIME":"","APPLICAY_TIME":"","HURT_PART":"","HOLD_TIME":""}]
     */

    private String message;
    /**
     * The sample message is the same text as InjuryStreatmentQueryBean's, so the message alone
     * cannot tell the two replies apart.
     */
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

    /**
     * Its rows share no field names with InjuryStreatmentQueryBean.DataListBean, though both
     * classes carry the same nested name.
     */
    public static class DataListBean {
        /**
         * PURSUANT_TYPE :
         * UNIT_NAME :
         * MAIM_GRADE :
         * HAPPEN_TIME :
         * APPLICAY_TIME :
         * HURT_PART :
         * HOLD_TIME :
         */

        private String PURSUANT_TYPE;
        private String UNIT_NAME;
        /**
         * Kept as text, so sorting by it goes by characters: "10" comes before "9" unless it is
         * parsed first.
         */
        private String MAIM_GRADE;
        private String HAPPEN_TIME;
        /**
         * Times are stored as received with no format enforced, so comparing HAPPEN_TIME,
         * APPLICAY_TIME and HOLD_TIME needs parsing by the caller.
         */
        private String APPLICAY_TIME;
        private String HURT_PART;
        private String HOLD_TIME;

        public String getPURSUANT_TYPE() {
            return PURSUANT_TYPE;
        }

        public void setPURSUANT_TYPE(String PURSUANT_TYPE) {
            this.PURSUANT_TYPE = PURSUANT_TYPE;
        }

        public String getUNIT_NAME() {
            return UNIT_NAME;
        }

        public void setUNIT_NAME(String UNIT_NAME) {
            this.UNIT_NAME = UNIT_NAME;
        }

        public String getMAIM_GRADE() {
            return MAIM_GRADE;
        }

        public void setMAIM_GRADE(String MAIM_GRADE) {
            this.MAIM_GRADE = MAIM_GRADE;
        }

        public String getHAPPEN_TIME() {
            return HAPPEN_TIME;
        }

        public void setHAPPEN_TIME(String HAPPEN_TIME) {
            this.HAPPEN_TIME = HAPPEN_TIME;
        }

        public String getAPPLICAY_TIME() {
            return APPLICAY_TIME;
        }

        public void setAPPLICAY_TIME(String APPLICAY_TIME) {
            this.APPLICAY_TIME = APPLICAY_TIME;
        }

        public String getHURT_PART() {
            return HURT_PART;
        }

        public void setHURT_PART(String HURT_PART) {
            this.HURT_PART = HURT_PART;
        }

        public String getHOLD_TIME() {
            return HOLD_TIME;
        }

        public void setHOLD_TIME(String HOLD_TIME) {
            this.HOLD_TIME = HOLD_TIME;
        }
    }
}
