/*
 * Holds a state string, a message string and a list of rows, each with INSURESORTID, STATE,
 * STARTDATE, COUNT and STJFYS. All of them are plain Strings behind getters and setters with no
 * conversion or checking. The outer holder and the row each have their own status field with
 * different casing, and these are separate values.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * 个人参保信息，每个险种一行。
 */
public class PersonInsuredBean {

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

        private String INSURESORTID;
        /**
         * This per-row STATE is independent of the outer lower-case state, so getSTATE on a row
         * and getState on the holder can return different values.
         */
        private String STATE;
        private String STARTDATE;
        /**
         * COUNT and STJFYS are text; convert them before doing arithmetic, and expect the
         * conversion to fail on null or non-digit values.
         */
        private String COUNT;
        private String STJFYS;

        public String getINSURESORTID() {
            return INSURESORTID;
        }

        public void setINSURESORTID(String INSURESORTID) {
            this.INSURESORTID = INSURESORTID;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public String getSTARTDATE() {
            return STARTDATE;
        }

        public void setSTARTDATE(String STARTDATE) {
            this.STARTDATE = STARTDATE;
        }

        public String getCOUNT() {
            return COUNT;
        }

        public void setCOUNT(String COUNT) {
            this.COUNT = COUNT;
        }

        public String getSTJFYS() {
            return STJFYS;
        }

        public void setSTJFYS(String STJFYS) {
            this.STJFYS = STJFYS;
        }
    }
}
