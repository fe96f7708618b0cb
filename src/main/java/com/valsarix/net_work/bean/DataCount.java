/*
 * Carries four int counters, each starting at zero. They have plain getters and setters with no
 * checks on range or sign.
 */
package com.valsarix.net_work.bean;

public class DataCount {

    /**
     * Because these are primitive ints, a counter that is never set reads as 0, not null.
     */
    private int cropCnt;//作物数量
    private int imageCnt;//调查图像总数量
    private int itemCnt;//调查地总数量
    private int pdCnt;//调查病虫草害总数量

    public int getCropCnt() {
        return cropCnt;
    }

    public int getImageCnt() {
        return imageCnt;
    }

    public int getItemCnt() {
        return itemCnt;
    }

    public int getPdCnt() {
        return pdCnt;
    }

    public void setCropCnt(int cropCnt) {
        this.cropCnt = cropCnt;
    }

    public void setImageCnt(int imageCnt) {
        this.imageCnt = imageCnt;
    }

    public void setItemCnt(int itemCnt) {
        this.itemCnt = itemCnt;
    }

    public void setPdCnt(int pdCnt) {
        this.pdCnt = pdCnt;
    }
}
