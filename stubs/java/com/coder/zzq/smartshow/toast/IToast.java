// Stand-in for SmartShow 3.x toast (not served here): the settings of a toast before it is shown.
package com.coder.zzq.smartshow.toast;

public interface IToast<C, S> {
    /** true: the toast is cancelled as soon as the user leaves the current page. */
    C forceDismissWhenLeave(boolean forceDismiss);

    S apply();
}
