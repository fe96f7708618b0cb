// Stand-in for AMap 3D map SDK's TileOverlayOptions (not served here): the overlay's tile provider.
package com.amap.api.maps.model;

public final class TileOverlayOptions {
    TileProvider provider;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.provider = tileProvider;
        return this;
    }
}
