// Stand-in for AMap 3D map SDK's AMap (not served here: the real one draws with native code). It keeps
// the markers and the camera, which camera updates move and the camera listener hears about; a tap on
// a marker's icon clicks it, and the polylines and tile overlays added. Nothing is drawn.
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    // The SDK's default camera: central Beijing at zoom 10.
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.924216, 116.3978653), 10f);
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;

    AMap(View view) {
        this.view = view;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public final TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options);
        tileOverlays.add(overlay);
        return overlay;
    }

    /** Moves the camera at once (no animation frames) and reports the move to the camera listener. */
    public final void animateCamera(CameraUpdate update) {
        CameraPosition next = update.apply(cameraPosition, view.getWidth(), view.getHeight());
        float zoom = Math.max(3f, Math.min(20f, next.zoom));
        cameraPosition = new CameraPosition(next.target, zoom);
        // Both callbacks run inside animateCamera before it returns, whereas the SDK reports them
        // later as the animation plays.
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** A tap on the map view: the topmost marker whose icon covers the point is clicked. */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point anchor = projection.toScreenLocation(marker.getPosition());
            for (BitmapDescriptor icon : marker.getIcons()) {
                float left = anchor.x - marker.getAnchorU() * icon.getWidth();
                float top = anchor.y - marker.getAnchorV() * icon.getHeight();
                if (x < left || x >= left + icon.getWidth() || y < top || y >= top + icon.getHeight()) {
                    continue;
                }
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void clear() {
        markers.clear();
        polylines.clear();
        tileOverlays.clear();
    }

    /** The markers on the map, bottom first. */
    public final List<Marker> getMapScreenMarkers() {
        // Every marker is returned whether or not it lies in view, unlike the SDK, which gives
        // only those in the visible area.
        return new ArrayList<>(markers);
    }

    public final Projection getProjection() {
        return new Projection(cameraPosition, view.getWidth(), view.getHeight());
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Nothing is drawn here, so a map style has nothing to apply to. */
    public final void setCustomMapStyle(CustomMapStyleOptions options) {
    }

    /** Nothing is drawn here, so no info window is shown. */
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }
}
