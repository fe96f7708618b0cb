// Stand-in for AMap search SDK's GeocodeSearch (not served here: the real one asks AMap's servers).
// The reverse geocode runs android.location.Geocoder on a worker thread and answers on the main
// looper with code 1000 (the SDK's success code): province, city, district, address line and the
// named feature as a POI when the Geocoder has a result, else only the coordinates ("lng,lat") as the
// formatted address.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result = new RegeocodeResult(reverseGeocode(query.getPoint()));
            main.post(() -> listener.onRegeocodeSearched(result, 1000));
        }).start();
    }

    private RegeocodeAddress reverseGeocode(LatLonPoint point) {
        RegeocodeAddress address = new RegeocodeAddress();
        address.formatAddress = String.format(Locale.US, "%.6f,%.6f", point.getLongitude(), point.getLatitude());
        List<Address> found;
        try {
            found = new Geocoder(context, Locale.CHINA).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            return address;
        }
        if (found == null || found.isEmpty()) {
            return address;
        }
        Address geo = found.get(0);
        address.province = orEmpty(geo.getAdminArea());
        address.city = orEmpty(geo.getLocality());
        address.district = orEmpty(geo.getSubLocality());
        if (geo.getMaxAddressLineIndex() >= 0) {
            address.formatAddress = geo.getAddressLine(0);
        }
        if (geo.getFeatureName() != null) {
            address.pois = Collections.singletonList(
                    new PoiItem("", point, geo.getFeatureName(), orEmpty(geo.getThoroughfare())));
        }
        return address;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
