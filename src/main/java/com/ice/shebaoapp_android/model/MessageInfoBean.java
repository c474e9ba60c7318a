/*
 * Holds a state string and a list of rows whose only field is TITLE. There is no message field,
 * and every value stays null until its setter is called.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * 滚动消息标题列表。
 */
public class MessageInfoBean {

    private String state;
    private List<DataListBean> dataList;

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
         * A row whose setter was never called returns null from getTITLE.
         */
        private String TITLE;

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }
    }
}
