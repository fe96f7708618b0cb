/*
 * A TextureMapView subclass that adds only destroy(), which removes every child view of the map
 * view and does nothing more; both constructors pass straight to the superclass.
 */
package com.valsarix.cus;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.maps.TextureMapView;

/**
 * The app's AMap view. destroy() runs after onDestroy when the hosting fragment's view goes away
 * and drops what the map view still holds.
 */
public class GDMapView extends TextureMapView {

    public GDMapView(Context context) {
        super(context);
    }

    public GDMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void destroy() {
        removeAllViews();
    }
}
