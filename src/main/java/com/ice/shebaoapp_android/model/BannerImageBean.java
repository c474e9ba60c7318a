/*
 * Holds a state string and a list of rows, each with one ANDROID text field. Both the outer class
 * and the row class implement Serializable and pin their own serialVersionUID, so their instances
 * can be written and read back with Java serialization.
 */
package com.ice.shebaoapp_android.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告图片地址，整个对象存入 ACache，所以连同 DataListBean 都要 Serializable。
 */
public class BannerImageBean implements Serializable {

    /**
     * Keeping this value fixed lets stored instances read back after fields change; altering it
     * makes older stored data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4529283739618333079L;

    private String state;
    /**
     * Serializing the outer object also writes this list, so it has to be a Serializable List
     * implementation.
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

        private static final long serialVersionUID = -4488651733899441675L;

        private String ANDROID;

        public String getANDROID() {
            return ANDROID;
        }

        public void setANDROID(String ANDROID) {
            this.ANDROID = ANDROID;
        }
    }
}
