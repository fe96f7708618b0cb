/*
 * A Toolbar that blends its background, title, right text and navigation icon between two colour
 * sets as the enclosing AppBarLayout collapses. It subscribes to offsets when attached and looks
 * up its child text views at the same point. After setBlack it shows a black back icon and fixed
 * dark text, and offset changes then recolour only the background.
 */
package com.valsarix.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.valsarix.R;

import app.util2.ColorUtils;

public class AlphaToolBarWhite extends Toolbar implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Once setBlack sets this to true, onOffsetChanged leaves the text and icon colours alone.
     */
    private boolean isBlackOrigin = false;

    public AlphaToolBarWhite(Context context) {
        super(context);
        init(context);
    }

    public AlphaToolBarWhite(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlphaToolBarWhite(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private TextView toolbarTitle;
    private TextView toolbarRight;

    private void init(Context context) {
        setNavigationIcon(R.drawable.img_back_w);
        setContentInsetStartWithNavigation(0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent().getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent().getParent()).addOnOffsetChangedListener(this);
        }
        toolbarTitle =  this.findViewById(R.id.toolbarTitle);
        toolbarRight =  this.findViewById(R.id.toolbarRight);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // fraction is 0 when the bar is fully expanded and 1 when it is fully collapsed, and each
        // blendColors call below mixes its two colours by it.
        float fraction = (float) -verticalOffset / appBarLayout.getTotalScrollRange();
        this.setBackgroundColor(ColorUtils.blendColors(fraction, ContextCompat.getColor(appBarLayout.getContext(), R.color.color_1b8368), Color.WHITE));
        //文字颜色改变
        if (toolbarTitle != null && !isBlackOrigin)
            toolbarTitle.setTextColor(ColorUtils.blendColors(fraction, Color.TRANSPARENT, ContextCompat.getColor(appBarLayout.getContext(), R.color.c_32)));
        if (toolbarRight != null && !isBlackOrigin)
            toolbarRight.setTextColor(ColorUtils.blendColors(fraction, Color.WHITE, ContextCompat.getColor(appBarLayout.getContext(), R.color.c_32)));
        //图标颜色改变
        int iconColor = ColorUtils.blendColors(fraction, Color.WHITE, ContextCompat.getColor(appBarLayout.getContext(), R.color.c_32));
        if (!isBlackOrigin)
            getNavigationIcon().mutate().setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
    }

    public void setBlack() {
        // Replacing the icon and setting the flag together keep later offset callbacks from
        // tinting the black icon.
        setNavigationIcon(R.drawable.title_back_black);
        isBlackOrigin = true;
        if (toolbarTitle != null)
            toolbarTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.c_32));
        if (toolbarRight != null)
            toolbarRight.setTextColor(ContextCompat.getColor(getContext(), R.color.c_32));
    }
}
