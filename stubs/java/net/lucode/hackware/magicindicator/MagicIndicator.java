// Stand-in for MagicIndicator (not served here): the container view that shows a navigator and passes page changes to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    private IPagerNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageSelected(int position) {
        // With no navigator set, this throws, unlike the library, which skips the call.
        mNavigator.onPageSelected(position);
    }

    /** The navigator must be a View; it replaces the current one and fills this view. */
    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same navigator again rebuilds it here, while the library returns early and
        // detaches the old one first.
        mNavigator = navigator;
        removeAllViews();
        addView((View) mNavigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNavigator.onAttachToMagicIndicator();
    }
}
