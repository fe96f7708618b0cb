// Stand-in for AMap 3D map SDK's UiSettings (not served here): keeps whether the map may be scrolled.
// Nothing is drawn and no gesture but a tap is handled here, so the other switches are not kept.
package com.amap.api.maps;

public class UiSettings {
    private boolean scrollGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * Ignored here; in the SDK this shows or hides the zoom buttons.
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }
}
