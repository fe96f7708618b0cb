/*
 * Holds the data for an analysis request in a second shape: item-level fields and coordinates,
 * plus records that each pair an identifyImg string with a map of named lists of InputParams.
 * Unlike AnalyseRequestBean it has no discernNos list, uses primitive int and double for userId
 * and the coordinates, and does not implement Serializable.
 */
package com.valsarix.net_work.bean;

import java.util.List;
import java.util.Map;

public class AnalyseRequestBeanLabor {

    /**
     * userId is a primitive int, so an unset userId reads as 0 rather than null.
     */
    private int userId;
    private String cropId;
    private String cropName;
    private String pdId;
    private String pdName;
    private String startTime;
    private String fieldType;
    /**
     * Primitive doubles default to 0.0 when never set, so an unset coordinate cannot be told apart
     * from a real value of 0.0.
     */
    private double identifyLon;
    private double identifyLat;
    private String address;
    private String cropPeriod;
    /**
     * Elements are AnalyseRequestBeanLabor.RecordsBean, a different class from
     * AnalyseRequestBeanMoreLabor.RecordsBean even though both have the same two fields.
     */
    private List<RecordsBean> records;
    private String adcode;
    private String platform;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public double getIdentifyLon() {
        return identifyLon;
    }

    public void setIdentifyLon(double identifyLon) {
        this.identifyLon = identifyLon;
    }

    public double getIdentifyLat() {
        return identifyLat;
    }

    public void setIdentifyLat(double identifyLat) {
        this.identifyLat = identifyLat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCropPeriod() {
        return cropPeriod;
    }

    public void setCropPeriod(String cropPeriod) {
        this.cropPeriod = cropPeriod;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String identifyImg;
        /**
         * Maps each string key to a list of InputParams. Nothing here checks the entries, so a key
         * may hold an empty list or null. getInputParam returns the stored map itself rather than
         * a copy.
         */
        private Map<String, List<InputParams>> inputParam;

        public String getIdentifyImg() {
            return identifyImg;
        }

        public void setIdentifyImg(String identifyImg) {
            this.identifyImg = identifyImg;
        }

        public Map<String, List<InputParams>> getInputParam() {
            return inputParam;
        }

        public void setInputParam(Map<String, List<InputParams>> inputParam) {
            this.inputParam = inputParam;
        }


    }
}
