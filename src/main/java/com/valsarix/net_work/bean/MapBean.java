/*
 * Read-only marker: latitude and longitude as doubles plus the item id and the highest level;
 * primitive fields default to 0 when absent.
 */
package com.valsarix.net_work.bean;

/**
 * One survey point on the distribution map; maxLevel (1–5) picks the marker icon.
 */
public class MapBean {

    private int itemId;
    private double identifyLat;
    private double identifyLon;
    private int maxLevel;

    public int getItemId() {
        return itemId;
    }

    public double getIdentifyLat() {
        return identifyLat;
    }

    public double getIdentifyLon() {
        return identifyLon;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
