// Stand-in for Matisse's CheckRadioView (a fork of zhihu Matisse 0.5.x, not served here): the type its
// layouts name; nothing here calls its members.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This stub draws nothing of its own, unlike Matisse's, which shows a checked or unchecked radio
 * icon.
 */
public class CheckRadioView extends ImageView {

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
