// Stand-in for MagicIndicator (not served here): lays the adapter's title views side by side with equal weights and tells them which one is selected (no indicator is drawn: the app has none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout mTitleContainer;
    private CommonNavigatorAdapter mAdapter;

    public CommonNavigator(Context context) {
        super(context);
        mTitleContainer = new LinearLayout(context);
        addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Skimming only matters while a pager scrolls; pages here change at once. */
    public void setSkimOver(boolean skimOver) {
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Titles are built only when the navigator is attached, while the library also rebuilds
        // them when the adapter changes later.
        mAdapter = adapter;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    @Override
    public void onPageSelected(int position) {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = getPagerTitleView(i);
            if (i == position) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
    }

    /** Builds the titles from the adapter and selects the first. */
    @Override
    public void onAttachToMagicIndicator() {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Titles always get equal weights here, while the library does so only in adjust mode
            // and otherwise lets titles take their own widths in a scrolling row.
            mTitleContainer.addView((View) mAdapter.getTitleView(getContext(), i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        onPageSelected(0);
    }
}
