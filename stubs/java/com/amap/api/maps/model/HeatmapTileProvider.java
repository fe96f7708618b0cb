// Stand-in for AMap 3D map SDK's HeatmapTileProvider (not served here): keeps the heat map's points;
// nothing draws tiles here.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatmapTileProvider implements TileProvider {
    final List<LatLng> data;

    HeatmapTileProvider(List<LatLng> data) {
        this.data = data;
    }

    public static class Builder {
        private final List<LatLng> data = new ArrayList<>();

        public Builder data(Collection<LatLng> data) {
            this.data.addAll(data);
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(data);
        }
    }
}
