package com.valsarix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsarix.net_work.bean.LoginUser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.MmkvStore;
import app.util.RequestHelper;
import server.BackendServer;

/** Shared test steps: the backend stand-in, a logged-in user, the main looper, what is shown. */
public final class TestApp {
    /** The seed account of the backend stand-in. */
    public static final String MOBILE = "13800138000";

    private TestApp() {
    }

    /** Starts the backend stand-in where the app's base_url points. */
    public static void startServer() throws Exception {
        BackendServer.start(8390);
    }

    /** Logs the seed account in through the app's own ApiService and stores it as LoginAct does. */
    public static LoginUser login() {
        RequestHelper.apiService().l(MOBILE).blockingFirst();
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", MOBILE);
        body.put("code", BackendServer.lastCode(MOBILE));
        LoginUser user = RequestHelper.apiService().v(RequestHelper.jsonBody(body)).blockingFirst().getResult();
        MmkvStore.setLogin(true);
        MmkvStore.setLoginUser(user);
        return user;
    }

    /** Lets the main looper and the backend's answers settle. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the app asked for, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The texts of every visible TextView in every window shown (screens and popups). */
    public static List<String> shownTexts() throws Exception {
        Class<?> type = Class.forName("android.view.WindowManagerGlobal");
        Object global = type.getMethod("getInstance").invoke(null);
        @SuppressWarnings("unchecked")
        List<View> roots = (List<View>) type.getMethod("getWindowViews").invoke(global);
        List<String> texts = new ArrayList<>();
        for (View root : roots) {
            collect(root, texts);
        }
        return texts;
    }

    /** The visible TextView showing exactly this text in the topmost window that has one, or null. */
    public static TextView shownView(String text) throws Exception {
        Class<?> type = Class.forName("android.view.WindowManagerGlobal");
        Object global = type.getMethod("getInstance").invoke(null);
        TextView found = null;
        for (Object root : (List<?>) type.getMethod("getWindowViews").invoke(global)) {
            TextView view = find((View) root, text);
            found = view != null ? view : found;
        }
        return found;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
