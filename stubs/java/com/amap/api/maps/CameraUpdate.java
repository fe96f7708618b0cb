// Stand-in for AMap 3D map SDK's CameraUpdate (not served here): a move that AMap applies to its camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        return move.apply(current, width, height);
    }
}
