// Stand-in for AMap search SDK's DistrictItem (not served here).
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private String adcode;
    private String name;
    private String level;
    private LatLonPoint center;
    private String[] districtBoundary = new String[0];

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public void setCenter(LatLonPoint center) {
        this.center = center;
    }

    /** Boundary rings, each "lng,lat;lng,lat;…". */
    public String[] districtBoundary() {
        return districtBoundary;
    }

    public void setDistrictBoundary(String[] districtBoundary) {
        this.districtBoundary = districtBoundary;
    }
}
