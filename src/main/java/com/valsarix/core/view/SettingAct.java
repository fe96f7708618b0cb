/*
 * Settings screen that shows the app version and rows for the user agreement, the privacy policy,
 * account deletion and logout. Logout asks for confirmation first; the view model then reports the
 * outcome through getLogoutStatus. On true, the stored login flag is cleared and the login screen
 * replaces the whole task.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.LoginActViewModel;
import com.valsarix.databinding.SettingLayoutBinding;

import app.popup.ConfirmPopup;
import app.util.MmkvStore;
import app.util2.AppUtils;

public class SettingAct extends BaseActivity<LoginActViewModel, SettingLayoutBinding> {

    private void openPrivacyPolicy(View view) {
        // Opens the privacy page in WebViewActivity with a fixed title and address; the user
        // agreement handler below works the same way.
        WebViewActivity.start(SettingAct.this, "隐私协议", "https://h5.portal.example/#/userPrivacyProtocol_rb");
    }

    private void openUserAgreement(View view) {
        WebViewActivity.start(SettingAct.this, "用户协议", "https://h5.portal.example/#/agreement_rb");
    }

    private void onDeleteAccountClick(View view) {
        DeleteAcount.start(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingAct.class);
        context.startActivity(intent);
    }

    private void onLogoutResult(Boolean state) {
        // A false status changes nothing, so the user stays logged in on this screen.
        if (state) {
            // The flag is cleared before the login screen starts, so the stored state already
            // reads as logged out when it opens.
            MmkvStore.setLogin(false);
            Intent intent = new Intent(SettingAct.this, LoginAct.class);
            //if activity already exits,it will be killed immediately
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("设置");
        // The version name is looked up through AppUtils for this activity's package.
        binding.code.setText(String.format("Version %s", AppUtils.getVersionName(SettingAct.this)));
        // Logout runs only after the user confirms. Its result comes back through getStatus.
        binding.exit.setOnClickListener(v -> {
            ConfirmPopup popup = new ConfirmPopup(SettingAct.this);
            popup.setTitleAndContent("", "确定要退出登录吗？");
            popup.setListeners(
                    () -> {
                        mViewModel.logout();
                    },
                    null
            );
            popup.setGravity(Gravity.CENTER);
            popup.show();
        });
        binding.layout1.setOnClickListener(this::openUserAgreement);
        binding.layout2.setOnClickListener(this::openPrivacyPolicy);

        binding.layout4.setOnClickListener(this::onDeleteAccountClick);
    }

    @Override
    public void dataObserver() {
        mViewModel.getLogoutStatus().observe(this, this::onLogoutResult);
    }
}
