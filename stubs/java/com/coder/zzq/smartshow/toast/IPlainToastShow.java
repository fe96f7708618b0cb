// Stand-in for SmartShow 3.x toast (not served here): shows a configured toast with a message.
package com.coder.zzq.smartshow.toast;

import androidx.annotation.StringRes;

public interface IPlainToastShow {
    void show(CharSequence msg);

    void show(@StringRes int msg);
}
