/*
 * Launches activities for a result and routes each result back to the callback that asked for it.
 * launchForResult stores the callback in the sparse array under a random request code, then starts
 * the activity with that code. onActivityResult takes the callback out by code and calls it.
 * Retaining the instance keeps the pending callbacks across configuration changes.
 */
package com.valsarix.activityResult;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.launcher.ActivityLauncher.OnActivityResultCallback;
import app.base.log.Logger;

import java.util.Random;

public class RouterFragment extends Fragment {
    public SparseArray<OnActivityResultCallback> callbacks = new SparseArray<>();
    public Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public static RouterFragment create() {
        return new RouterFragment();
    }

    // Picks a request code that is not pending yet, giving up after 10 tries.
    public final int generateRequestCode() {
        int requestCode;
        int tryCount = 0;
        do {
            // nextInt(65535) yields 0 to 65534, which fits the 16-bit limit a Fragment puts on
            // request codes.
            requestCode = this.random.nextInt(65535);
            tryCount++;
        } while (this.callbacks.indexOfKey(requestCode) >= 0 && tryCount < 10);
        return requestCode;
    }

    public void launchForResult(Intent intent, OnActivityResultCallback resultCallback) {
        int code = generateRequestCode();
        this.callbacks.put(code, resultCallback);
        startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("-ActivityResultHelper--");
        OnActivityResultCallback callback = callbacks.get(requestCode);
        // Removed before the call so each code fires at most once; a result whose code has no
        // callback is dropped.
        this.callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
