/*
 * Displays one similar-product match from an intelligent result: its name, a description, a
 * rounded image and a reliability badge chosen from the confidence value. Every constructor
 * inflates and attaches the binding, so setData can be called right after construction. Tapping
 * the item opens a centered tip popup.
 */
package com.valsarix.cus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsarix.R;
import com.valsarix.databinding.IntelligentResultItemBinding;
import com.valsarix.net_work.bean.IntelligentResult;

import app.popup.TipPopup;
import app.util2.ImageLoader;

public class ResultItemView extends FrameLayout {
    private IntelligentResultItemBinding binding;

    public ResultItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public ResultItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ResultItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ResultItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        // Passing true attaches the inflated layout directly under this FrameLayout.
        binding = IntelligentResultItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setData(IntelligentResult.SimilarPDsBean bean) {
        binding.pdName.setText(bean.getPdName());
        binding.desc.setText(bean.getCommonNameSort());
        ImageLoader.loadImageRounded(bean.getTypicalImg(), binding.pdImage, 16);
        binding.reliability.setImageResource(getReliabilityIcon(bean.getDconf()));
        // Each setData call replaces the root's click listener, so only one popup handler is ever
        // set.
        binding.getRoot().setOnClickListener(view -> showPopup(view));
    }

    private void showPopup(View view) {
        TipPopup tipPopup = new TipPopup(getContext());
        tipPopup.setPopupGravity(Gravity.CENTER);
        // The popup is built fresh on each tap and gets no data from the bean.
        tipPopup.showPopupWindow();
    }

    /**
     * Picks one of four icons using strict greater-than thresholds: 90 gives the first, exactly 85
     * falls to the second, 60 gives the third, and 50 or below gives the last.
     */
    private int getReliabilityIcon(double reliability) {
        int pic;
        if (reliability > 85)
            pic = R.mipmap.baibaozhen;
        else if (reliability > 70)
            pic = R.mipmap.baibaoshe;
        else if (reliability > 50)
            pic = R.mipmap.baibaoyun;
        else
            pic = R.mipmap.baibaoyun1;
        return pic;
    }
}
