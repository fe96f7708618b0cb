/*
 * Read-only station scope: orgLevel says how wide the area is, and the three region codes describe
 * its place. The code fields are strings, so leading zeros survive.
 */
package com.valsarix.net_work.bean;

/**
 * The user's station: orgLevel 0 national, 1 province, 2 city, 3 district, with the region codes
 * of its area.
 */
public class StationBean {

    /**
     * Defaults to 0 (national) when absent, because it is a primitive int.
     */
    private int orgLevel;
    private String orgLevelCode;
    private String adCode;
    private String cityCode;
    private String provinceCode;

    public int getOrgLevel() {
        return orgLevel;
    }

    public String getOrgLevelCode() {
        return orgLevelCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }
}
