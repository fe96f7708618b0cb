// Stand-in for Matisse's MediaGrid (a fork of zhihu Matisse 0.5.x, not served here): one square cell
// of the picker grid.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This stub has no children of its own, unlike Matisse's, which inflates its thumbnail, check view
 * and badges.
 */
public class MediaGrid extends SquareFrameLayout {

    public MediaGrid(Context context) {
        super(context);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
