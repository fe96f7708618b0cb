// Stand-in for AMap 3D map SDK's CameraUpdateFactory (not served here).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(latLng, zoom));
    }

    /** Centres the bounds and takes the largest zoom that fits them inside the view less padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            double x1 = Projection.worldX(bounds.southwest.longitude);
            double x2 = Projection.worldX(bounds.northeast.longitude);
            double y1 = Projection.worldY(bounds.northeast.latitude);
            double y2 = Projection.worldY(bounds.southwest.latitude);
            float zoom = current.zoom;
            if (width > 2 * padding && height > 2 * padding) {
                double scale = Math.min((width - 2 * padding) / (x2 - x1), (height - 2 * padding) / (y2 - y1));
                // The zoom here is the raw log2 fit with no clamping, unlike the AMap SDK, which
                // keeps every camera zoom within the map's minimum and maximum levels.
                zoom = (float) (Math.log(scale) / Math.log(2));
            }
            return new CameraPosition(Projection.fromWorld((x1 + x2) / 2, (y1 + y2) / 2), zoom);
        });
    }
}
