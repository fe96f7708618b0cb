/*
 * Holds four display settings, an empty-state image size and text, a loading text and a vertical
 * bias, each read and written through an unchecked getter and setter.
 */
package com.valsarix.net_work.bean;

public class StatusBean {
    private int emptyImageSize;
    /**
     * Both strings start non-null, so they can be read before any setter runs; the two ints start
     * at 0 until set.
     */
    private String emptyStr="";

    private String loadingStr="";
    private int verticalBias;

    public int getEmptyImageSize() {
        return emptyImageSize;
    }

    public String getEmptyStr() {
        return emptyStr;
    }

    public String getLoadingStr() {
        return loadingStr;
    }

    public int getVerticalBias() {
        return verticalBias;
    }

    public void setEmptyImageSize(int emptyImageSize) {
        this.emptyImageSize = emptyImageSize;
    }

    public void setEmptyStr(String emptyStr) {
        this.emptyStr = emptyStr;
    }

    public void setLoadingStr(String loadingStr) {
        this.loadingStr = loadingStr;
    }

    public void setVerticalBias(int verticalBias) {
        this.verticalBias = verticalBias;
    }
}
