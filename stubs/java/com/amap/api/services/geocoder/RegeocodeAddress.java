// Stand-in for AMap search SDK's RegeocodeAddress (not served here), filled by GeocodeSearch. Fields
// start empty, never null; Geocoder has no administrative (ad) code, so that one stays empty.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.Collections;
import java.util.List;

public class RegeocodeAddress {
    String formatAddress = "";
    String province = "";
    String city = "";
    String district = "";
    List<PoiItem> pois = Collections.emptyList();

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return "";
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
