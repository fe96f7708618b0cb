/*
 * Shows a web page from a URL, with its title in the toolbar, and keeps the loading state until
 * the page finishes. start packs the title and URL as extras, and initViews reads them back.
 * getResources reapplies AutoSize density, but only on the main thread.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;

import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.WebViewViewModel;
import com.valsarix.databinding.WebViewBinding;

import app.common.web.PageFinishListener;
import app.util2.StringUtils;

import me.jessyan.autosize.AutoSizeCompat;

public class WebViewActivity extends BaseActivity<WebViewViewModel, WebViewBinding> {
    public String title, url;

    @Override
    public Resources getResources() {
        // Density is adapted only on the main thread. The false argument makes 1334 the design
        // size along the height.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
            AutoSizeCompat.autoConvertDensity((super.getResources()), 1334f, false);
        }
        return super.getResources();
    }

    @Override
    public boolean getStatusBarColorBlack() {
        return true;
    }

    @Override
    public void dataObserver() {

    }

    @Override
    public void initViews(Bundle bundle) {
        showLoading();
        title = getIntent().getStringExtra("mTitle");
        url = getIntent().getStringExtra("mUrl");
        // A null title leaves the toolbar title unchanged; otherwise ellipsize shortens it with a
        // limit of 9.
        if (title != null) {
            setToolTitle(StringUtils.ellipsize(title, 9));
        }
        // Registers the web view to receive this activity's lifecycle events.
        getLifecycle().addObserver(binding.webView);
        binding.webView.setOnPageFinish(new PageFinishListener() {
            @Override
            public void onPageFinished() {
                // The loading state set at the start of initViews ends here, when the page reports
                // it has finished.
                showLoadSuccess();
            }
        });
        binding.webView.loadUrl(url);
    }

    public static void start(Context context, String title, String webUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("mTitle", title);
        intent.putExtra("mUrl", webUrl);
        context.startActivity(intent);
    }
}
