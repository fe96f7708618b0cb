/*
 * User tab: a header with the stored login user's avatar, nickname and organisation, entries to
 * the settings, records, about and download screens, and a warning when the account expires within
 * thirty days. initData wires the views and the scroll listener. lazyLoadData observes the valid
 * info before requesting it. The head view turns black once the app bar has scrolled at least 100
 * mm-units, converted to pixels.
 */
package com.valsarix.core.view;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.valsarix.R;
import com.valsarix.base.BaseLazyFragment;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.FragmentUserBinding;
import com.valsarix.net_work.bean.ValidBean;

import app.base.log.Logger;
import app.util.MmkvStore;
import app.util2.DateUtils;
import app.util2.ImageLoader;
import app.util2.ColorUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UserFrag extends BaseLazyFragment<HomeViewModel, FragmentUserBinding> {

    private void showExpireWarning(ValidBean bean) {
        // With no expire time, no warning text is set.
        if (bean.getExpireTime() != null) {
            Logger.log(DateUtils.parseMillis(bean.getExpireTime()));
            // The window is 30 days in milliseconds, 2,592,000,000, so the L suffixes keep the
            // product in long. An expiry already in the past gives a negative difference and also
            // shows the warning. Only the text before the first space is shown.
            if (DateUtils.parseMillis(bean.getExpireTime()) - DateUtils.parseMillis(DateUtils.getCurrentTime()) < 30L * 24L * 60L * 60L * 1000L) {
                binding.valid.setText(String.format("账号将于 %s 过期", bean.getExpireTime().split(" ")[0]));
            }
        }

    }

    @Override
    public void lazyLoadData() {
        mViewModel.getValidInfo().observe(this, this::showExpireWarning);
        mViewModel.loadValidInfo();
    }

    private void updateHeadColor(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses,
        // so negating it gives the pixels scrolled.
        int scrolled = -verticalOffset;
        int threshold = AutoSizeUtils.mm2px(activity, 100);
        if (scrolled >= threshold) {
            binding.headView.setBackgroundColor(ColorUtils.getColor(R.color.black));
        } else {
            binding.headView.setBackgroundColor(ColorUtils.getColor(R.color.v4b_white_000));
        }
    }

    @Override
    public void initData() {
        showLoadSuccess();
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            updateHeadColor(appBarLayout, verticalOffset);
        });
        binding.setting.setOnClickListener(this::openSettings);
        binding.record.setOnClickListener(this::openRecords);
        binding.about.setOnClickListener(this::openAbout);
        binding.downLoad.setOnClickListener(this::openDownload);
        // Loads the avatar with a corner radius of 25.
        ImageLoader.loadImageRounded(MmkvStore.getLoginUser().getAvatarImg(), binding.ivPic,25);
        binding.tvName.setText(MmkvStore.getLoginUser().getNikeName());
        if(MmkvStore.getLoginUser()!=null){
            // The organisation name is set only when station info exists; otherwise the text from
            // the layout remains.
            if(MmkvStore.getLoginUser().getStationInfo()!=null){
                binding.tvPhone.setText( MmkvStore.getLoginUser().getStationInfo().getOrgName());
            }
        }
    }

    private void openSettings(View view) {
        SettingAct.start(activity);
    }

    private void openRecords(View view) {
        MyRecordsAct.start(activity);
    }

    private void openAbout(View view) {
        AboutAct.start(activity);
    }

    private void openDownload(View view) {
        DownLoadAct.start(activity);
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static UserFrag newInstance() {
        Bundle bundle = new Bundle();
        UserFrag fragment = new UserFrag();
        fragment.setArguments(bundle);
        return fragment;
    }
}
