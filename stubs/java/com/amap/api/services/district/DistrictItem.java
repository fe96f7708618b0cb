// Stand-in for AMap search SDK's DistrictItem (not served here), filled by DistrictSearch.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    LatLonPoint center;
    String[] districtBoundary;

    public LatLonPoint getCenter() {
        return center;
    }

    /** Boundary rings, each "lng,lat;lng,lat;…". */
    public String[] districtBoundary() {
        return districtBoundary;
    }
}
