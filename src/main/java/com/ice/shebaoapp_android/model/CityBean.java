/*
 * Represents one city with an id, a name and a list of child areas, where each Area holds its own
 * id and name. Unlike the list fields in the other holders, areaList is created up front and has
 * no setter. Callers fill it by adding to the list returned from getAreaList.
 */
package com.ice.shebaoapp_android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * assets/city.xml 中的一个城市 (<city id name>)，areaList 是它下面的区县 (<country id name/>)。
 * id 是 6 位行政区划代码，即 choosecityID / areaNo 的值。
 */
public class CityBean {

    private String cityId;
    private String cityName;
    /**
     * Never null: it starts empty, cannot be replaced, and the getter returns this same mutable
     * list.
     */
    private List<Area> areaList = new ArrayList<>();

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<Area> getAreaList() {
        return areaList;
    }

    public static class Area {

        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
