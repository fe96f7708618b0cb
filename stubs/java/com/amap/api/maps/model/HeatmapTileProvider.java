// Stand-in for AMap 3D map SDK's HeatmapTileProvider (not served here): keeps the heat map's points;
// nothing draws tiles here.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatmapTileProvider implements TileProvider {
    private final List<LatLng> data;

    private HeatmapTileProvider(Builder builder) {
        data = builder.data;
    }

    public static class Builder {
        private List<LatLng> data = new ArrayList<>();

        public Builder data(Collection<LatLng> data) {
            this.data = new ArrayList<>(data);
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(this);
        }
    }
}
