/*
 * Phone-and-code login screen. Tapping get-code checks the phone number and asks the view model to
 * send a code. The view model's countdown text then drives the button's enabled state and label.
 * Tapping login checks the agreement box, the phone and the code, shows a blocking loading dialog
 * and passes the two values to the view model. The view model's LoginUser result closes the dialog
 * and, when not null, stores the user and opens the home screen. The footer text gets two
 * clickable spans that open the agreement pages in a web view.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.valsarix.R;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.LoginActViewModel;
import com.valsarix.databinding.ActivityLoginBinding;
import com.valsarix.net_work.bean.LoginUser;

import app.popup.ColoredClickableSpan;
import app.util.MmkvStore;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginAct extends BaseActivity<LoginActViewModel, ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Launches this screen from any context; no extras are passed.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginAct.class);
        context.startActivity(starter);
    }

    @Override
    public void dataObserver() {

        // Each countdown value re-renders the code button through updateCountdown.
        mViewModel.getCountdownText().observe(this, s -> {
            updateCountdown(s);
        });

        mViewModel.getLoginUser().observe(this, s -> {
            handleLoginResult(s);
        });

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.getCode.setOnClickListener(this);
        binding.login.setOnClickListener(this);

        // The footer string must hold two titles wrapped in 《 and 》; if a bracket is missing,
        // indexOf returns -1 and setSpan throws. For a text like x《ab》y《cd》 the first span covers
        // 1 to 5 and the second 6 to 10.
        String content = StringUtils.getString(R.string.user_contact);
        SpannableString spannableString = new SpannableString(content);
        int user_agreement_start = content.indexOf("《");
        int user_agreement_end = content.indexOf("》") + 1;
        // The second search starts after the first closing bracket so it finds the second title,
        // not the first. privacy_agreement_end points at the closing bracket itself, which is why
        // 1 is added in setSpan below, while user_agreement_end already includes it.
        int privacy_agreement_start = content.indexOf("《", user_agreement_end);
        int privacy_agreement_end = content.indexOf("》", user_agreement_end);

        ColoredClickableSpan userAgreementSpan = new ColoredClickableSpan(R.color.color_3c9033, false,
                this::openUserAgreement);
        spannableString.setSpan(userAgreementSpan, user_agreement_start, user_agreement_end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        ColoredClickableSpan privacyPolicySpan = new ColoredClickableSpan(R.color.color_3c9033, false,
                this::openPrivacyPolicy);
        spannableString.setSpan(privacyPolicySpan, privacy_agreement_start, privacy_agreement_end + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.bottom.setText(spannableString);
        // Without LinkMovementMethod the TextView would draw the spans but not deliver taps to
        // them.
        binding.bottom.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * The view model posts the seconds left as text. "0" means the countdown is over, so the
     * button is re-enabled with its default label. Any other value keeps it disabled and grey,
     * with the number put into the countdown format string.
     */
    private void updateCountdown(String s) {
        if (s.equals("0")) {
            binding.getCode.setEnabled(true);
            binding.getCode.setText("获取验证码");
            binding.getCode.setTextColor(getResources().getColor(R.color.get_code_enabled));
        } else {
            binding.getCode.setTextColor(getResources().getColor(R.color.color_999999));
            binding.getCode.setEnabled(false);
            binding.getCode.setText(String.format(StringUtils.getString(R.string.countdown), s));
        }
    }


    /**
     * The loading dialog is closed first so that it also goes away when login fails and the result
     * is null. On success the login flag and user are saved before the home screen opens, and
     * finish() removes this screen so back does not return to it.
     */
    private void handleLoginResult(LoginUser user) {
        dismissLoadingNoOperate();
        if (user == null) {
            return;
        }
        MmkvStore.setLogin(true);
        MmkvStore.setLoginUser(user);
        HomeAct.start(LoginAct.this);
        finish();

    }

    private void openUserAgreement(View v) {
        WebViewActivity.start(this, "用户协议及免责声明", "https://h5.example/#/agreement_rb");
    }

    private void openPrivacyPolicy(View v) {
        WebViewActivity.start(this, "隐私协议", "https://h5.example/#/userPrivacyProtocol_rb");
    }

    @Override
    public void onClick(View v) {
        // Get-code only needs a valid phone number; the agreement box is not checked here.
        if (v.getId() == binding.getCode.getId()) {
            String phone = binding.etPhone.getText().toString();
            if (!mViewModel.isMobile(phone)) {
                ToastUtils.showSuccessToast("手机号不正确!");
                return;
            }

            mViewModel.sendCode(phone);

        } else if (v.getId() == binding.login.getId()) {
            // Checks run in order: agreement box, phone, then code. The first failure shows its
            // message and stops.
            if (!binding.checkbox.isChecked()) {
                ToastUtils.showSuccessToast("请先勾选底部按钮同意后再登录！");
                return;
            }
            String phone = binding.etPhone.getText().toString();
            String code = binding.tietCode.getText().toString();
            if (!mViewModel.isMobile(phone)) {
                ToastUtils.showSuccessToast("手机号不正确！");
                return;
            }
            if (code.length() == 0) {
                ToastUtils.showSuccessToast("验证码不能为空！");
                return;
            }

            // The dialog shown here is dismissed in handleLoginResult when the view model posts a
            // result.
            showLoadingNoOperate("正在登录...");
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", binding.etPhone.getText().toString());
            params.put("code", binding.tietCode.getText().toString());
            mViewModel.login(params);

        }
    }
}
