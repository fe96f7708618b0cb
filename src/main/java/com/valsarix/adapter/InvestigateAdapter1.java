package com.valsarix.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.net_work.bean.Investigate;

import app.util2.ColorUtils;

/**
 * Crop tabs; checked items use a different text and background color.
 */
public class InvestigateAdapter1 extends BaseQuickAdapter<Investigate, BaseViewHolder> {

    public InvestigateAdapter1() {
        super(2131427423);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Investigate item) {
        TextView title = helper.getView(2131230939);
        title.setText(item.getCropName());

        // Both branches set both colors, since recycled holders would otherwise keep the previous
        // item's look.
        if (item.isCheck()) {
            title.setTextColor(ColorUtils.getColor2(2131034182));
            title.setBackgroundColor(ColorUtils.getColor2(2131034208));
        } else {
            title.setTextColor(ColorUtils.getColor2(2131034186));
            title.setBackgroundColor(ColorUtils.getColor2(2131034428));
        }

    }
}
