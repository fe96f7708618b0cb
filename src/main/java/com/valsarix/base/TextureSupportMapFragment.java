/*
 * Hosts a map view inside a fragment, places a subclass-chosen view binding over it, and offers
 * helpers to draw markers, polylines and heatmaps and to fit the camera to points. onCreateView
 * inflates the map layout and gets the view model and binding from the subclass's two type
 * arguments. It also calls the map view's onCreate and, when custom style is enabled, loads two
 * style assets and applies them once both arrive. The first onResume after each view creation,
 * gated by needsSetup, sets listeners and UI settings and moves the camera to the last stored
 * location at the default zoom, and only then calls initData and initListeners. Finished camera
 * moves keep zoomLevel, and center when the center marker is shown, in step with the map, and the
 * lifecycle callbacks forward to mapView.
 */
package com.valsarix.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.valsarix.R;
import com.valsarix.cus.GDMapView;

import app.base.log.Logger;
import app.util.MmkvStore;
import app.net.IoMainTransformer;
import app.lib.util.GenericUtils;
import app.util2.MapUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * T is the view model class and V the view binding class; onCreateView reads both from the
 * subclass's generic arguments at index 0 and 1, so a subclass must bind them to concrete types.
 * onMarkerClick is not implemented here, so concrete subclasses supply it.
 */
public abstract class TextureSupportMapFragment<T extends BaseViewModel, V extends ViewBinding>
        extends Fragment
        implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {

    /**
     * Obtained only while still null, so it outlives view recreation of this fragment instance;
     * the style-loading subscription is handed to it.
     */
    public T viewModel;
    public V binding;
    /**
     * Set from the inflated layout in onCreateView; the lifecycle methods below forward to it.
     */
    public GDMapView mapView;
    /**
     * Set in onAttach and again in onCreateView, and set to null in onDestroyView and onDetach.
     * Helpers that read it, such as addCenterMarker and the style loaders, therefore need a live
     * view.
     */
    public FragmentActivity activity;
    /**
     * Zoom used by moveCameraToCenter: set to getDefaultZoom() during setup, then replaced by the
     * map's zoom after each finished camera move.
     */
    public float zoomLevel;
    /**
     * Target of moveCameraToCenter: first loaded from the stored last location, then replaced by
     * the view center after camera moves, but only when shouldShowCenterMarker() is true.
     */
    public LatLng center;
    /**
     * Read from mapView right after mapView.onCreate, so each new view brings a new map object.
     */
    public AMap map;
    /**
     * Read from the map during setup in onResume; null until then.
     */
    public UiSettings uiSettings;
    /**
     * True from onCreateView until the first onResume finishes setup, so setup runs once per view
     * rather than on every resume.
     */
    public boolean needsSetup;

    private void onLocateClick(View view) {
        // Returns to center at zoomLevel; after a camera move that can be the last view center
        // rather than the stored location.
        moveCameraToCenter();
    }

    private void onNavigationClick(View view) {
        // The toolbar's back arrow finishes the whole host activity, not just this fragment.
        activity.finish();
    }

    private void applyMapStyle(CustomMapStyleOptions options) throws Throwable {
        options.setEnable(true);
        // Goes through getMap(), so an override of it decides which map receives the style.
        getMap().setCustomMapStyle(options);
    }

    /**
     * Emits each inner list, which the subscriber draws as one polyline on the main thread.
     */
    private void emitPolylines(List list, ObservableEmitter emitter) throws Throwable {
        // The raw casts let drawPolylines pass its List<List<LatLng>>; each element must be a list
        // of LatLng, since the subscriber passes it to drawPolyline.
        for (List line : (List<List>) list) {
            emitter.onNext(line);
        }
        // An exception thrown while iterating reaches the error consumer in drawPolylines instead
        // of completing.
        emitter.onComplete();
    }

    /**
     * Reads the asset in one read into a buffer sized by available() and emits it once; zip in
     * onCreateView needs only one item from each source.
     */
    private void loadStyleData(ObservableEmitter<byte[]> emitter) throws Throwable {
        InputStream inputStream = activity.getAssets().open("style.data");
        byte[] bytes = new byte[inputStream.available()];
        inputStream.read(bytes);
        // The bytes are emitted before the stream is closed, so a failure in close arrives after
        // delivery.
        emitter.onNext(bytes);
        inputStream.close();
    }

    /**
     * Same steps as loadStyleData for the second asset, which onCreateView pairs with the first.
     */
    private void loadExtraStyleData(ObservableEmitter<byte[]> emitter) throws Throwable {
        InputStream inputStream = activity.getAssets().open("style_extra.data");
        byte[] bytes = new byte[inputStream.available()];
        inputStream.read(bytes);
        emitter.onNext(bytes);
        inputStream.close();
    }

    public void addHeatmap(List<LatLng> data) {
        // Null or empty data adds nothing.
        if (data == null || data.isEmpty()) {
            return;
        }
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        builder.data(data);
        // Each call lays a new heatmap tile overlay over the map, built with the builder's default
        // settings.
        map.addTileOverlay(new TileOverlayOptions().tileProvider(builder.build()));
    }

    public void loadCurrentLocation() {
        // onResume calls this before moveCameraToCenter, so the first camera move targets the
        // stored coordinates.
        center = MapUtils.toLatLng(
                MmkvStore.getLastLocationLatitude(),
                MmkvStore.getLastLocationLongitude()
        );
    }

    public void drawPolyline(List<LatLng> points) {
        // Opaque near-black line of width 5; each call adds a separate polyline.
        PolylineOptions options = new PolylineOptions()
                .addAll(points)
                .width(5.0f)
                .color(Color.argb(255, 1, 1, 1));
        map.addPolyline(options);
    }

    public void drawPolylines(List<List<LatLng>> lists) {
        // Each inner list becomes one drawPolyline call on the subscriber side; errors are only
        // printed.
        Observable.<List<LatLng>>create(
                emitter -> emitPolylines(lists, emitter)
        ).compose(new IoMainTransformer<>()).subscribe(this::drawPolyline, Throwable::printStackTrace);
    }

    /**
     * Cold observable: each subscription opens and reads the asset again.
     */
    public final Observable<byte[]> loadStyleDataAsync() {
        return Observable.<byte[]>create(
                emitter -> loadStyleData(emitter)
        ).compose(new IoMainTransformer<>());
    }

    /**
     * Cold like loadStyleDataAsync; onCreateView zips the two.
     */
    public final Observable<byte[]> loadExtraStyleDataAsync() {
        return Observable.<byte[]>create(
                emitter -> loadExtraStyleData(emitter)
        ).compose(new IoMainTransformer<>());
    }

    public void addCenterMarker() {
        // Inflating reads activity, and position reads center, so both must be set; onResume sets
        // center before initData runs.
        View view = View.inflate(activity, R.layout.layout_my_location, null);
        // The layout is rendered to a bitmap icon at center, and setToTop raises it above the
        // other markers.
        map.addMarker(
                new MarkerOptions()
                        .position(center)
                        .icon(BitmapDescriptorFactory.fromView(view))
        ).setToTop();
    }

    /**
     * The 0.5/0.5 anchor puts the middle of the icon on latLng. tag is attached so click
     * handlers can read it back with getObject().
     */
    public Marker addMarkerAt(LatLng latLng, View view, Object tag) {
        // Anchor, tag and icon are set on the marker after it is added rather than through the
        // options.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        Marker marker = map.addMarker(markerOptions);
        marker.setObject(tag);
        marker.setAnchor(0.5f, 0.5f);
        // The view is turned into a bitmap here, so later changes to it do not reach the marker.
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        return marker;
    }

    /**
     * Called once per view, from setup in the first onResume, after the camera has been sent to
     * center.
     */
    public abstract void initData();

    /**
     * Called right after initData in the same setup pass.
     */
    public abstract void initListeners();

    public void refreshMarkers() {
        // Removes everything from the map, then redraws only the center marker when the subclass
        // wants one; callers redraw their own markers afterwards.
        map.clear();
        if (shouldShowCenterMarker()) {
            addCenterMarker();
        }
    }

    public AMap getMap() {
        return map;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Animates to the current center and zoomLevel fields rather than re-reading the stored
     * location.
     */
    public void moveCameraToCenter() {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(center, zoomLevel));
    }

    /**
     * Middle of mapView in the map's own coordinates, which the projection takes. For example, a
     * view at (0, 100) sized 1080×1920 gives the point (540, 960). The half sizes use integer
     * division.
     */
    public LatLng getCenterLatLng() {
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int width = mapView.getRight() - left;
        int height = mapView.getBottom() - top;
        int x = width / 2;
        int y = height / 2;
        return map.getProjection().fromScreenLocation(new Point(x, y));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    /**
     * Moves in progress are ignored; only finished moves update state.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Keeps the user's zoom so the locate button returns at that zoom, not the default.
        zoomLevel = position.zoom;
        // Only fragments that show the center marker follow the view center; the others keep the
        // stored location as center.
        if (shouldShowCenterMarker()) {
            center = getCenterLatLng();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set again here, since onDestroyView clears it while the fragment stays attached.
        activity = requireActivity();
        // Runs only while viewModel is null, so one view model serves every view this fragment
        // instance recreates. getViewModelOwner() is the ViewModelProvider owner.
        if (GenericUtils.getGenericClass(this, 0) != null && viewModel == null) {
            viewModel = (T) new ViewModelProvider(getViewModelOwner())
                    .get((Class) GenericUtils.getGenericClass(this, 0));
        }
        // Arms the one-time setup for the next onResume with this new view.
        needsSetup = true;
        View view = inflater.inflate(R.layout.map, container, false);

        ImageView ivLocate = view.findViewById(R.id.my_location);
        // When hidden, the button is GONE and gets no click listener.
        if (showLocateButton()) {
            ivLocate.setVisibility(View.VISIBLE);
            ivLocate.setOnClickListener(this::onLocateClick);
        } else {
            ivLocate.setVisibility(View.GONE);
        }

        mapView = view.findViewById(R.id.map);
        // The cast requires the map view's parent to be a FrameLayout; getMapTopMargin() becomes
        // its top margin.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mapView.getLayoutParams();
        layoutParams.setMargins(0, getMapTopMargin(), 0, 0);
        mapView.setLayoutParams(layoutParams);

        // The second type argument must be a class with a static inflate(LayoutInflater);
        // reflection failures are printed, not thrown.
        Class bindingClass = (Class<V>) GenericUtils.getGenericClass(this, 1);
        try {
            binding = (V) bindingClass.getDeclaredMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // The binding's root is added into the layout's frameLayout container only when the
        // binding was created.
        if (binding != null) {
            ((FrameLayout) view.findViewById(R.id.frameLayout)).addView(binding.getRoot());
        }

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // A toolbar is optional in the layout; when present, its navigation click finishes the
        // activity.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }

        // The map view gets the state saved in onSaveInstanceState before its map object is read.
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        // zip waits for one item from each asset source and pairs them, so the style is applied
        // only after both files are read; viewModel must be non-null here.
        if (isCustomStyleEnabled()) {
            viewModel.addDisposable(
                    Observable.zip(loadStyleDataAsync(), loadExtraStyleDataAsync(),
                            (byte[] styleData, byte[] extraData) -> {
                                CustomMapStyleOptions styleOptions = new CustomMapStyleOptions();
                                styleOptions.setStyleData(styleData);
                                styleOptions.setStyleExtraData(extraData);
                                return styleOptions;
                            }).subscribe(options -> applyMapStyle(options))
            );
        }
        Logger.log(getClass().getSimpleName() + ":onCreateView");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both the lifecycle onDestroy and destroy are called; the map and mapView fields keep
        // pointing at the destroyed objects until the next onCreateView.
        mapView.onDestroy();
        mapView.destroy();
        activity = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set to null again on detach, after onDestroyView has already done so.
        activity = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // needsSetup is set in onCreateView and cleared at the end of this block, so later resumes
        // of the same view only forward to mapView.
        if (needsSetup) {
            map.setInfoWindowAdapter(this);
            map.setOnMarkerClickListener(this);
            uiSettings = map.getUiSettings();
            // Zoom buttons on, rotation gestures off.
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setRotateGesturesEnabled(false);

            // zoomLevel and center are filled before the first move, because moveCameraToCenter
            // reads both fields.
            zoomLevel = getDefaultZoom();
            loadCurrentLocation();
            moveCameraToCenter();

            // The camera listener is attached only after the first move has started.
            map.setOnCameraChangeListener(this);
            initData();
            initListeners();

            needsSetup = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state goes into the same bundle that onCreateView later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    public void zoomToBounds(List<LatLng> points, int padding) {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        // Each point widens the bounds; points (30, 120) and (31, 121) give bounds from (30, 120)
        // to (31, 121), and padding is the margin kept around them.
        for (int i = 0; i < points.size(); i++) {
            boundsBuilder.include(points.get(i));
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding));
    }

    /**
     * Override to push the map down; onCreateView applies it as the map view's top margin in
     * pixels.
     */
    public int getMapTopMargin() {
        return 0;
    }

    /**
     * Decides whether refreshMarkers draws a center marker and whether center follows the view
     * center after camera moves.
     */
    public abstract boolean shouldShowCenterMarker();

    /**
     * Overridable start zoom, applied once in setup.
     */
    public float getDefaultZoom() {
        return 12.0f;
    }

    /**
     * When true, onCreateView loads both style assets and applies them to the map.
     */
    public abstract boolean isCustomStyleEnabled();

    /**
     * Return false to hide the locate button.
     */
    public boolean showLocateButton() {
        return true;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Null here and from getInfoContents leaves the info window to the map's default handling.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public ViewModelStoreOwner getViewModelOwner() {
        // Override to return the activity so fragments sharing it get one view model instance.
        return this;
    }
}
