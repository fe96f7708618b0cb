/*
 * Splash screen that runs a three-step chain: privacy consent, then runtime permissions, then the
 * home screen. Each step receives a callback, and the chain moves on only when that step calls
 * proceed. Declining consent finishes the activity. Returning from the app settings screen calls
 * start on the chain again. onResume and onPause toggle isResume, and tryGoHome reads it to decide
 * whether to call goHome.
 */
package com.valsarix.core.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.valsarix.R;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.LoginActViewModel;
import com.valsarix.databinding.SplashActBinding;

import com.tbruyelle.rxpermissions3.RxPermissions;
import app.popup.ConfirmPopup;
import app.popup.ColoredClickableSpan;
import app.util.MmkvStore;
import app.util2.StringUtils;
import app.common.step.StepCallback;
import app.common.step.StepChain;
import app.common.step.Step;

/**
 * 开屏页
 */
public class SplashAct extends BaseActivity<LoginActViewModel, SplashActBinding> {
    /**
     * Built and started in initViews, and started again from onActivityResult.
     */
    public StepChain       chain;
    /**
     * Set to true by the first tryGoHome after a pause and cleared by onPause, so goHome runs from
     * onResume only if isResume is still true when it is called.
     */
    public boolean         isResume = false;

    @Override
    public void dataObserver() {
    }

    public final Step createPrivacyStep() {
        return Step.of(0, this::showPrivacyDialog);
    }

    public final Step createPermissionStep() {
        return Step.of(1, this::requestPermissions);
    }

    public final Step createHomeStep() {
        return Step.of(2, this::goHomeStep);
    }

    /**
     * 跳转到主页
     */
    private void goHomeStep(StepCallback next) {
        // This is the last step, so it does not call next.
        goHome();
    }

    /**
     * 隐私协议
     */
    private void showPrivacyDialog(StepCallback next) {
        // Once consent is stored, later launches skip the dialog and move straight to the
        // permission step.
        if (MmkvStore.isAgreeDisclaimers()) {
            next.proceed();
        } else {
            String          agreeText = StringUtils.getString(R.string.agree);
            SpannableString spanStr   = new SpannableString(agreeText);
            // Spans run from an opening bracket through the matching closing bracket inclusive;
            // the +1 is needed because span ends are exclusive. For example, brackets at 2 and 7
            // give agreementEnd 8 and a span over 2 to 7. The second search starts from
            // agreementEnd.
            int             agreementStart = agreeText.indexOf("《");
            int             agreementEnd   = agreeText.indexOf("》") + 1;
            int             privacyStart   = agreeText.indexOf("《", agreementEnd);
            int             privacyClose   = agreeText.indexOf("》", agreementEnd);
            spanStr.setSpan(
                    new ColoredClickableSpan(R.color.clickable, false, this::openAgreement),
                    agreementStart,
                    agreementEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // privacyClose + 1 makes this span's end inclusive of the closing bracket, the same
            // way agreementEnd does.
            spanStr.setSpan(
                    new ColoredClickableSpan(R.color.clickable, false, this::openPrivacy),
                    privacyStart,
                    privacyClose + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ConfirmPopup popup = new ConfirmPopup(this);
            popup.setDetail("同意", "暂不使用", "用户协议及免责声明", spanStr);
            popup.setListeners(
                    () -> {
                        MmkvStore.setAgreeDisclaimers(true);
                        next.proceed();
                    },
                    this::finish
            );
            popup.setGravity(Gravity.CENTER);
            // The dialog cannot be dismissed by back or by an outside touch, so only its two
            // buttons close it.
            popup.setCancelable(false);
            popup.setCanceledOnTouchOutside(false);
            popup.show();
        }
    }

    private void openAppSettings() {
        // 跳转应用授权界面
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // This request code must match the check in onActivityResult that starts the chain again.
        int openAppSettingsCode = 630;
        try {
            // If launching the settings screen throws, the stack trace is printed and the chain
            // gets no further callback from this path.
            startActivityForResult(intent, openAppSettingsCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 权限申请
     */
    @SuppressLint("CheckResult")
    private void requestPermissions(StepCallback next) {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe(granted -> {
                    // RxPermissions emits one combined boolean for request, which is true only
                    // when all four permissions are granted.
                    if (granted) {
                        next.proceed();
                    } else {
                        ConfirmPopup popup = new ConfirmPopup(this);
                        // Confirm opens the app settings screen; the other button continues the
                        // chain without the permissions.
                        popup.setListeners(
                                this::openAppSettings,
                                next::proceed
                        );
                        popup.setTitleAndContent("", "缺少必要权限，点击确定立刻去设置。");
                        popup.setGravity(Gravity.CENTER);
                        popup.setCancelable(false);
                        popup.setCanceledOnTouchOutside(false);
                        popup.show();
                    }
                });
    }

    private void openAgreement(View view) {
        WebViewActivity.start(SplashAct.this, "用户协议及免责声明", "https://h5.portal.example/#/agreement_rb");
    }

    private void openPrivacy(View view) {
        WebViewActivity.start(SplashAct.this, "隐私协议", "https://h5.portal.example/#/userPrivacyProtocol_rb");
    }

    public final void tryGoHome() {
        if (isResume) {
            goHome();
        } else {
            isResume = true;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StepChain.Builder builder = new StepChain.Builder();
        builder.add(createPrivacyStep());
        builder.add(createPermissionStep());
        builder.add(createHomeStep());
        chain = builder.build();
        chain.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 630) {
            // Only returns from the settings screen opened by openAppSettings trigger a new start.
            chain.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryGoHome();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag means the next onResume only sets it again instead of going home.
        isResume = false;
    }
}
