/*
 * Holds a state string and a list of rows, each with a single APKURL text field. It has no message
 * field and does no processing of its own.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * 版本更新信息；APKURL 仍是编码后的文本，用 BASE64Tools.decrypt 解开。
 */
public class ApkInfoBean {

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
         * Stored exactly as set; nothing in this class decodes or validates it.
         */
        private String APKURL;

        public String getAPKURL() {
            return APKURL;
        }

        public void setAPKURL(String APKURL) {
            this.APKURL = APKURL;
        }
    }
}
