// Stand-in for SmartShow 3.x toast (not served here): a toast with a custom UI, before it is shown.
package com.coder.zzq.smartshow.toast;

public interface ICustomToast extends IToast<ICustomToast, IPlainToastShow> {
}
