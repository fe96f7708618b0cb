// Stand-in for AMap 3D map SDK's CameraPosition (not served here): the map is never tilted or turned
// here, so only the target and zoom are kept.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
