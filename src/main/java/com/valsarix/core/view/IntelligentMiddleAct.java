/*
 * Shows the chosen photo and asks which crop it is before identifying it. Loading crops opens a
 * popup that can't be closed by tapping outside or pressing back, so the listener's confirm or
 * close is the only way out. A result with similar pests opens the result screen and an empty one
 * shows a toast; both finish this screen.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.IntelligentViewModel;
import com.valsarix.databinding.IntelligentMiddleActBinding;

import app.popup.CropPopup;
import app.util2.ImageLoader;
import app.util2.RomUtils;
import app.util2.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class IntelligentMiddleAct extends BaseActivity<IntelligentViewModel, IntelligentMiddleActBinding> {
    /**
     * Set from the intent in initViews and read by CropChooseListener when it builds the request.
     */
    public String imagePath;

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, IntelligentMiddleAct.class);
        intent.putExtra("imgUrl", path);
        context.startActivity(intent);
    }

    @Override
    public void dataObserver() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        imagePath = getIntent().getStringExtra("imgUrl");
        ImageLoader.loadImage(imagePath, binding.imageBg);
        mViewModel.getIntelligentResult().observe(this, intelligentResult -> {
            // A null or empty similar-pests list counts as no result.
            if (intelligentResult.getSimilarPDs() != null && intelligentResult.getSimilarPDs().size() > 0) {
                IntelligentResultAct.start(this, intelligentResult);
                finish();
            } else {
                ToastUtils.showErrorToast("识别无结果");
                finish();
            }
        });
        mViewModel.getCrops().observe(this, crops -> {
            BasePopupWindow cropPopup = new CropPopup(this, true, crops, new CropChooseListener(this), "想要识别的作物");
            cropPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
            // The popup's height is capped at two thirds of the screen width, e.g. 720 px on a 1080 px screen.
            cropPopup.setMaxHeight(RomUtils.getScreenWidth() * 2 / 3);
            cropPopup.setOutSideDismiss(false);
            cropPopup.setBackPressEnable(false);
            cropPopup.showPopupWindow(binding.imageBg);
        });
        // Triggers the crops observer above, which opens the popup.
        mViewModel.loadCrops();
    }
}
