/*
 * Holds one parsed reply for a medical institution query: a message, a state and a list of
 * institution rows, matching the JSON sample in the class comment. Each row is fourteen String
 * fields with a plain getter and setter apiece; nothing is validated, converted or defaulted, so
 * any key absent from the reply leaves its field null. By name some fields come in id and
 * description pairs, such as DISTRICTID with DISTRICTDESCR, and each is stored on its own, so
 * nothing keeps a pair consistent.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

public class FixedMedicalBean {

    /**
     * message : 定点医疗服务机构信息查询成功！
     * state : 1
     * dataList : [{"TELEPHONE":"","ORGANSORTID":"02","POSTCODE":"730000","HOSPITALDESCR":"人民医院","ORGANRANK":"1","EMAIL":"","DISTRICTID":"5101","ORGANLEVEL":"1","ADDRESS":"","ARTIFICIALPERSON":"","ORGANSORTNAME":"三甲","LINKMAN":"","DISTRICTDESCR":"平溪县","HOSPITALID":"0001"}]
     */

    private String message;
    private String state;
    /**
     * The getter hands out this same list object, not a copy; null until a reply or setDataList
     * fills it.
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
     * Static nested class, so rows can be built without an outer bean; its name repeats in other
     * beans of this package, so code using two of them must qualify it, as in
     * FixedMedicalBean.DataListBean.
     */
    public static class DataListBean {
        /**
         * TELEPHONE :
         * ORGANSORTID : 02
         * POSTCODE : 730000
         * HOSPITALDESCR : 人民医院
         * ORGANRANK : 1
         * EMAIL :
         * DISTRICTID : 5101
         * ORGANLEVEL : 1
         * ADDRESS :
         * ARTIFICIALPERSON :
         * ORGANSORTNAME : 三甲
         * LINKMAN :
         * DISTRICTDESCR : 平溪县
         * HOSPITALID : 0001
         */

        private String TELEPHONE;
        /**
         * A String keeps the leading zero: the sample "02" would become 2 as an int.
         */
        private String ORGANSORTID;
        /**
         * Text, not a number, so a code such as the sample "730000" is kept exactly as received.
         */
        private String POSTCODE;
        private String HOSPITALDESCR;
        private String ORGANRANK;
        private String EMAIL;
        private String DISTRICTID;
        private String ORGANLEVEL;
        private String ADDRESS;
        private String ARTIFICIALPERSON;
        private String ORGANSORTNAME;
        private String LINKMAN;
        private String DISTRICTDESCR;
        /**
         * Identifier as text; the sample "0001" keeps its zeros, and matching against another id
         * must use equals rather than a numeric compare.
         */
        private String HOSPITALID;

        public String getTELEPHONE() {
            return TELEPHONE;
        }

        /**
         * Like every setter here, stores the argument as given, null and empty strings included.
         */
        public void setTELEPHONE(String TELEPHONE) {
            this.TELEPHONE = TELEPHONE;
        }

        public String getORGANSORTID() {
            return ORGANSORTID;
        }

        public void setORGANSORTID(String ORGANSORTID) {
            this.ORGANSORTID = ORGANSORTID;
        }

        public String getPOSTCODE() {
            return POSTCODE;
        }

        public void setPOSTCODE(String POSTCODE) {
            this.POSTCODE = POSTCODE;
        }

        public String getHOSPITALDESCR() {
            return HOSPITALDESCR;
        }

        public void setHOSPITALDESCR(String HOSPITALDESCR) {
            this.HOSPITALDESCR = HOSPITALDESCR;
        }

        public String getORGANRANK() {
            return ORGANRANK;
        }

        public void setORGANRANK(String ORGANRANK) {
            this.ORGANRANK = ORGANRANK;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getDISTRICTID() {
            return DISTRICTID;
        }

        public void setDISTRICTID(String DISTRICTID) {
            this.DISTRICTID = DISTRICTID;
        }

        public String getORGANLEVEL() {
            return ORGANLEVEL;
        }

        public void setORGANLEVEL(String ORGANLEVEL) {
            this.ORGANLEVEL = ORGANLEVEL;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getARTIFICIALPERSON() {
            return ARTIFICIALPERSON;
        }

        public void setARTIFICIALPERSON(String ARTIFICIALPERSON) {
            this.ARTIFICIALPERSON = ARTIFICIALPERSON;
        }

        public String getORGANSORTNAME() {
            return ORGANSORTNAME;
        }

        public void setORGANSORTNAME(String ORGANSORTNAME) {
            this.ORGANSORTNAME = ORGANSORTNAME;
        }

        public String getLINKMAN() {
            return LINKMAN;
        }

        public void setLINKMAN(String LINKMAN) {
            this.LINKMAN = LINKMAN;
        }

        public String getDISTRICTDESCR() {
            return DISTRICTDESCR;
        }

        public void setDISTRICTDESCR(String DISTRICTDESCR) {
            this.DISTRICTDESCR = DISTRICTDESCR;
        }

        public String getHOSPITALID() {
            return HOSPITALID;
        }

        public void setHOSPITALID(String HOSPITALID) {
            this.HOSPITALID = HOSPITALID;
        }
    }
}
