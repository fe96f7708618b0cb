/*
 * Holds the data for an analysis request: item-level descriptive fields and coordinates, a list of
 * discernNo strings, and a list of per-record counts with level/count pairs. RecordsBean also
 * carries a discernNo of its own, but nothing here checks that it appears in discernNos or that
 * the two lists match in size. All fields are reference types that stay null until set, and the
 * class and both nested types implement Serializable.
 */
package com.valsarix.net_work.bean;

import java.io.Serializable;
import java.util.List;

public class AnalyseRequestBean implements Serializable {

    private String pdId;
    private String platform;
    private String cropName;
    private String fieldType;
    private String cropId;
    /**
     * identifyLon and identifyLat are boxed Double, so an unset coordinate is null, and unboxing
     * it to double throws NullPointerException.
     */
    private Double identifyLon;
    private String startTime;
    private String address;
    private String pdName;
    private Double identifyLat;
    private String adcode;
    private String cropPeriod;
    private Integer userId;

    /**
     * A plain list of strings. getDiscernNos returns the stored reference, so adding to it changes
     * this bean's contents.
     */
    private List<String> discernNos;

    /**
     * Elements are AnalyseRequestBean.RecordsBean, which holds totalNumber, sickNumber and
     * correctFactor as boxed Integers plus a level/count list.
     */
    private List<RecordsBean> records;

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }


    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }


    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public Double getIdentifyLon() {
        return identifyLon;
    }

    public void setIdentifyLon(Double identifyLon) {
        this.identifyLon = identifyLon;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public Double getIdentifyLat() {
        return identifyLat;
    }

    public void setIdentifyLat(Double identifyLat) {
        this.identifyLat = identifyLat;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCropPeriod() {
        return cropPeriod;
    }

    public void setCropPeriod(String cropPeriod) {
        this.cropPeriod = cropPeriod;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public List<String> getDiscernNos() {
        return discernNos;
    }

    public void setDiscernNos(List<String> discernNos) {
        this.discernNos = discernNos;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }


    /**
     * Per-record counts inside the request. It is a separate type from
     * AnalyseBean.RecordAnalysesBean, so values must be copied field by field to move between a
     * result and a request.
     */
    public static class RecordsBean implements Serializable {
        private String discernNo;
        private Integer totalNumber;
        private Integer sickNumber;
        private Integer correctFactor;
        /**
         * Uses RecordsBean.LevelCountNumberBean, the nested class below. It is a third level/count
         * type alongside the two in AnalyseBean, and the three are not interchangeable.
         */
        private List<LevelCountNumberBean> levelCountNumber;

        public String getDiscernNo() {
            return discernNo;
        }

        public void setDiscernNo(String discernNo) {
            this.discernNo = discernNo;
        }

        public Integer getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(Integer totalNumber) {
            this.totalNumber = totalNumber;
        }

        public Integer getSickNumber() {
            return sickNumber;
        }

        public void setSickNumber(Integer sickNumber) {
            this.sickNumber = sickNumber;
        }

        public Integer getCorrectFactor() {
            return correctFactor;
        }

        public void setCorrectFactor(Integer correctFactor) {
            this.correctFactor = correctFactor;
        }

        public List<LevelCountNumberBean> getLevelCountNumber() {
            return levelCountNumber;
        }

        public void setLevelCountNumber(List<LevelCountNumberBean> levelCountNumber) {
            this.levelCountNumber = levelCountNumber;
        }

        /**
         * A level/count pair for one record; both fields are boxed and null until set. It has the
         * same fields as the two AnalyseBean level/count classes but is its own type.
         */
        public static class LevelCountNumberBean implements Serializable {
            private Integer level;
            private Integer count;

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public Integer getCount() {
                return count;
            }

            public void setCount(Integer count) {
                this.count = count;
            }
        }
    }
}
