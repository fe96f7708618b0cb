// Stand-in for AMap 3D map SDK's TileOverlay (not served here): what AMap.addTileOverlay returns and
// keeps; nothing is drawn here.
package com.amap.api.maps.model;

public final class TileOverlay {
    final TileProvider provider;

    public TileOverlay(TileOverlayOptions options) {
        this.provider = options.provider;
    }
}
