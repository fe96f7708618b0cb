/*
 * A BasePopupWindow holding only detail_layout; nothing in code changes its content, so any
 * wording edits belong in that layout.
 */
package app.popup;

import android.content.Context;

import com.valsarix.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Explains the reliability marks; its title and text come from the layout.
 */
public class TipPopup extends BasePopupWindow {

    public TipPopup(Context context) {
        super(context);
        setContentView(R.layout.detail_layout);
    }
}
