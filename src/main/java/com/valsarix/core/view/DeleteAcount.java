/*
 * Account deletion screen: it shows the stored user's avatar and mobile number, and its exit
 * button opens a centred confirm popup. Confirming calls onDeleteSuccess, which shows a toast and
 * closes the activity. dataObserver registers nothing.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.DeleteViewModel;
import com.valsarix.databinding.DeleteAcountBinding;

import app.popup.ConfirmPopup;
import app.util.MmkvStore;
import app.util2.ImageLoader;
import app.util2.ToastUtils;

public class DeleteAcount extends BaseActivity<DeleteViewModel, DeleteAcountBinding> {


    public static void start(Context context) {
        context.startActivity(new Intent(context, DeleteAcount.class));
    }

    @Override
    public void dataObserver() {

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("账号注销");
        binding.exit.setOnClickListener(v -> {
            showDeleteConfirm(v);
        });

        // MmkvStore.getLoginUser() is dereferenced twice without a check, so a saved login user
        // must exist before this screen opens. The avatar is drawn with a corner radius of 25, and
        // the nickName view shows the mobile number.
        ImageLoader.loadImageRounded(MmkvStore.getLoginUser().getAvatarImg(), binding.avatarImg, 25);
        binding.nickName.setText(MmkvStore.getLoginUser().getMobile());
    }

    private void onDeleteSuccess() {
        ToastUtils.showErrorToast("提交成功,敬请等待处理");
        finish();
    }

    private void showDeleteConfirm(View view) {
        ConfirmPopup confirmPopup = new ConfirmPopup(this);
        confirmPopup.setTitleAndContent("", "确定要将账号注销吗？");
        // The confirm action calls onDeleteSuccess; the second listener is passed as null.
        confirmPopup.setListeners(() -> {
            onDeleteSuccess();
        }, null);
        confirmPopup.setPopupGravity(Gravity.CENTER);
        confirmPopup.showPopupWindow();
    }
}
