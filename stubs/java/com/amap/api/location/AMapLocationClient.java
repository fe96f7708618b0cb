// Stand-in for AMap location SDK's AMapLocationClient (not served here: the real one asks AMap's
// servers). Fixes come from Android's LocationManager: the newest last-known location of the enabled
// providers the mode allows, answered on the main looper, once or every interval until stopped.
// Without a location permission or an enabled provider the answer carries error code 12, with
// providers but no fix error code 13, as the SDK reports.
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
    private final Runnable locate = this::locate;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    private void locate() {
        if (!option.isOnceLocation()) {
            handler.postDelayed(locate, option.getInterval());
        }
        AMapLocation location = lastKnownLocation();
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation lastKnownLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(12, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        Location best = null;
        boolean anyProvider = false;
        for (String provider : manager.getProviders(true)) {
            boolean gps = LocationManager.GPS_PROVIDER.equals(provider);
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)
                    || mode == AMapLocationClientOption.AMapLocationMode.Battery_Saving && gps
                    || mode == AMapLocationClientOption.AMapLocationMode.Device_Sensors && !gps) {
                continue;
            }
            anyProvider = true;
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            return new AMapLocation(best);
        }
        return anyProvider ? failure(13, "定位失败，暂无可用的定位结果") : failure(12, "定位服务未开启");
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
