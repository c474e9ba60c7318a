/*
 * Holds a state string, a message string and a list of rows, each with IID, TITLE and PUBDATE
 * strings. Nothing here sorts, filters or parses the rows; they stay in whatever order and form
 * the list had when setDataList was called.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * 办事指南/政策法规列表，不经过 convertList。
 */
public class WorkGuideBean {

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
         * IID is a String, so compare ids with equals, and a null here means the setter was never
         * called.
         */
        private String IID;
        private String TITLE;
        /**
         * Kept as raw text, so no date parsing or ordering happens here, and list order is
         * whatever was set.
         */
        private String PUBDATE;

        public String getIID() {
            return IID;
        }

        public void setIID(String IID) {
            this.IID = IID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getPUBDATE() {
            return PUBDATE;
        }

        public void setPUBDATE(String PUBDATE) {
            this.PUBDATE = PUBDATE;
        }
    }
}
