// Stand-in for SmartShow 3.x toast (not served here): the extra arguments handed to ToastUI.createUI (none are added here).
package com.coder.zzq.smartshow.toast;

public final class UIArguments {
    UIArguments() {
    }
}
