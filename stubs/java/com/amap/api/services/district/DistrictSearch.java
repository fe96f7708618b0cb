// Stand-in for AMap search SDK's DistrictSearch (not served here: the real one asks AMap's servers for
// names, centres and boundaries, which are not available here). It answers a six-digit Chinese
// administrative code from the small table below of province-level codes and their capitals: one
// item whose centre is the capital of the code's province (China's middle for 100000) and, when the
// query asks for the boundary, one square ring around that centre sized by the code's level
// (country, province, city, district). Any other keyword finds nothing. Answers come on the main
// looper.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Locale;

public class DistrictSearch {
    /** Province-level code prefix, capital latitude, capital longitude. */
    private static final double[][] PROVINCES = {
            {11, 39.904, 116.407}, {12, 39.085, 117.201}, {13, 38.042, 114.515}, {14, 37.870, 112.549},
            {15, 40.842, 111.750}, {21, 41.806, 123.431}, {22, 43.817, 125.324}, {23, 45.803, 126.535},
            {31, 31.230, 121.474}, {32, 32.060, 118.797}, {33, 30.274, 120.155}, {34, 31.821, 117.227},
            {35, 26.075, 119.296}, {36, 28.682, 115.858}, {37, 36.651, 117.120}, {41, 34.747, 113.625},
            {42, 30.593, 114.305}, {43, 28.228, 112.939}, {44, 23.129, 113.264}, {45, 22.817, 108.366},
            {46, 20.044, 110.199}, {50, 29.563, 106.551}, {51, 30.573, 104.066}, {52, 26.647, 106.630},
            {53, 25.038, 102.718}, {54, 29.652, 91.172}, {61, 34.341, 108.940}, {62, 36.061, 103.834},
            {63, 36.617, 101.778}, {64, 38.487, 106.231}, {65, 43.826, 87.617}, {71, 25.033, 121.565},
            {81, 22.320, 114.169}, {82, 22.199, 113.544}};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        ArrayList<DistrictItem> items = new ArrayList<>();
        DistrictItem item = find(query.getKeywords(), query.isShowBoundary());
        if (item != null) {
            items.add(item);
        }
        handler.post(() -> listener.onDistrictSearched(new DistrictResult(items)));
    }

    private static DistrictItem find(String code, boolean showBoundary) {
        if (!code.matches("\\d{6}")) {
            return null;
        }
        double latitude;
        double longitude;
        double half;
        if (code.equals("100000")) {
            latitude = 36.0;
            longitude = 104.0;
            half = 18;
        } else {
            double[] province = null;
            for (double[] row : PROVINCES) {
                if ((int) row[0] == Integer.parseInt(code.substring(0, 2))) {
                    province = row;
                    break;
                }
            }
            if (province == null) {
                return null;
            }
            latitude = province[1];
            longitude = province[2];
            // The real search returns the area's actual boundary, but here the ring is a square
            // sized by level. For example, 110000 spans 2 degrees each way from the capital,
            // 110100 spans 0.5, and 110101 spans 0.2. Any code whose first two digits are not in
            // the table finds nothing.
            half = code.endsWith("0000") ? 2 : code.endsWith("00") ? 0.5 : 0.2;
        }
        DistrictItem item = new DistrictItem();
        item.center = new LatLonPoint(latitude, longitude);
        item.districtBoundary = showBoundary ? new String[]{String.format(Locale.US,
                "%3$.3f,%1$.3f;%4$.3f,%1$.3f;%4$.3f,%2$.3f;%3$.3f,%2$.3f;%3$.3f,%1$.3f",
                latitude - half, latitude + half, longitude - half, longitude + half)} : new String[0];
        return item;
    }
}
