/*
 * Finds or adds a headless RouterFragment under a fixed tag on the activity. It then starts
 * intents for result through that fragment and hands resultCode and data to the given callback.
 */
package app.launcher;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valsarix.activityResult.RouterFragment;

/**
 * Starts activities for result through the activity's headless RouterFragment, added on first use.
 */
public class ActivityLauncher {
    private static final String TAG = "ActivityLauncher";

    public interface OnActivityResultCallback {
        void onResult(int resultCode, Intent data);
    }

    private final RouterFragment fragment;

    private ActivityLauncher(RouterFragment fragment) {
        this.fragment = fragment;
    }

    public static ActivityLauncher of(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Reusing the tagged fragment keeps one router per activity, so repeated calls to of()
        // don't add duplicates.
        RouterFragment fragment = (RouterFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = RouterFragment.create();
            // The commit runs now and allows state loss, so the fragment is already added when
            // launch is called right after of().
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return new ActivityLauncher(fragment);
    }

    public void launch(Intent intent, OnActivityResultCallback callback) {
        fragment.launchForResult(intent, callback);
    }

    public Fragment getFragment() {
        return fragment;
    }
}
