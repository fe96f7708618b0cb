/*
 * Helpers that drive the app under Robolectric in JVM tests. startServer and login prepare the
 * backend and a stored session. launch builds activities through full setup and records their
 * controllers so stop can tear them down in reverse. The view, toast and intent helpers read and
 * act on what the screens show. Nearly every step that changes the UI ends in idle(), so callers
 * can assert right after it. The screens list is static and shared by all tests, so stop() must
 * run after each test or the next one inherits the old activities.
 */
package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.valsarix.net_work.bean.LoginUser;
import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.MmkvStore;
import app.util.RequestHelper;
import server.BackendServer;

/** Shared test steps: the backend stand-in, a logged-in user, the main looper, what is shown, the system's answers. */
public final class TestApp {
    /** The seed account of the backend stand-in. */
    public static final String MOBILE = "13800138000";
    /**
     * Controllers of every activity that launch() created, in launch order; only stop() empties
     * it.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private TestApp() {
    }

    /** Starts the backend stand-in where the app's base_url points. */
    public static void startServer() throws Exception {
        BackendServer.start(8390);
    }

    /** Ends the screens launch() started, last first, and stops the backend stand-in. */
    public static void stop() {
        // Destroying newest first follows back-stack order, so an activity opened from another is
        // torn down before its opener. Each one passes through pause and stop before destroy, as
        // the system orders it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
        BackendServer.stop();
    }

    /** Logs the seed account in through the app's own ApiService and stores it as LoginAct does. */
    public static LoginUser login() {
        // blockingFirst waits for the send-code request to complete, which must happen before
        // lastCode can read the code the backend issued for this number.
        RequestHelper.apiService().sendCode(MOBILE).blockingFirst();
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", MOBILE);
        body.put("code", BackendServer.lastCode(MOBILE));
        LoginUser user = RequestHelper.apiService().login(RequestHelper.jsonBody(body)).blockingFirst().getResult();
        MmkvStore.setLogin(true);
        MmkvStore.setLoginUser(user);
        return user;
    }

    /** Lets the main looper and the backend's answers settle. */
    public static void idle() throws InterruptedException {
        // Twenty rounds of 40 ms give roughly 800 ms for replies on other threads to arrive, and
        // each round runs what they posted to the main looper. A reply slower than that is missed,
        // and the caller still sees the old screen.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        // One last pass runs anything posted during the final sleep.
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the app asked for, or null. */
    public static Intent nextStarted() {
        // Robolectric removes the intent from its queue, so a second call returns the activity
        // started after it.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity the app asked for, which must be of this type. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        // Compares class names, so the intent must be explicit; an implicit intent has no
        // component and getComponent() returns null.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static Activity launch(Intent intent) throws Exception {
        // The activity class comes from the intent's component by name, so only explicit intents
        // can be launched this way.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible. The intent becomes the
        // activity's getIntent(), so its extras arrive as in a real start.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        // Lets requests made in onCreate or onResume answer before the test inspects the screen.
        idle();
        return screen.get();
    }

    /** Launches the activity of this type, as the app's own Intent for it would. */
    public static <T extends Activity> T launch(Class<T> type) throws Exception {
        // Goes through launch(Intent), so this controller is also recorded for stop().
        return type.cast(launch(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** Answers the permission request the activity made last, as the system's dialog does, alike for all it asked. */
    public static void answerPermissions(Activity activity, int result) throws Exception {
        // Robolectric records a permission request as a started activity, in the same queue
        // nextStarted reads. Any activity started before it must be taken first, or the action
        // check fails.
        Intent request = nextStarted();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // Every asked permission gets the same answer, e.g. PERMISSION_GRANTED (0) for all or
        // PERMISSION_DENIED (-1) for all; mixed answers cannot be given.
        Arrays.fill(results, result);
        // The result is delivered under the request code the activity used, where the framework
        // turns it into onRequestPermissionsResult. idle() then lets the activity's reaction run.
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    /** Clicks the trigger and answers the photo picker it opens with these files, as the picker does; the picker's Intent. */
    public static Intent pickPhotos(Activity activity, View trigger, File... files) throws Exception {
        trigger.performClick();
        // Settling before reading the queue lets a click that first posts work, or checks
        // permissions, reach startActivity.
        idle();
        Intent picker = nextStarted(MatisseActivity.class);
        // The result carries each file twice, as a Uri and as a path, in the same order, because
        // the app may read either list.
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            uris.add(Uri.fromFile(file));
            paths.add(file.getPath());
        }
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, uris)
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths));
        idle();
        // Returned so tests can check the options the picker was started with.
        return picker;
    }

    /** A small real JPEG of its own colour in the app's files folder. */
    public static File jpeg(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A 48 by 36 bitmap keeps the file small while still decoding as a real image.
        Bitmap bitmap = Bitmap.createBitmap(48, 36, Bitmap.Config.ARGB_8888);
        // The OR sets the top byte, so alpha is full, and the name's hash supplies the RGB bits.
        // Equal names give identical files, and different names usually give different colours.
        bitmap.eraseColor(0xff000000 | name.hashCode());
        // A file already present under this name is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Grants the location permission and puts the device at 31.95, 118.84 by GPS; the location shadow. */
    public static ShadowLocationManager locate() {
        Application app = RuntimeEnvironment.getApplication();
        // Only fine location is granted; code that checks coarse location alone still sees it as
        // denied.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.95);
        fix.setLongitude(118.84);
        // A current timestamp makes this the newest last-known fix, which code choosing the most
        // recent fix will pick.
        fix.setTime(System.currentTimeMillis());
        // The provider is enabled before the fix is simulated so that queries for enabled
        // providers, such as getProviders(true), include GPS.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.simulateLocation(fix);
        return locations;
    }

    /** The page of the home screen's pager at this position. */
    public static Fragment page(FragmentActivity home, int position) {
        // FragmentStateAdapter tags each page it adds as "f" followed by its item id, so the page
        // is found by that tag. A page the pager has not created yet gives null.
        FragmentStateAdapter pages = (FragmentStateAdapter) ((ViewPager2) home.findViewById(R.id.content_home)).getAdapter();
        return home.getSupportFragmentManager().findFragmentByTag("f" + pages.getItemId(position));
    }

    /** Taps the toolbar's navigation (back) button and lets the app settle. */
    public static void navigateUp(Activity activity) throws Exception {
        // The navigation button is found by type because Toolbar creates it without an id; any
        // other ImageButton placed directly in the toolbar is clicked as well.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /** The text of the latest toast. */
    public static String toast() {
        // Finds R.id.text inside the latest toast's view, so it throws when no toast was shown or
        // the toast's view has no such TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /** Clicks the shown text, or the view around it that listens for the click, and lets the app settle. */
    public static void tap(String text) throws Exception {
        // Finds the match in the topmost window, so a label on a dialog wins over the same label
        // on the screen beneath it.
        View view = shownView(text);
        assertNotNull("not shown: " + text + " in " + shownTexts(), view);
        // Climbs to the nearest ancestor with a click listener, so tapping a label inside a
        // clickable row clicks the row. The text must sit under some view that has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The texts of every visible TextView in every window shown (screens and popups). */
    public static List<String> shownTexts() throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            for (TextView view : shown(root, TextView.class)) {
                // Empty texts are skipped so the list printed by a failed tap shows only readable
                // labels.
                if (view.getText().length() > 0) {
                    texts.add(view.getText().toString());
                }
            }
        }
        return texts;
    }

    /** The visible TextView showing exactly this text in the topmost window that has one, or null. */
    public static TextView shownView(String text) throws Exception {
        TextView found = null;
        // Windows come bottom to top, and the break leaves only the inner loop, so a later
        // window's match replaces an earlier one. Within one window, the first match in layout
        // order is kept.
        for (View root : windows()) {
            for (TextView view : shown(root, TextView.class)) {
                // contentEquals compares characters against the CharSequence, so styled or spanned
                // text still matches.
                if (text.contentEquals(view.getText())) {
                    found = view;
                    break;
                }
            }
        }
        return found;
    }

    /** The visible views of this type under root, root included, in layout order. */
    public static <T extends View> List<T> shown(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // An INVISIBLE or GONE view hides its whole subtree, so its children are not searched even
        // when they are marked visible themselves.
        if (root.getVisibility() == View.VISIBLE) {
            if (type.isInstance(root)) {
                found.add(type.cast(root));
            }
            // Depth-first with the parent before its children, which gives layout order.
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(shown(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // WindowManagerGlobal is a hidden framework class, so it is reached by reflection.
        // getWindowViews returns the root view of every attached window, dialogs and popups
        // included.
        Class<?> type = Class.forName("android.view.WindowManagerGlobal");
        return (List<View>) type.getMethod("getWindowViews").invoke(type.getMethod("getInstance").invoke(null));
    }
}
