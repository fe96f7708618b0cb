// Stand-in for AMap search SDK's PoiItem (not served here).
package com.amap.api.services.core;

public class PoiItem {
    private final String snippet;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        // Only the snippet is kept; the real PoiItem also keeps the id, point and title.
        this.snippet = snippet;
    }

    public String getSnippet() {
        return snippet;
    }
}
