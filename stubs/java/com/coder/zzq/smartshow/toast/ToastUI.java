// Stand-in for SmartShow 3.x toast (not served here): builds the custom view of a toast for its message.
package com.coder.zzq.smartshow.toast;

import android.view.View;

public abstract class ToastUI {
    protected abstract View createUI(CharSequence msg, UIArguments args);
}
