/*
 * A FrameLayout that inflates AnalyseResultItemBinding into itself when it is built. Each of the
 * four constructors calls init after super, so binding is ready whether the view is created in
 * code or inflated from XML.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsarix.databinding.AnalyseResultItemBinding;
import com.valsarix.net_work.bean.SurveyDetailBean;

public class AnalyseResultItem extends FrameLayout {
    private AnalyseResultItemBinding binding;

    public AnalyseResultItem(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // attachToParent is true, so the inflated layout is added as a child of this FrameLayout
        // and binding refers to those child views.
        binding = AnalyseResultItemBinding.inflate(LayoutInflater.from(getContext()), this, true);

    }

    public void setData(SurveyDetailBean.ItemRecordsBean itemRecordsBean) {

    }

    /**
     * Used when the view is inflated from an XML layout.
     */
    public AnalyseResultItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public AnalyseResultItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public AnalyseResultItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();

    }
}
