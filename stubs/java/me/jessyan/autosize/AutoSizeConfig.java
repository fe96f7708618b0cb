// Stand-in for AndroidAutoSize (not served here): the global settings; once it has the Application it reads the design size from the manifest and adapts every activity as it is created or started.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static volatile AutoSizeConfig sInstance;

    private final UnitsManager mUnitsManager = new UnitsManager();
    private Application mApplication;
    private int mDesignWidthInDp;

    private AutoSizeConfig() {
    }

    /** The library starts itself from a ContentProvider with each Application; here the first call under a new running Application takes it. */
    public static AutoSizeConfig getInstance() {
        Application application = currentApplication();
        synchronized (AutoSizeConfig.class) {
            if (sInstance == null) {
                sInstance = new AutoSizeConfig();
            }
            if (application != null && sInstance.mApplication != application) {
                sInstance.init(application);
            }
        }
        return sInstance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private void init(Application application) {
        mApplication = application;
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // design_height_in_dp is not read here, unlike the library, which reads both
                // design sizes.
                mDesignWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Every activity gets the global design width here, while the library lets an
                // activity opt out through CancelAdapt or give its own size through CustomAdapt.
                AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public Application getApplication() {
        return mApplication;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }
}
