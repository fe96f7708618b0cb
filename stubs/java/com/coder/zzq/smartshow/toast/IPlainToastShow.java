// Stand-in for SmartShow 3.x toast (not served here): shows a configured toast with a message.
package com.coder.zzq.smartshow.toast;

public interface IPlainToastShow {
    void show(CharSequence msg);
}
