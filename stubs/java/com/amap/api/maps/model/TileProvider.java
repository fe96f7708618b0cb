// Stand-in for AMap 3D map SDK's TileProvider (not served here): nothing draws tiles here, so the
// tile members are left out.
package com.amap.api.maps.model;

public interface TileProvider {
}
