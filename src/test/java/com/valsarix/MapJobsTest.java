/*
 * Checks the hot map and the distribution map while logged in against the local backend, with the
 * location shadow from TestApp.locate. Each test starts the server and logs in first, keeping the
 * location shadow so a test can turn GPS off. Tests find fragments in HomeAct or
 * DistributionMapAct by type, drive clicks and dialog taps, and then read markers, the camera
 * target, outline points and view-model data. Helpers find fragments, send a real down and up
 * touch, round coordinates to three decimals and collect marker objects in sorted order.
 */
package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.CameraUpdateFactory;
import com.bumptech.glide.Glide;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.valsarix.core.view.DistributionMapAct;
import com.valsarix.core.view.DistributionMapFrag;
import com.valsarix.core.view.HomeAct;
import com.valsarix.core.view.HotFragment;
import com.valsarix.net_work.bean.MapBean;
import com.valsarix.net_work.bean.MapData;
import com.valsarix.net_work.bean.StationBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.JsonUtils;
import app.util.MmkvStore;
import app.util2.LocationService;
import server.BackendServer;

/** Jobs 9 (hot map) and 10 (distribution map) on the AMap stand-ins, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    /**
     * Kept from setUp so a test can switch location providers before launching a screen.
     */
    private ShadowLocationManager location;

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
        TestApp.login();
        location = TestApp.locate();
    }

    @After
    public void tearDown() {
        // the location singleton and Glide outlive the test: leave no screen observing them
        TestApp.stop();
        // Glide keeps a process-wide instance, so it is torn down along with the screens.
        Glide.tearDown();
    }

    @Test
    public void hotMapShowsRegionAndHeatOfPickedPest() throws Exception {
        HomeAct home = TestApp.launch(HomeAct.class);
        ((View) home.navigator.getPagerTitleView(1)).performClick();
        TestApp.idle();
        HotFragment hot = fragment(home, HotFragment.class);
        // the station's district outline frames the camera; the first AI crop and its first pest load the heat map
        assertEquals(new LatLng(32.06, 118.797), round(hot.map.getCameraPosition().target));
        assertEquals(1, hot.pointGroups.size());
        assertEquals("水稻", hot.binding.crop.getText().toString());
        assertEquals("稻瘟病", hot.binding.pds.getText().toString());
        assertEquals(Arrays.asList(new LatLng(31.953, 118.84)), points(hot.viewModel.getMapData().getValue()));

        hot.binding.crop.performClick();
        TestApp.idle();
        TestApp.tap("小麦");
        // Picking another crop clears the pest choice, so the pest label falls back to its prompt
        // until a pest is chosen.
        assertEquals("请选择病虫害", hot.binding.pds.getText().toString());
        hot.binding.pds.performClick();
        TestApp.idle();
        TestApp.tap("赤霉病");
        // surveyed 10 days ago: inside the 15 days sent
        assertEquals(Arrays.asList(new LatLng(31.802, 118.903)), points(hot.viewModel.getMapData().getValue()));

        // the filter bar ends where the map starts and leaves it uncovered; a tap on the locate button reaches it
        View bar = (View) hot.binding.crop.getParent();
        // The filter bar must end at or above the map's top edge, and a null root background means
        // nothing is painted over the map.
        assertTrue(bar.getBottom() <= hot.getView().findViewById(R.id.map).getTop());
        assertNull(hot.binding.getRoot().getBackground());
        // the locate button brings the camera back to the outline
        hot.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(20, 100), 5));
        // A dispatched touch is used instead of performClick because it goes through hit-testing,
        // so any view covering the locate button would take the tap.
        touch(hot.getView(), hot.getView().findViewById(R.id.my_location));
        assertEquals(new LatLng(32.06, 118.797), round(hot.map.getCameraPosition().target));
    }

    @Test
    public void distributionMapMarkersDetailFiltersAndLocation() throws Exception {
        HomeAct home = TestApp.launch(HomeAct.class);
        // the home page's preview: markers, but no gestures, filters or details
        DistributionMapFrag preview = fragment(home, DistributionMapFrag.class);
        // The home preview shows the three markers the backend returns, with scrolling and the
        // toolbar turned off.
        assertEquals(3, preview.map.getMapScreenMarkers().size());
        assertFalse(preview.map.getUiSettings().isScrollGesturesEnabled());
        assertEquals(View.GONE, preview.binding.toolbarMap.getVisibility());
        // A marker click on the preview must not open the detail panel.
        preview.onMarkerClick(preview.map.getMapScreenMarkers().get(0));
        TestApp.idle();
        assertEquals(View.GONE, preview.binding.bottom.getVisibility());

        // The click only records an intent; launching it opens the full distribution map.
        home.findViewById(R.id.map_view_click).performClick();
        Activity act = TestApp.launch(TestApp.nextStarted());
        DistributionMapFrag map = fragment((FragmentActivity) act, DistributionMapFrag.class);
        // The default time filter is 30 days back, held as the ISO date string that
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().minusDays(30).toString(), map.selectedTimeId);
        assertEquals(Arrays.asList("1", "2", "3"), objects(map.map.getMapScreenMarkers()));
        // my location and its reverse geocode are stored
        assertEquals(31.95, MmkvStore.getLastLocationLatitude(), 1e-9);
        assertEquals(118.84, MmkvStore.getLastLocationLongitude(), 1e-9);
        assertNotNull(MmkvStore.getLastLocationAddress());
        // its view made again while it stays attached (as from a back stack), the map shows the markers again
        ((FragmentActivity) act).getSupportFragmentManager().beginTransaction().detach(map).commitNow();
        ((FragmentActivity) act).getSupportFragmentManager().beginTransaction().attach(map).commitNow();
        TestApp.idle();
        assertEquals(Arrays.asList("1", "2", "3"), objects(map.map.getMapScreenMarkers()));

        // A marker click fills the detail panel with crop and pest, photo count and the reporting
        // station.
        map.onMarkerClick(map.map.getMapScreenMarkers().get(0));
        TestApp.idle();
        assertEquals(View.VISIBLE, map.binding.bottom.getVisibility());
        assertEquals("水稻 | 稻瘟病", map.binding.name.getText().toString());
        assertEquals("共2张", map.binding.count.getText().toString());
        assertEquals("江宁区植保站·王植保", map.binding.orgName.getText().toString());

        map.binding.times.performClick();
        TestApp.idle();
        // Choosing the half-year filter moves the date 180 days back, hides the open detail and
        // reloads the same three markers.
        TestApp.tap("近半年");
        assertEquals(LocalDate.now().minusDays(180).toString(), map.selectedTimeId);
        assertEquals(View.GONE, map.binding.bottom.getVisibility());
        assertEquals(3, map.map.getMapScreenMarkers().size());

        map.binding.crop.performClick();
        TestApp.idle();
        // A crop-pest filter keeps only the matching marker, and a filter with no match empties
        // the map.
        TestApp.tap("小麦-赤霉病");
        assertEquals(Arrays.asList("3"), objects(map.map.getMapScreenMarkers()));
        map.binding.crop.performClick();
        TestApp.idle();
        TestApp.tap("玉米-大斑病");
        assertTrue(map.map.getMapScreenMarkers().isEmpty());

        // a time picked while the station is missing (its request failed) is kept for the next load
        BackendServer.stop();
        // A fresh screen with the server stopped, so its station request fails and the time pick
        // has no station to load with.
        FragmentActivity offline = TestApp.launch(DistributionMapAct.class);
        DistributionMapFrag lone = fragment(offline, DistributionMapFrag.class);
        lone.binding.times.performClick();
        TestApp.idle();
        TestApp.tap("近半年");
        assertEquals(LocalDate.now().minusDays(180).toString(), lone.selectedTimeId);
    }

    @Test
    public void markerIconFollowsHighestLevel() throws Exception {
        HomeAct home = TestApp.launch(HomeAct.class);
        DistributionMapFrag map = fragment(home, DistributionMapFrag.class);
        List<Map<String, Object>> beans = new ArrayList<>();
        // Levels 0 to 5 each get one bean at the same point, and itemId equals the level so the
        // marker tells which level it was drawn for.
        for (int level = 0; level <= 5; level++) {
            Map<String, Object> bean = new HashMap<>();
            bean.put("itemId", level);
            bean.put("identifyLat", 31.9);
            bean.put("identifyLon", 118.8);
            bean.put("maxLevel", level);
            beans.add(bean);
        }
        // The maps go through JSON to become MapBean objects, and posting them to the view model
        // bypasses the network.
        map.viewModel.getMapList().setValue(Arrays.asList(JsonUtils.fromJson(JsonUtils.toJson(beans), MapBean[].class)));
        TestApp.idle();
        // Levels 0 and 1 share marker_level1; higher levels each have their own icon, indexed by
        // level.
        int[] icons = {R.drawable.marker_level1, R.drawable.marker_level1, R.drawable.marker_level2,
                R.drawable.marker_level3, R.drawable.marker_level4, R.drawable.marker_level5};
        List<Marker> markers = map.map.getMapScreenMarkers();
        assertEquals(6, markers.size());
        for (Marker marker : markers) {
            // The marker object is the itemId as a string, which here equals the level and indexes
            // the icon array.
            int level = Integer.parseInt((String) marker.getObject());
            Bitmap expected = BitmapFactory.decodeResource(home.getResources(), icons[level]);
            // Bitmap.sameAs compares size, config and pixels, so the marker must carry exactly the
            // decoded level icon.
            assertTrue("level " + level, expected.sameAs(marker.getIcons().get(0).getBitmap()));
        }
    }

    @Test
    public void gpsOffAsksForSettingsThenLocates() throws Exception {
        // GPS is off before the first screen opens, so the location service finds it disabled at
        // once.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        HomeAct home = TestApp.launch(HomeAct.class);
        assertTrue(TestApp.shownTexts().contains("定位服务未开启"));
        TestApp.tap("取消");
        // After the dialog is cancelled the location service's result value is 5 and the preview
        // has no markers.
        assertEquals(Integer.valueOf(5), LocationService.getInstance().getResultLiveData().getValue());
        assertTrue(fragment(home, DistributionMapFrag.class).map.getMapScreenMarkers().isEmpty());

        home.findViewById(R.id.map_view_click).performClick();
        FragmentActivity act = (FragmentActivity) TestApp.launch(TestApp.nextStarted());
        // The settings button must start the system location source settings page.
        TestApp.tap("去设置");
        Intent settings = TestApp.nextStarted();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // GPS is enabled before the settings result returns; the result code is CANCELED, as when
        // the user presses back, yet the screen then locates and loads all three markers.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(act).receiveResult(settings, Activity.RESULT_CANCELED, null);
        TestApp.idle();
        assertEquals(3, fragment(act, DistributionMapFrag.class).map.getMapScreenMarkers().size());
        assertEquals(31.95, MmkvStore.getLastLocationLatitude(), 1e-9);
    }

    @Test
    public void outlineFallsBackToWiderDistrict() throws Exception {
        HomeAct home = TestApp.launch(HomeAct.class);
        ((View) home.navigator.getPagerTitleView(1)).performClick();
        TestApp.idle();
        DistributionMapFrag map = fragment(home, DistributionMapFrag.class);
        HotFragment hot = fragment(home, HotFragment.class);
        // a district the search does not know: the city's outline (±0.5°)
        StationBean unknownDistrict = JsonUtils.fromJson("{\"orgLevel\":3,\"orgLevelCode\":\"320115\",\"adCode\":\"000000\","
                + "\"cityCode\":\"320100\",\"provinceCode\":\"320000\"}", StationBean.class);
        // Both fragments get the same station so the map and the hot map fall back the same way.
        map.viewModel.getStation().setValue(unknownDistrict);
        hot.viewModel.getStation().setValue(unknownDistrict);
        TestApp.idle();
        assertEquals(32.56, map.pathPoints.get(2).latitude, 1e-9);
        assertEquals(32.56, hot.trackPoints.get(2).latitude, 1e-9);
        // a city-level station without a city code: the province's outline (±2°)
        StationBean noCity = JsonUtils.fromJson("{\"orgLevel\":2,\"orgLevelCode\":\"320100\",\"cityCode\":\"\","
                + "\"provinceCode\":\"320000\"}", StationBean.class);
        map.viewModel.getStation().setValue(noCity);
        hot.viewModel.getStation().setValue(noCity);
        TestApp.idle();
        assertEquals(34.06, map.pathPoints.get(2).latitude, 1e-9);
        assertEquals(34.06, hot.trackPoints.get(2).latitude, 1e-9);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only fragments added directly to the activity's fragment manager are searched, and the
        // first of the type is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Failing here names the missing fragment type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A finger's tap on the target's middle, given to root as the window would. */
    private static void touch(View root, View target) throws Exception {
        int[] rootAt = new int[2];
        int[] at = new int[2];
        root.getLocationInWindow(rootAt);
        target.getLocationInWindow(at);
        // The target's window position minus the root's, plus half its size, gives the target's
        // middle in root coordinates: a 100x100 target at (300, 900) under a root at (0, 200)
        // yields (350, 750).
        float x = at[0] - rootAt[0] + target.getWidth() / 2f;
        float y = at[1] - rootAt[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and position, so the pair counts as a tap, not a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Click handlers run from posted work, so the queue is drained before the test checks the
        // camera.
        TestApp.idle();
    }

    private static LatLng round(LatLng latLng) {
        // Multiplying by 1000, rounding and dividing by 1000.0 keeps three decimals: 32.0604
        // becomes 32060, then 32.06.
        return new LatLng(Math.round(latLng.latitude * 1000) / 1000.0, Math.round(latLng.longitude * 1000) / 1000.0);
    }

    /**
     * Turns heat-map data into coordinates so they can be compared with a plain list equality.
     */
    private static List<LatLng> points(List<MapData> data) {
        List<LatLng> points = new ArrayList<>();
        for (MapData datum : data) {
            points.add(new LatLng(datum.getLat(), datum.getLon()));
        }
        return points;
    }

    private static List<Object> objects(List<Marker> markers) {
        List<Object> objects = new ArrayList<>();
        for (Marker marker : markers) {
            objects.add(marker.getObject());
        }
        // Sorting with null uses natural order, so the marker objects must be mutually comparable,
        // as strings are; the sort makes the comparison ignore marker order.
        objects.sort(null);
        return objects;
    }
}
