// Stand-in for AMap location SDK's AMapLocationClientOption (not served here). The app asks only for
// one high-accuracy fix, which is all AMapLocationClient gives, so the settings are not kept.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** GPS and network. */
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    /**
     * Ignored here; in the SDK this limits locating to a single fix.
     */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }
}
