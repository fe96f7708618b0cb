/*
 * Wraps map search services. A district lookup by name returns its centre and its boundary
 * polylines through a callback. Other helpers build a LatLng, check whether the GPS provider is
 * on, and run an asynchronous reverse geocode that reports to the caller's listener. Every
 * district failure reports false with null centre and boundaries.
 */
package app.util2;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.valsarix.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {

    public interface DistrictCallback {
        /**
         * isSuccess true can still come with an empty boundaryList if every boundary string was
         * skipped.
         */
        void onDistrictResult(boolean isSuccess, LatLonPoint centerPoint, List<List<LatLng>> boundaryList);
    }

    public static void searchDistrict(String districtName, DistrictCallback districtCallback) {
        // An empty or null name fails at once, before any search object is created.
        if (districtName == null || districtName.isEmpty()) {
            districtCallback.onDistrictResult(false, null, null);
            return;
        }

        DistrictSearch districtSearch = new DistrictSearch(MyApplication.getInstance());
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(districtName);
        districtSearchQuery.setShowBoundary(true);
        districtSearch.setQuery(districtSearchQuery);
        districtSearch.setOnDistrictSearchListener(districtResult -> onDistrictSearched(districtCallback, districtResult));
        // The result arrives later in onDistrictSearched through the listener set above.
        districtSearch.searchDistrictAsyn();
    }

    private static void onDistrictSearched(DistrictCallback districtCallback, DistrictResult districtResult) {
        if (districtResult == null || districtResult.getDistrict() == null || districtResult.getDistrict().isEmpty()) {
            districtCallback.onDistrictResult(false, null, null);
            return;
        }

        // Only the first matching district is used, even when the search returns several.
        DistrictItem districtItem = districtResult.getDistrict().get(0);
        if (districtItem == null) {
            districtCallback.onDistrictResult(false, null, null);
            return;
        }

        LatLonPoint centerPoint = districtItem.getCenter();
        String[] districtBoundary = districtItem.districtBoundary();
        if (districtBoundary == null || districtBoundary.length == 0) {
            districtCallback.onDistrictResult(false, null, null);
            return;
        }

        List<List<LatLng>> boundaryList = new ArrayList<>();
        for (String boundary : districtBoundary) {
            // A boundary string containing "|" is skipped whole; it is not split into parts.
            if (boundary.contains("|")) {
                continue;
            }

            List<LatLng> newBoundary = new ArrayList<>();
            for (String point : boundary.split(";")) {
                // Points are "lng,lat" pairs separated by ";", so index 1 is latitude and index 0
                // is longitude: "116.4,39.9;116.5,39.8" becomes LatLng(39.9,116.4) then
                // LatLng(39.8,116.5).
                String[] split = point.split(",");
                newBoundary.add(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])));
            }

            boundaryList.add(newBoundary);
        }

        districtCallback.onDistrictResult(true, centerPoint, boundaryList);
    }

    public static LatLng toLatLng(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    public static final boolean isGpsEnabled() {
        // Only the GPS provider is checked; a network-only location setting still reads as
        // disabled.
        LocationManager lm = ((LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE));
        boolean gpsEnabled=lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnabled) {
            return true;
        }else {
            return false;
        }
    }

    public static void reverseGeocodeAsync(double latitude, double longitude, GeocodeSearch.OnGeocodeSearchListener listener) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(MyApplication.getInstance());
        geocodeSearch.setOnGeocodeSearchListener(listener);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Queries with radius 1 in the AMAP coordinate type; the result reaches
        // listener.onRegeocodeSearched along with its result code.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 1, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

}
