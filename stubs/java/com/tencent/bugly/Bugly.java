// Stand-in for Bugly (native, and crash reporting is a remote service): reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    /**
     * Empty here; Bugly itself starts crash reporting.
     */
    public static synchronized void init(Context context, String appId, boolean isDebug) {
    }
}
