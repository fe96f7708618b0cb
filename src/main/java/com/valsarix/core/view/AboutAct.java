/*
 * Shows a screen titled 商务合作 whose call button opens a ContactPopup centred on the screen.
 * dataObserver is empty, so HomeViewModel's data drives nothing here. The static start method
 * opens the screen from a given Context.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.MineAboutBinding;

import app.popup.ContactPopup;

public class AboutAct extends BaseActivity<HomeViewModel, MineAboutBinding> {


    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity; Android rejects
     * this start from most other contexts.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutAct.class));
    }

    @Override
    public void dataObserver() {

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("商务合作");
        binding.call.setOnClickListener(v -> {
            showContactDialog(v);
        });
    }

    private void showContactDialog(View view) {
        ContactPopup popup = new ContactPopup(this);
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }
}
