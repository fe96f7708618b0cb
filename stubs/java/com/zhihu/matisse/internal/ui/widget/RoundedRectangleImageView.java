// Stand-in for Matisse's RoundedRectangleImageView (a fork of zhihu Matisse 0.5.x, not served here):
// the type its layouts name; nothing here calls its members.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This stub draws square corners, while Matisse's clips the image to a rounded rectangle.
 */
public class RoundedRectangleImageView extends ImageView {

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
