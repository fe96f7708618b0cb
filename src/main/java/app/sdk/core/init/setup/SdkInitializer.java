/*
 * One static entry point, init, which takes the Application and does nothing with it.
 */
package app.sdk.core.init.setup;

import android.app.Application;

/**
 * Third-party SDK setup at start. The SDKs in use (MMKV, Bugly, AMap) are set up where they are
 * used, so nothing is left to do here.
 */
public class SdkInitializer {

    public static void init(Application app) {
    }
}
