/*
 * Supplies MagicIndicator's CommonNavigator with one title view per HomeTabBean. Each view
 * inflates the tab layout, shows the normal icon and an unread badge, and swaps to the selected
 * icon when the navigator reports selection. Clicks only report the index to OnTabClick; switching
 * pages is left to the caller. No indicator is drawn, because getIndicator returns null.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.valsarix.databinding.LayoutHomeTitleBinding;
import com.valsarix.net_work.bean.HomeTabBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Bottom navigator tabs: an icon (normal or selected) and an unread badge; no indicator.
 */
public class HomeTabAdapter extends CommonNavigatorAdapter {

    public interface OnTabClick {
        void onTabClick(int index);
    }

    private final List<HomeTabBean> tabs;
    private final OnTabClick onTabClick;

    public HomeTabAdapter(List<HomeTabBean> tabs, OnTabClick onTabClick) {
        this.tabs = tabs;
        this.onTabClick = onTabClick;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // The tab is read once when its view is built, so a later change to its unread count shows
        // only after the navigator builds its title views again.
        HomeTabBean tab = tabs.get(index);
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        LayoutHomeTitleBinding binding = LayoutHomeTitleBinding.inflate(LayoutInflater.from(context));
        binding.icon.setImageResource(tab.getNormal());
        binding.badge.setText(String.valueOf(tab.getUnReadCount()));
        // A count of 0 or less hides the badge; for example, 3 shows "3" and 0 hides it.
        binding.badge.setVisibility(tab.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        titleView.setContentView(binding.getRoot());
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                binding.icon.setImageResource(tab.getSelected());
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                binding.icon.setImageResource(tab.getNormal());
            }

            // Swipe progress is ignored; the icon changes only when a tab is selected or
            // deselected.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // The click uses the index this view was built for, so each view reports its own position.
        titleView.setOnClickListener(v -> onTabClick.onTabClick(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
