/*
 * Fades in a light grey background as the enclosing AppBarLayout collapses, and registers itself
 * as the offset listener once attached.
 */
package com.valsarix.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class AlphaToolBarLine extends View  implements AppBarLayout.OnOffsetChangedListener {

    public AlphaToolBarLine(Context context) {
        super(context);
        init(context);
    }

    public AlphaToolBarLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlphaToolBarLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the grandparent is checked, so the view must sit in a container that is a direct
        // child of the AppBarLayout.
        if (getParent().getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent().getParent()).addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 down to minus the scroll range, so a range of 200 and an
        // offset of -50 give fraction 0.25 and alpha 63.
        float fraction = (float) -verticalOffset / appBarLayout.getTotalScrollRange() ;
        int alpha = (int) (fraction * 255);
        this.setBackgroundColor(Color.argb(alpha, 220, 220, 220));
    }

}
