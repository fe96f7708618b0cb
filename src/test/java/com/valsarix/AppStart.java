/*
 * Runs the app from its launcher entry inside the Robolectric test runner. Each launched activity
 * may start another, and the loop follows that chain through TestApp until nothing new starts. It
 * then prints the final screen and its visible texts for a person to read, without asserting
 * anything.
 */
package com.valsarix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README): the host's part under Robolectric. Starts the backend stand-in,
 * launches the manifest's launcher intent, starts each activity that the app asks for, and prints
 * the screen reached and the texts it shows. Run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestApp.startServer();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            // At most five hops, so a pair of activities that keep starting each other cannot loop
            // forever.
            for (int i = 0; intent != null && i < 5; i++) {
                activity = TestApp.launch(intent);
                // A null result means the last screen started nothing, which ends the loop.
                intent = TestApp.nextStarted();
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            for (String text : TestApp.shownTexts()) {
                System.out.println("  " + text);
            }
        } finally {
            // Runs even when a launch throws, so the server never outlives the test.
            TestApp.stop();
        }
    }
}
