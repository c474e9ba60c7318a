/*
 * Holds a state string, a message string and a list of account rows, each with SOCIAL_NO,
 * BENYEAR_INTEREST and CARD_TOTAL. Every value is a String with a getter and setter and no
 * conversion. Any arithmetic on the amount fields is left entirely to the caller.
 */
package com.ice.shebaoapp_android.model.medicalinsured;

import java.util.List;

/**
 * 医保个人账户。
 */
public class MedicalAccountBean {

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

        private String SOCIAL_NO;
        /**
         * BENYEAR_INTEREST and CARD_TOTAL are Strings, so "1" + "2" joins to "12" instead of
         * adding to 3; parse both before summing, and handle null.
         */
        private String BENYEAR_INTEREST;
        private String CARD_TOTAL;

        public String getSOCIAL_NO() {
            return SOCIAL_NO;
        }

        public void setSOCIAL_NO(String SOCIAL_NO) {
            this.SOCIAL_NO = SOCIAL_NO;
        }

        public String getBENYEAR_INTEREST() {
            return BENYEAR_INTEREST;
        }

        public void setBENYEAR_INTEREST(String BENYEAR_INTEREST) {
            this.BENYEAR_INTEREST = BENYEAR_INTEREST;
        }

        public String getCARD_TOTAL() {
            return CARD_TOTAL;
        }

        public void setCARD_TOTAL(String CARD_TOTAL) {
            this.CARD_TOTAL = CARD_TOTAL;
        }
    }
}
