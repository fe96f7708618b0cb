/*
 * Read-only card data. The counts are ints, and the computed indices and the level verdict come as
 * strings, so this class keeps the server's formatting and does no arithmetic. The six level
 * fields hold one count per severity level, from 0 to 5, in matching order.
 */
package com.valsarix.net_work.bean;

/**
 * One analysis result card of the deprecated ResultAct: counts per level 0–5 and the indices.
 */
public class ResultBean {

    private String title;
    private String createTime;
    /**
     * An integer factor shown as received; nothing here applies it.
     */
    private int correctFactor;
    private int totalNumber;
    private int sickNumber;
    private int level0;
    private int level1;
    private int level2;
    private int level3;
    private int level4;
    private int level5;
    /**
     * Kept as text, so it is shown without rounding or reformatting.
     */
    private String diseaseIndex;
    private String judgeLevel;
    private String areaRatio;
    private String identifyImg;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCorrectFactor() {
        return correctFactor;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getSickNumber() {
        return sickNumber;
    }

    public int getLevel0() {
        return level0;
    }

    public int getLevel1() {
        return level1;
    }

    public int getLevel2() {
        return level2;
    }

    public int getLevel3() {
        return level3;
    }

    public int getLevel4() {
        return level4;
    }

    public int getLevel5() {
        return level5;
    }

    public String getDiseaseIndex() {
        return diseaseIndex;
    }

    public String getJudgeLevel() {
        return judgeLevel;
    }

    public String getAreaRatio() {
        return areaRatio;
    }

    public String getIdentifyImg() {
        return identifyImg;
    }
}
