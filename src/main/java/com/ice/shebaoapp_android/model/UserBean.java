/*
 * Holds a state string, a message string and a list of user rows. Each row has thirteen String
 * fields behind plain getters and setters: AAC002, AAC003, AAC004, AAC006, AAE005, AAE008, AAZ500,
 * CBAREA, DWMC, GRBH, MOBILE, PHOTO and PRIMARYKEY. Only the nested row type implements
 * Serializable, so the row, not the whole holder, is the unit that can be written out and read
 * back. Five row fields share names with UpdateCityBean's row.
 */
package com.ice.shebaoapp_android.model;

import java.io.Serializable;
import java.util.List;

/**
 * 登录结果。DataListBean 存入 ACache，所以要 Serializable。
 */
public class UserBean {

    private String message;
    private String state;
    /**
     * Only the row type is Serializable, so Java serialization of a whole UserBean throws
     * NotSerializableException; rows have to be taken out of this list and stored one at a time.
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
     * Has only the default constructor, so a row is filled in field by field, and every field left
     * unset stays null.
     */
    public static class DataListBean implements Serializable {

        /**
         * Keeping this value fixed lets stored rows still read back after fields are added or
         * removed; changing it breaks every stored row with InvalidClassException.
         */
        private static final long serialVersionUID = -1191686641220625061L;

        private String AAC002;
        private String AAC003;
        private String AAC004;
        private String AAC006;
        private String AAE005;
        private String AAE008;
        private String AAZ500;
        /**
         * CBAREA, DWMC, GRBH, MOBILE and PRIMARYKEY share names with UpdateCityBean's row, so a
         * caller can copy those five values across one setter at a time.
         */
        private String CBAREA;
        private String DWMC;
        private String GRBH;
        private String MOBILE;
        /**
         * Held as a String like every other field; no decoding or size check happens here.
         */
        private String PHOTO;
        private String PRIMARYKEY;

        public String getAAC002() {
            return AAC002;
        }

        public void setAAC002(String AAC002) {
            this.AAC002 = AAC002;
        }

        public String getAAC003() {
            return AAC003;
        }

        public void setAAC003(String AAC003) {
            this.AAC003 = AAC003;
        }

        public String getAAC004() {
            return AAC004;
        }

        public void setAAC004(String AAC004) {
            this.AAC004 = AAC004;
        }

        public String getAAC006() {
            return AAC006;
        }

        public void setAAC006(String AAC006) {
            this.AAC006 = AAC006;
        }

        public String getAAE005() {
            return AAE005;
        }

        public void setAAE005(String AAE005) {
            this.AAE005 = AAE005;
        }

        public String getAAE008() {
            return AAE008;
        }

        public void setAAE008(String AAE008) {
            this.AAE008 = AAE008;
        }

        public String getAAZ500() {
            return AAZ500;
        }

        public void setAAZ500(String AAZ500) {
            this.AAZ500 = AAZ500;
        }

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

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getPRIMARYKEY() {
            return PRIMARYKEY;
        }

        public void setPRIMARYKEY(String PRIMARYKEY) {
            this.PRIMARYKEY = PRIMARYKEY;
        }
    }
}
