/*
 * Holds a state string, a message string and a list of rows, where each row carries MAIM_GRADE,
 * TELEPHONE and ADDRESS as text. The outer holder and its nested row type have no logic, only
 * getters and setters. Every field, including the list itself, stays null until its setter runs,
 * and nothing checks or converts the values passed in.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * 经办机构查询结果 (others/queryDept)。
 */
public class AdmintionInstitutionBean {

    private String message;
    private String state;
    /**
     * Stays null, not empty, until setDataList is called, so callers must check before iterating.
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

        private String MAIM_GRADE;
        private String TELEPHONE;
        private String ADDRESS;

        public String getMAIM_GRADE() {
            return MAIM_GRADE;
        }

        public void setMAIM_GRADE(String MAIM_GRADE) {
            this.MAIM_GRADE = MAIM_GRADE;
        }

        public String getTELEPHONE() {
            return TELEPHONE;
        }

        public void setTELEPHONE(String TELEPHONE) {
            this.TELEPHONE = TELEPHONE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }
    }
}
