/*
 * Displays an identification result: the submitted image in the header and one row per similar
 * pest in the scrolling body. The result arrives as a serializable extra. The retry button reopens
 * the camera screen and finishes this one.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.valsarix.base.BaseAlphaScrollActivity;
import com.valsarix.core.vm.IntelligentViewModel;
import com.valsarix.cus.ResultItemView;
import com.valsarix.databinding.AlphaBaseScrollBinding;
import com.valsarix.databinding.IntelligentResultHeaderBinding;
import com.valsarix.databinding.ResultScrollViewBinding;
import com.valsarix.net_work.bean.IntelligentResult;

import app.util2.ImageLoader;

public class IntelligentResultAct extends BaseAlphaScrollActivity<IntelligentViewModel, AlphaBaseScrollBinding> {
    /**
     * Inflated in getHeadView and read in dataObserver, which needs both bindings to exist first.
     */
    public IntelligentResultHeaderBinding headerBinding;
    public ResultScrollViewBinding scrollBinding;
    public IntelligentResult result;

    @Override
    public View getHeadView() {
        headerBinding = IntelligentResultHeaderBinding.inflate(LayoutInflater.from(this));
        return headerBinding.getRoot();
    }

    @Override
    public View getScrollView() {
        scrollBinding = ResultScrollViewBinding.inflate(LayoutInflater.from(this));
        return scrollBinding.getRoot();
    }

    @Override
    public View getBottomView() {
        return null;
    }

    @Override
    public int getScrollThreshold() {
        return 750;
    }

    public static void start(Context context, IntelligentResult result) {
        Intent intent = new Intent(context, IntelligentResultAct.class);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }

    @Override
    public void dataObserver() {
        // Reads the extra written by start under the same key.
        result = (IntelligentResult) getIntent().getSerializableExtra("result");
        ImageLoader.loadImage(result.getIdentifyImg(), headerBinding.headView);
        headerBinding.again.setOnClickListener(this::again);
        // Clearing first keeps a repeated call from stacking duplicate rows.
        scrollBinding.rootView.removeAllViews();
        // The middle screen only opens this with a non-empty list; three matches, for example,
        // give three rows.
        for (IntelligentResult.SimilarPDsBean similarPD : result.getSimilarPDs()) {
            ResultItemView view = new ResultItemView(this);
            view.setData(similarPD);
            scrollBinding.rootView.addView(view);
        }
    }

    private void again(View v) {
        // Finishing here means retries do not pile result screens on the back stack.
        IntelligentAct.start(this);
        finish();
    }
}
