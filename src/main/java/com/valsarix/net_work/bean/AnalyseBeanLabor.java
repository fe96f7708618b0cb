/*
 * Holds an analysis result in a second shape: item-level descriptive fields plus a list of
 * per-record entries that carry pest counts rather than the sick and total counts of AnalyseBean.
 * Numeric fields are primitive int, so unlike AnalyseBean they are never null and read as 0 when
 * never set, which makes a missing value indistinguishable from a real zero. Strings and the list
 * stay null until set. It does not implement Serializable, so it cannot go through Java
 * serialization the way AnalyseBean can.
 */
package com.valsarix.net_work.bean;

import java.util.List;

public class AnalyseBeanLabor {

    private String cropName;
    private String pdName;
    /**
     * itemType and validCount are plain ints with a default of 0. The setters check no range, so
     * negative values are stored as given.
     */
    private int itemType;
    private int validCount;
    private String cropPeriod;
    private String startTime;
    private String address;
    private int userId;
    private String fieldType;
    private String createTime;
    /**
     * nikeName is a String here, whereas AnalyseBean keeps the same-named field as Object.
     */
    private String nikeName;
    /**
     * Refers to AnalyseBeanLabor.RecordAnalysesBean, a different class from
     * AnalyseBean.RecordAnalysesBean despite the same simple name. Imports or qualified names
     * decide which one a caller gets.
     */
    private List<RecordAnalysesBean> recordAnalyses;

    private int itemId;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getValidCount() {
        return validCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public String getCropPeriod() {
        return cropPeriod;
    }

    public void setCropPeriod(String cropPeriod) {
        this.cropPeriod = cropPeriod;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public List<RecordAnalysesBean> getRecordAnalyses() {
        return recordAnalyses;
    }

    public void setRecordAnalyses(List<RecordAnalysesBean> recordAnalyses) {
        this.recordAnalyses = recordAnalyses;
    }

    /**
     * A per-record entry with three separate pest counts (pestNumber, pestNumberCluster,
     * pestNumberPlant) stored side by side. Nothing here sums or relates them, so any total must
     * be computed by the caller. It is static and not Serializable.
     */
    public static class RecordAnalysesBean {
        private int recordId;
        private String discernNo;
        private String identifyImg;
        private int userId;
        /**
         * areaRatio is an int here, whereas AnalyseBean holds it as Object, so a fractional value
         * cannot be stored in this field.
         */
        private int areaRatio;
        private int pestNumber;
        private int pestNumberCluster;
        private int pestNumberPlant;
        /**
         * judgeLevel is an int defaulting to 0, so an unset level reads as 0.
         */
        private int judgeLevel;
        private int itemId;
        /**
         * analyseFlag is a plain int that this class does not interpret; it is 0 when never set.
         */
        private int analyseFlag;

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getDiscernNo() {
            return discernNo;
        }

        public void setDiscernNo(String discernNo) {
            this.discernNo = discernNo;
        }

        public String getIdentifyImg() {
            return identifyImg;
        }

        public void setIdentifyImg(String identifyImg) {
            this.identifyImg = identifyImg;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getAreaRatio() {
            return areaRatio;
        }

        public void setAreaRatio(int areaRatio) {
            this.areaRatio = areaRatio;
        }

        public int getPestNumber() {
            return pestNumber;
        }

        public void setPestNumber(int pestNumber) {
            this.pestNumber = pestNumber;
        }

        public int getPestNumberCluster() {
            return pestNumberCluster;
        }

        public void setPestNumberCluster(int pestNumberCluster) {
            this.pestNumberCluster = pestNumberCluster;
        }

        public int getPestNumberPlant() {
            return pestNumberPlant;
        }

        public void setPestNumberPlant(int pestNumberPlant) {
            this.pestNumberPlant = pestNumberPlant;
        }

        public int getJudgeLevel() {
            return judgeLevel;
        }

        public void setJudgeLevel(int judgeLevel) {
            this.judgeLevel = judgeLevel;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getAnalyseFlag() {
            return analyseFlag;
        }

        public void setAnalyseFlag(int analyseFlag) {
            this.analyseFlag = analyseFlag;
        }
    }
}
