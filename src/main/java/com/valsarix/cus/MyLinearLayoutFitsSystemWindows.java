/*
 * Keeps only the bottom system window inset and lets LinearLayout's default handling apply it as
 * padding.
 */
package com.valsarix.cus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A LinearLayout that fits system windows at the bottom only: the soft keyboard pushes the
 * content up, while the top stays under the immersive status bar.
 */
public class MyLinearLayoutFitsSystemWindows extends LinearLayout {

    public MyLinearLayoutFitsSystemWindows(Context context) {
        this(context, null);
    }

    public MyLinearLayoutFitsSystemWindows(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without fitsSystemWindows the default inset handling would not turn the insets into
        // padding.
        setFitsSystemWindows(true);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Top, left and right are zeroed first: a 24 px status bar and a 300 px keyboard give
        // padding 0 on top and 300 at the bottom.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
    }
}
