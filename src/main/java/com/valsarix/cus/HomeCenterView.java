/*
 * Inflates home_center into itself and wires four entries, each starting an activity from the
 * view's own context; data and detail both start InvestigateAct.
 */
package com.valsarix.cus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.valsarix.core.view.DistributionMapAct;
import com.valsarix.core.view.IntelligentAct;
import com.valsarix.core.view.InvestigateAct;
import com.valsarix.databinding.HomeCenterBinding;

/**
 * Header of the home warning list: the entries to photo identification and the survey
 * statistics, the map preview (HomeFrag puts a non-interactive DistributionMapFrag into mapView;
 * the cover above it opens the full map) and the warning title, or the empty view when there are
 * no warnings.
 */
public class HomeCenterView extends FrameLayout {
    private final HomeCenterBinding binding;

    public HomeCenterView(Context context) {
        this(context, null);
    }

    public HomeCenterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = HomeCenterBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mapViewClick.setOnClickListener(v -> DistributionMapAct.start(getContext()));
        binding.takePhoto.setOnClickListener(v -> IntelligentAct.start(getContext()));
        binding.data.setOnClickListener(v -> InvestigateAct.start(getContext()));
        binding.detail.setOnClickListener(v -> InvestigateAct.start(getContext()));
    }

    /**
     * true hides emptyView and false shows it; nothing else in the header changes.
     */
    public void setHaveData(boolean haveData) {
        binding.emptyView.setVisibility(haveData ? View.GONE : View.VISIBLE);
    }
}
