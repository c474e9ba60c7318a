/*
 * Holds a state string, a message string and a list of rows with CBAREA, DWMC, GRBH, MOBILE and
 * PRIMARYKEY. These five names match fields in UserBean.DataListBean, so a caller can copy each
 * value across with the matching setter. UserBean's row also has fields this row lacks, and such a
 * copy leaves them as they were.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * 修改参保地的结果，这几个字段会写回缓存的用户。
 */
public class UpdateCityBean {

    private String message;
    private String state;
    /**
     * Null until set; a caller that reads the first row must first check that the list exists and
     * is not empty.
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

    /**
     * Not Serializable, unlike the user row it mirrors, so only its values, not the row itself,
     * can go into serialized storage.
     */
    public static class DataListBean {

        private String CBAREA;
        private String DWMC;
        private String GRBH;
        private String MOBILE;
        private String PRIMARYKEY;

        public String getCBAREA() {
            return CBAREA;
        }

        public void setCBAREA(String CBAREA) {
            this.CBAREA = CBAREA;
        }

        public String getDWMC() {
            return DWMC;
        }

        public void setDWMC(String DWMC) {
            this.DWMC = DWMC;
        }

        public String getGRBH() {
            return GRBH;
        }

        public void setGRBH(String GRBH) {
            this.GRBH = GRBH;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(String MOBILE) {
            this.MOBILE = MOBILE;
        }

        public String getPRIMARYKEY() {
            return PRIMARYKEY;
        }

        public void setPRIMARYKEY(String PRIMARYKEY) {
            this.PRIMARYKEY = PRIMARYKEY;
        }
    }
}
