/*
 * Holds counts for one pd and crop pair, along with their names and a typical image reference;
 * getters and setters store and return values unchanged.
 */
package com.valsarix.net_work.bean;

public class WarningBean {

    private String cropName;
    private String pdId;
    private String pdName;
    private String typicalImage;
    private String cropId;
    /**
     * The two level counts and totalCnt are set independently; nothing here checks that the level
     * counts fit within totalCnt, so any ratio a caller derives from them must handle totalCnt
     * being 0.
     */
    private int level5Cnt;
    private int totalCnt;
    private int level4Cnt;

    public String getCropName() {
        return cropName;
    }

    public String getPdId() {
        return pdId;
    }

    public String getPdName() {
        return pdName;
    }

    public String getTypicalImage() {
        return typicalImage;
    }

    public String getCropId() {
        return cropId;
    }

    public int getLevel5Cnt() {
        return level5Cnt;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public int getLevel4Cnt() {
        return level4Cnt;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public void setTypicalImage(String typicalImage) {
        this.typicalImage = typicalImage;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setLevel5Cnt(int level5Cnt) {
        this.level5Cnt = level5Cnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public void setLevel4Cnt(int level4Cnt) {
        this.level4Cnt = level4Cnt;
    }
}
