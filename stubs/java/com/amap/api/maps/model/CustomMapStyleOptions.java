// Stand-in for AMap 3D map SDK's CustomMapStyleOptions (not served here): nothing is drawn here, so
// the style is not kept.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    public CustomMapStyleOptions setEnable(boolean enable) {
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] styleExtraData) {
        return this;
    }
}
