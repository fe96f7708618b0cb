// Stand-in for AMap location SDK's AMapLocationListener (not served here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
