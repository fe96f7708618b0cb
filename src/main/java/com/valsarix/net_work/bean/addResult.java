/*
 * Mirrors the top-level survey fields of SurveyDetailBean, with the same ids, names, type codes,
 * period, creator and count. In place of a list of item records it has an inputParams map from
 * string keys to lists of InputParams. Unlike SurveyDetailBean it does not implement Serializable,
 * so it cannot be written whole through Java serialization. Every accessor stores or returns the
 * reference it is given.
 */
package com.valsarix.net_work.bean;

import java.util.List;
import java.util.Map;

public class addResult {

    private String pdId;
    private int itemType;
    private int userId;
    private int validCount;
    private String cropPeriod;
    private String nikeName;
    private String cropName;
    private String fieldType;
    private int itemId;
    private String pdType;
    private String pdName;
    private String createTime;
    private String cropId;

    public String getPdId() {
        return pdId;
    }

    public int getItemType() {
        return itemType;
    }

    public int getUserId() {
        return userId;
    }

    public int getValidCount() {
        return validCount;
    }

    public String getCropPeriod() {
        return cropPeriod;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getCropName() {
        return cropName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public int getItemId() {
        return itemId;
    }

    public String getPdType() {
        return pdType;
    }

    public String getPdName() {
        return pdName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCropId() {
        return cropId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public void setCropPeriod(String cropPeriod) {
        this.cropPeriod = cropPeriod;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setPdType(String pdType) {
        this.pdType = pdType;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }


    private String address;
    /**
     * Typed as Map, so any Map implementation is accepted, unlike SurveyDetailBean's records,
     * whose inputParam setter requires a HashMap; the name here ends in s but not there.
     */
    private Map<String, List<InputParams>> inputParams;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored map itself, so edits made through it change this bean; it is null until
     * setInputParams runs.
     */
    public Map<String, List<InputParams>> getInputParams() {
        return inputParams;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setInputParams(Map<String, List<InputParams>> inputParams) {
        this.inputParams = inputParams;
    }
}
