/*
 * Carries one survey record in memory: descriptive fields about a pd, a crop, a field and its
 * creator as plain getters and setters, plus a list of ItemRecordsBean entries. Each entry holds
 * an image reference, ids, a flag and two maps keyed by string whose values are InputParams. Both
 * classes implement Serializable, so a whole instance with its record list can go through Java
 * serialization as one object. No setter validates or copies its argument.
 */
package com.valsarix.net_work.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Java serialization walks every non-transient field, so the list held in itemRecords and each
 * record's maps and values must themselves be serializable at runtime, or writing this bean fails
 * with NotSerializableException.
 */
public class SurveyDetailBean implements Serializable {

    private String pdId;
    private String pdName;
    private String pdType;
    private String cropId;
    private String cropName;
    private String fieldType;
    private String address;
    private String cropPeriod;
    private String createTime;
    private int userId;
    private String nikeName;
    private int itemId;
    private int itemType;
    private int validCount;
    /**
     * Stored as given: the getter returns this same list object, so changes a caller makes through
     * it show up in the bean; it stays null until set.
     */
    private List<ItemRecordsBean> itemRecords;

    public String getPdId() {
        return pdId;
    }

    public String getPdName() {
        return pdName;
    }

    public String getPdType() {
        return pdType;
    }

    public String getCropId() {
        return cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getAddress() {
        return address;
    }

    public String getCropPeriod() {
        return cropPeriod;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public int getValidCount() {
        return validCount;
    }

    public List<ItemRecordsBean> getItemRecords() {
        return itemRecords;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public void setPdType(String pdType) {
        this.pdType = pdType;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCropPeriod(String cropPeriod) {
        this.cropPeriod = cropPeriod;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public void setItemRecords(List<ItemRecordsBean> itemRecords) {
        this.itemRecords = itemRecords;
    }


    /**
     * Static nested, so a record can be created and serialized without an enclosing
     * SurveyDetailBean; its userId and itemId are separate fields from the outer ones, and nothing
     * keeps them equal.
     */
    public static class ItemRecordsBean implements Serializable{

        private String identifyImg;
        private int recordId;
        private int userId;
        /**
         * Each key maps to a single InputParams, while inputParam below maps each key to a list of
         * them.
         */
        private HashMap<String,InputParams>  analyseResult;
        private int itemId;
        private int analyseFlag;
        private String discernNo;
        private HashMap<String, List<InputParams>> inputParam;


        public String getIdentifyImg() {
            return identifyImg;
        }

        public int getRecordId() {
            return recordId;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Returns the stored HashMap through the Map type without copying; the matching setter
         * still requires a HashMap, so a caller holding another Map type must copy it into one
         * before setting.
         */
        public Map<String,InputParams>  getAnalyseResult() {
            return analyseResult;
        }

        public int getItemId() {
            return itemId;
        }

        public int getAnalyseFlag() {
            return analyseFlag;
        }

        public Map<String, List<InputParams>> getInputParam() {
            return inputParam;
        }

        public String getDiscernNo() {
            return discernNo;
        }


        public void setIdentifyImg(String identifyImg) {
            this.identifyImg = identifyImg;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setAnalyseResult(HashMap<String,InputParams> analyseResult) {
            this.analyseResult = analyseResult;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setAnalyseFlag(int analyseFlag) {
            this.analyseFlag = analyseFlag;
        }

        /**
         * Same HashMap-only rule as setAnalyseResult, and the passed map is kept by reference.
         */
        public void setInputParam(HashMap<String, List<InputParams>> inputParam) {
            this.inputParam = inputParam;
        }

        public void setDiscernNo(String discernNo) {
            this.discernNo = discernNo;
        }

    }
}
