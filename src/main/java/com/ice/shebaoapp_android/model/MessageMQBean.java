/*
 * Holds a state string and a list of message rows, each with TITLE, CONTENT and PUBDATE strings.
 * The outer class and the row class are both Serializable with fixed serialVersionUIDs, so a whole
 * instance, list included, can be written out and restored with Java serialization. No field is
 * parsed or checked here.
 */
package com.ice.shebaoapp_android.model;

import java.io.Serializable;
import java.util.List;

/**
 * 推送消息，整个对象存入 ACache，所以连同 DataListBean 都要 Serializable。
 */
public class MessageMQBean implements Serializable {

    /**
     * Leave this unchanged when editing fields; a different value makes instances written earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4286348779318002813L;

    private String state;
    /**
     * Written out along with the outer object, so the List implementation stored here must itself
     * be Serializable.
     */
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

    public static class DataListBean implements Serializable {

        private static final long serialVersionUID = -922064078676658555L;

        private String TITLE;
        private String CONTENT;
        private String PUBDATE;

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getPUBDATE() {
            return PUBDATE;
        }

        public void setPUBDATE(String PUBDATE) {
            this.PUBDATE = PUBDATE;
        }
    }
}
