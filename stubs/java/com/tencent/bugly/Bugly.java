// Stand-in for Bugly (native, and crash reporting is a remote service): keeps the app id and reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;
    private static String sAppId;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext();
        sAppId = appId;
    }
}
