/*
 * Holds a state string, a message string and a list of rows, each with a single CONTENT string.
 * The class stores that text as given, with no escaping or parsing, so how CONTENT is rendered is
 * up to whoever displays it.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * 办事指南详情，CONTENT 为 HTML。
 */
public class GuideDetailBean {

    private String message;
    private String state;
    /**
     * Null until setDataList runs.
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

        private String CONTENT;

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }
    }
}
