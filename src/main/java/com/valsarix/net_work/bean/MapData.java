/*
 * Read-only coordinate pair; both values are 0 when absent.
 */
package com.valsarix.net_work.bean;

/**
 * One heat-map point.
 */
public class MapData {

    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
