// Stand-in for Matisse's PreviewViewPager (a fork of zhihu Matisse 0.5.x, not served here): the type
// its layouts name; nothing here calls its members.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * This is a plain ViewPager, while Matisse's passes horizontal drags to a zoomed preview image.
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
