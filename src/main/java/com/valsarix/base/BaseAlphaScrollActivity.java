/*
 * Base activity for a collapsing-header layout. Subclass views go into the binding's head, scroll
 * and bottom containers, and the status bar font turns dark past getScrollThreshold millimetres of
 * scroll.
 */
package com.valsarix.base;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.valsarix.databinding.AlphaBaseScrollBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BaseAlphaScrollActivity<T extends BaseViewModel, V extends AlphaBaseScrollBinding> extends BaseActivity<T, V> {

    /**
     * 滑动超过多少距离后改变状态栏字体颜色，单位mm
     */
    public abstract int getScrollThreshold();

    /**
     * 顶部特殊View
     */
    public abstract View getHeadView();

    /**
     * ScrolView
     */
    public abstract View getScrollView();

    /**
     * 底部特殊View
     */
    public abstract View getBottomView();



    @Override
    public boolean getStatusBarColorBlack() {
        // Starts with light status bar text, which onAppBarOffsetChanged switches as the bar
        // scrolls.
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // Each getter is called twice here, so it should return the same view both times.
        if (getHeadView() != null) {
            binding.headView.addView(getHeadView());
        }
        if (getBottomView() != null) {
            binding.bottomView.addView(getBottomView());
        }
        if (getScrollView() != null) {
            binding.scrollView.addView(getScrollView());
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The threshold is converted from mm to pixels on each offset, and the font changes only
        // when its current shade differs.
        if (-verticalOffset >= AutoSizeUtils.mm2px(this, getScrollThreshold())) {
            if (!getStatusFontIsBlack()) {
                setStatusFontBlack(true);
            }
        } else {
            if (getStatusFontIsBlack()) {
                setStatusFontBlack(false);
            }
        }
    }
}
