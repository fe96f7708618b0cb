/*
 * Maps Dialog-style calls onto BasePopupWindow: gravity, back-press dismissal, outside-touch
 * dismissal and show. Each one forwards directly to a single library call.
 */
package app.popup;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * A BasePopupWindow with the Dialog-style names some callers use.
 */
public class DialogPopup extends BasePopupWindow {

    public DialogPopup(Context context) {
        super(context);
    }

    public void setGravity(int gravity) {
        setPopupGravity(gravity);
    }

    public void setCancelable(boolean cancelable) {
        setBackPressEnable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        setOutSideDismiss(cancel);
    }

    public void show() {
        showPopupWindow();
    }
}
