/*
 * Screen whose only action is a button that calls AppUtils.openAppStore; it takes no extras and
 * observes no data.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.DownLoadActBinding;

import app.util2.AppUtils;

public class DownLoadAct extends BaseActivity<HomeViewModel, DownLoadActBinding> {

    /**
     * Opens the screen from any Context with an intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DownLoadAct.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.start.setOnClickListener((v -> AppUtils.openAppStore()));
    }

    @Override
    public void dataObserver() {

    }
}
