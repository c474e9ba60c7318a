/*
 * Holds a state string and a list of rows, each with a single areaNo string. There is no message
 * field and no logic beyond getters and setters.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * 已开通城市 (others/getAreaNos/json)，areaNo 与 city.xml 的城市 id 比较。
 */
public class ChooseCityBean {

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
         * Kept as a String, so matching it against another id needs equals rather than ==.
         */
        private String areaNo;

        public String getAreaNo() {
            return areaNo;
        }

        public void setAreaNo(String areaNo) {
            this.areaNo = areaNo;
        }
    }
}
