package app.sdk.core.init.setup;

import android.app.Application;

/**
 * Third-party SDK setup at start. The SDKs in use (MMKV, Bugly, AMap) are set up where they are
 * used, so this only keeps the Application.
 */
public class SdkInitializer {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
