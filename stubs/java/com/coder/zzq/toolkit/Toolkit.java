// Stand-in for SmartShow's toolkit library (not served here): holds the Application the other toolkit calls use.
package com.coder.zzq.toolkit;

import android.app.Application;

public class Toolkit {
    private static Application sContext;

    public static void init(Application application) {
        sContext = application;
    }

    /** The library is started by its own initialisation; here the first call takes the running Application. */
    public static Application getContext() {
        if (sContext == null) {
            try {
                sContext = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("Toolkit has no application context", e);
            }
        }
        return sContext;
    }
}
