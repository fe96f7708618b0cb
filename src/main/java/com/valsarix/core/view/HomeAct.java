/*
 * Main screen with three tabs: a navigator built from tabs drives a ViewPager2 holding the home,
 * hot and user fragments. A tab tap calls selectPage, which moves the indicator through
 * FragmentContainerHelper and the pager to the same index, both without animation. Swiping is
 * disabled, so tab taps are the only way to change page.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valsarix.R;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.ActivityHomeBinding;
import com.valsarix.net_work.bean.HomeTabBean;
import com.valsarix.utils.ViewPager2FragmentAdapter;

import app.popup.HomeTabAdapter;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeAct extends BaseActivity<HomeViewModel, ActivityHomeBinding> {

    /**
     * Static list built once when the class loads; tab i selects page i, so it stays in the same
     * order as the fragments added in initViews.
     */
    public static final List<HomeTabBean> tabs = new ArrayList<>(5);

    static {
        tabs.add(new HomeTabBean(R.drawable.tab_home_normal, R.drawable.tab_home_selected));
        tabs.add(new HomeTabBean(R.drawable.tab_hot_normal, R.drawable.tab_hot_selected));
        tabs.add(new HomeTabBean(R.drawable.tab_user_normal, R.drawable.tab_user_selected));
    }

    public FragmentContainerHelper containerHelper;
    public CommonNavigator navigator;

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeAct.class);
        context.startActivity(intent);
    }

    private void selectPage(int index) {
        // Indicator and pager are moved to the same index so they never disagree.
        containerHelper.handlePageSelected(index, false);
        binding.contentHome.setCurrentItem(
                index, false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        containerHelper = new FragmentContainerHelper();
        //程序化导航栏
        navigator = new CommonNavigator(this);
        navigator.setSkimOver(true);
        navigator.setAdapter(new HomeTabAdapter(tabs, this::selectPage));

        binding.navigationHome.setNavigator(navigator);
        // Attached so handlePageSelected in selectPage moves this indicator.
        containerHelper.attachMagicIndicator(binding.navigationHome);
        //配置viewPager相关
        ViewPager2FragmentAdapter viewPager2FragmentAdapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        //添加三个页面
        viewPager2FragmentAdapter.addFragment(HomeFrag.newInstance());
        viewPager2FragmentAdapter.addFragment(HotFragment.newInstance());
        viewPager2FragmentAdapter.addFragment(UserFrag.newInstance());
        // With three pages, a limit of 3 keeps every page within the retained range whichever page
        // is shown.
        binding.contentHome.setOffscreenPageLimit(3);
        binding.contentHome.setAdapter(viewPager2FragmentAdapter);
        binding.contentHome.setUserInputEnabled(false);
    }

    @Override
    public void dataObserver() {

    }
}
