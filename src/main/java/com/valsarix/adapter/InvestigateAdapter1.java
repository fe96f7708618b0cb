/*
 * Shows crop names as a selectable list. Each item's isCheck flag picks the colors: checked items
 * get the checked text color on main green, and the others get gray text on transparent white.
 */
package com.valsarix.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.net_work.bean.Investigate;

import app.util2.ColorUtils;

public class InvestigateAdapter1 extends BaseQuickAdapter<Investigate, BaseViewHolder> {

    public InvestigateAdapter1() {
        super(R.layout.investigate_item1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Investigate item) {
        TextView title = helper.getView(R.id.cropName);
        title.setText(item.getCropName());

        // Both branches set both the text and background colors because recycled views keep the
        // previous item's colors.
        if (item.isCheck()) {
            title.setTextColor(ColorUtils.getColor(R.color.text_checked));
            title.setBackgroundColor(ColorUtils.getColor(R.color.main_green));
        } else {
            title.setTextColor(ColorUtils.getColor(R.color.color_666666));
            title.setBackgroundColor(ColorUtils.getColor(R.color.transparent_white));
        }

    }
}
