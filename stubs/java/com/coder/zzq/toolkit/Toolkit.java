// Stand-in for SmartShow's toolkit library (not served here): gives the Application the other toolkit calls use.
package com.coder.zzq.toolkit;

import android.app.Application;

public class Toolkit {
    /** The library is started by its own initialisation; here each call takes the running Application. */
    public static Application getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("Toolkit has no application context", e);
        }
    }
}
