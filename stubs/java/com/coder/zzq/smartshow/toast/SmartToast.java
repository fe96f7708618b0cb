// Stand-in for SmartShow 3.x toast (not served here): shows an android.widget.Toast carrying the ToastUI's view, one toast at a time, on the main thread.
package com.coder.zzq.smartshow.toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.coder.zzq.toolkit.Toolkit;

public final class SmartToast {
    private static Toast sCurrentToast;
    private static boolean sDismissWhenLeave;
    private static Application sWatchedApplication;

    private SmartToast() {
    }

    public static ICustomToast toastUI(ToastUI ui) {
        return new CustomToast(ui);
    }

    private static void showToast(ToastUI ui, CharSequence msg, boolean dismissWhenLeave) {
        Application context = Toolkit.getContext();
        watchPages(context);
        if (sCurrentToast != null) {
            sCurrentToast.cancel();
        }
        Toast toast = new Toast(context);
        toast.setView(ui.createUI(msg, new UIArguments()));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        sCurrentToast = toast;
        sDismissWhenLeave = dismissWhenLeave;
    }

    /** Leaving a page cancels the showing toast when it was asked to go with the page. */
    private static void watchPages(Application application) {
        if (sWatchedApplication == application) {
            return;
        }
        sWatchedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
                if (sCurrentToast != null && sDismissWhenLeave) {
                    sCurrentToast.cancel();
                    sCurrentToast = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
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

    private static final class CustomToast implements ICustomToast, IPlainToastShow {
        private final ToastUI mUI;
        private boolean mDismissWhenLeave;

        CustomToast(ToastUI ui) {
            mUI = ui;
        }

        @Override
        public ICustomToast forceDismissWhenLeave(boolean forceDismiss) {
            mDismissWhenLeave = forceDismiss;
            return this;
        }

        @Override
        public IPlainToastShow apply() {
            return this;
        }

        @Override
        public void show(CharSequence msg) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showToast(mUI, msg, mDismissWhenLeave);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> showToast(mUI, msg, mDismissWhenLeave));
            }
        }
    }
}
