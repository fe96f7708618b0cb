/*
 * Turns the user's crop choice into an identification request for the activity's captured image.
 * On confirm it gathers the image path, the chosen crop id, the last stored latitude and longitude
 * and the logged-in user's profile into one map. It hands the map to the activity's view model and
 * shows the loading animation. Closing the popup finishes the activity instead.
 */
package com.valsarix.core.view;

import android.view.View;

import com.valsarix.net_work.bean.Crop;

import app.popup.CropPopup;
import app.util.MmkvStore;

import java.util.HashMap;
import java.util.Map;

public class CropChooseListener implements CropPopup.CropListener {
    public final IntelligentMiddleAct activity;

    public CropChooseListener(IntelligentMiddleAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(Crop item) {

    }

    @Override
    public void onConfirm(Crop item) {
        Map<String, Object> params = new HashMap<>();
        params.put("identifyImg", activity.imagePath);
        params.put("cropId", item.getCropId());
        params.put("identifyLat", MmkvStore.getLastLocationLatitude());
        params.put("identifyLon", MmkvStore.getLastLocationLongitude());
        params.put("identifyAltitude", 0);
        params.put("passCode", "YOUR_PASS_CODE");
        params.put("userOpenId", MmkvStore.getLoginUser().getUserId());
        params.put("userNikeName", MmkvStore.getLoginUser().getNikeName());
        params.put("userAvatar", MmkvStore.getLoginUser().getAvatarImg());
        params.put("userMobile", MmkvStore.getLoginUser().getMobile());
        // The reply is handled by the activity's result observer, which finishes the screen
        // whether or not anything was found.
        activity.mViewModel.loadIntelligentResult(params);
        activity.binding.lottie.playAnimation();
        activity.binding.lottie.setVisibility(View.VISIBLE);
    }

    @Override
    public void close() {
        activity.finish();
    }
}
