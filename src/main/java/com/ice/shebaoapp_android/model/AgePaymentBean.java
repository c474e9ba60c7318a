/*
 * Holds a state string, a message string and a list of payment rows. Each row has ISSUE_TIME,
 * UNIT_NAME and three amount fields: TOTAL, REISSUE_TOTAL and GANRNISH_TOTAL. All values are plain
 * Strings with getters and setters and no checking. Anything numeric or date-like has to be parsed
 * by the caller before use.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * 养老金发放记录 (persion/persionTreat)，ISSUE_TIME 为 yyyyMM 月份。
 */
public class AgePaymentBean {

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

        /**
         * Kept as raw text; nothing here checks its length or format, so any check on the month
         * belongs to the caller.
         */
        private String ISSUE_TIME;
        private String UNIT_NAME;
        /**
         * The three amount fields are Strings, so "10" + "5" gives "105" rather than 15; parse
         * each one first, and expect parsing to fail on null or non-digit text.
         */
        private String TOTAL;
        private String REISSUE_TOTAL;
        private String GANRNISH_TOTAL;

        public String getISSUE_TIME() {
            return ISSUE_TIME;
        }

        public void setISSUE_TIME(String ISSUE_TIME) {
            this.ISSUE_TIME = ISSUE_TIME;
        }

        public String getUNIT_NAME() {
            return UNIT_NAME;
        }

        public void setUNIT_NAME(String UNIT_NAME) {
            this.UNIT_NAME = UNIT_NAME;
        }

        public String getTOTAL() {
            return TOTAL;
        }

        public void setTOTAL(String TOTAL) {
            this.TOTAL = TOTAL;
        }

        public String getREISSUE_TOTAL() {
            return REISSUE_TOTAL;
        }

        public void setREISSUE_TOTAL(String REISSUE_TOTAL) {
            this.REISSUE_TOTAL = REISSUE_TOTAL;
        }

        public String getGANRNISH_TOTAL() {
            return GANRNISH_TOTAL;
        }

        public void setGANRNISH_TOTAL(String GANRNISH_TOTAL) {
            this.GANRNISH_TOTAL = GANRNISH_TOTAL;
        }
    }
}
