// Stand-in for AMap 3D map SDK's Polyline (not served here): what AMap.addPolyline returns and keeps;
// nothing is drawn here.
package com.amap.api.maps.model;

public final class Polyline {
    final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}
