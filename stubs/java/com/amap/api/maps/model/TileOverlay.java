// Stand-in for AMap 3D map SDK's TileOverlay (not served here): an overlay kept by its AMap.
package com.amap.api.maps.model;

public final class TileOverlay {
    private final TileOverlayOptions options;

    /** Made by AMap.addTileOverlay. */
    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }
}
