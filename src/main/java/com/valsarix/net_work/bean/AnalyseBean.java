/*
 * Holds one analysis result as plain fields with getters and setters: summary counts and
 * descriptive text for a whole item, a list of per-record analyses, and a list of level/count
 * pairs. Nothing is computed here. Each getter returns exactly what the matching setter last
 * stored, or null if it was never set, since every field is a reference type. The class and both
 * nested types implement Serializable, so an instance with its lists can go through Java
 * serialization as long as the list implementations and any values stored in the Object fields are
 * serializable too.
 */
package com.valsarix.net_work.bean;

import java.io.Serializable;
import java.util.List;

public class AnalyseBean implements Serializable {

    private String cropName;
    private String pdName;
    /**
     * judgeLevel is typed Object, so whatever was stored comes back untyped, and callers must
     * check its runtime type before casting.
     */
    private Object judgeLevel;
    /**
     * This is a boxed Integer, like the other numeric fields here, so an unset value is null and
     * auto-unboxing it into an int throws NullPointerException.
     */
    private Integer correctFactor;
    private Integer sickNumber;
    private String cropPeriod;
    private String startTime;
    private Integer totalNumber;
    private Integer itemId;
    private String address;
    private Integer userId;
    private String fieldType;

    private String createTime;
    /**
     * nikeName is typed Object rather than String, unlike the other text fields, so callers cannot
     * assume it is a string without checking.
     */
    private Object nikeName;

    /**
     * Elements are RecordAnalysesBean, each carrying its own counts and its own level/count list
     * apart from the item-level values in this class. The list is null until set.
     */
    private List<RecordAnalysesBean> recordAnalyses;

    /**
     * diseaseIndex and areaRatio are Object too, so they also need their type inspected before
     * use.
     */
    private Object diseaseIndex;
    private Object areaRatio;

    /**
     * This is the outer AnalyseBean.LevelCountNumberBean, not the one nested inside
     * RecordAnalysesBean. The two have the same shape but are distinct types, so a list of one
     * cannot be assigned to the other.
     */
    private List<LevelCountNumberBean> levelCountNumber;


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

    public Object getJudgeLevel() {
        return judgeLevel;
    }

    public void setJudgeLevel(Object judgeLevel) {
        this.judgeLevel = judgeLevel;
    }

    public Integer getCorrectFactor() {
        return correctFactor;
    }

    public void setCorrectFactor(Integer correctFactor) {
        this.correctFactor = correctFactor;
    }

    public Integer getSickNumber() {
        return sickNumber;
    }

    public void setSickNumber(Integer sickNumber) {
        this.sickNumber = sickNumber;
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

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public Object getDiseaseIndex() {
        return diseaseIndex;
    }

    public void setDiseaseIndex(Object diseaseIndex) {
        this.diseaseIndex = diseaseIndex;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getNikeName() {
        return nikeName;
    }

    public void setNikeName(Object nikeName) {
        this.nikeName = nikeName;
    }

    public Object getAreaRatio() {
        return areaRatio;
    }

    public void setAreaRatio(Object areaRatio) {
        this.areaRatio = areaRatio;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list affect this bean.
     */
    public List<RecordAnalysesBean> getRecordAnalyses() {
        return recordAnalyses;
    }

    public void setRecordAnalyses(List<RecordAnalysesBean> recordAnalyses) {
        this.recordAnalyses = recordAnalyses;
    }

    public List<LevelCountNumberBean> getLevelCountNumber() {
        return levelCountNumber;
    }

    public void setLevelCountNumber(List<LevelCountNumberBean> levelCountNumber) {
        this.levelCountNumber = levelCountNumber;
    }

    /**
     * A per-record view that repeats several item-level fields (counts, judgeLevel, diseaseIndex,
     * areaRatio) for a single record and adds recordId, discernNo, identifyImg and isValid. It is
     * static, so it holds no reference to an enclosing AnalyseBean and can be created on its own.
     */
    public static class RecordAnalysesBean implements Serializable {
        private Integer recordId;
        private String discernNo;
        private String identifyImg;
        private Integer userId;
        private Object areaRatio;
        private Integer correctFactor;
        private Integer sickNumber;
        private Integer totalNumber;
        private Object judgeLevel;
        /**
         * A boxed Boolean has three states: true, false, and null when never set. isIsValid
         * returns it unchanged, so a condition like if (bean.isIsValid()) throws
         * NullPointerException on null.
         */
        private Boolean isValid;
        private Integer itemId;
        private Object diseaseIndex;

        /**
         * Inside this class the simple name LevelCountNumberBean resolves to
         * RecordAnalysesBean.LevelCountNumberBean, the nested class below, because the nearer
         * member class shadows the outer one.
         */
        private List<LevelCountNumberBean> levelCountNumber;

        public Integer getRecordId() {
            return recordId;
        }

        public void setRecordId(Integer recordId) {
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

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Object getAreaRatio() {
            return areaRatio;
        }
        public Object getDiseaseIndex() {
            return diseaseIndex;
        }
        public Integer getItemId() {
            return itemId;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        public void setDiseaseIndex(Object diseaseIndex) {
            this.diseaseIndex = diseaseIndex;
        }


        public void setAreaRatio(Object areaRatio) {
            this.areaRatio = areaRatio;
        }

        public Integer getCorrectFactor() {
            return correctFactor;
        }

        public void setCorrectFactor(Integer correctFactor) {
            this.correctFactor = correctFactor;
        }

        public Integer getSickNumber() {
            return sickNumber;
        }

        public void setSickNumber(Integer sickNumber) {
            this.sickNumber = sickNumber;
        }

        public Integer getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(Integer totalNumber) {
            this.totalNumber = totalNumber;
        }

        public Object getJudgeLevel() {
            return judgeLevel;
        }

        public void setJudgeLevel(Object judgeLevel) {
            this.judgeLevel = judgeLevel;
        }

        /**
         * Returns the raw Boolean; compare with Boolean.TRUE.equals(...) to treat null as false.
         */
        public Boolean isIsValid() {
            return isValid;
        }

        public void setIsValid(Boolean isValid) {
            this.isValid = isValid;
        }

        public List<LevelCountNumberBean> getLevelCountNumber() {
            return levelCountNumber;
        }

        public void setLevelCountNumber(List<LevelCountNumberBean> levelCountNumber) {
            this.levelCountNumber = levelCountNumber;
        }

        /**
         * A level and count pair for one record, identical in fields to
         * AnalyseBean.LevelCountNumberBean but a separate class.
         */
        public static class LevelCountNumberBean implements Serializable {
            private Integer count;
            private Integer level;

            public Integer getCount() {
                return count;
            }

            public void setCount(Integer count) {
                this.count = count;
            }

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }
        }
    }

    /**
     * A level/count pair used only by AnalyseBean.levelCountNumber. Both fields are boxed and null
     * until set.
     */
    public static class LevelCountNumberBean implements Serializable {
        private Integer count;
        private Integer level;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }
    }
}
