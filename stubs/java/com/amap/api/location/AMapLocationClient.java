// Stand-in for AMap location SDK's AMapLocationClient (not served here: the real one asks AMap's
// servers). One fix from Android's LocationManager: the newest last-known location of the enabled
// providers, answered on the main looper. Without a location permission the answer carries error
// code 12, without a fix error code 13, as the SDK reports.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable locate = () -> listener.onLocationChanged(lastKnownLocation());

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored here, unlike the SDK, which applies its mode and once-only settings to
     * locating.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * Each call posts one fix whatever the option says, whereas the SDK keeps locating at
     * intervals unless once-location is set.
     */
    public void startLocation() {
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
    }

    private AMapLocation lastKnownLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(12);
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best != null ? new AMapLocation(best) : failure(13);
    }

    private static AMapLocation failure(int code) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        return location;
    }
}
