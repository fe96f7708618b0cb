/*
 * Binds crop picker items. Each item shows its name and icon, and its isCheck flag alone decides
 * the check mark, the background drawable and the text color.
 */
package com.valsarix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.net_work.bean.Crop;

import app.util2.ColorUtils;
import app.util2.ImageLoader;

public class SelectCropPopupAdapter extends BaseQuickAdapter<Crop, BaseViewHolder> {

    public SelectCropPopupAdapter() {
        super(R.layout.select_crop_popup_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Crop item) {

        // check_view is hidden here and then set again from isCheck below, so the later call
        // decides.
        helper.setText(R.id.name, item.getName())
                .setVisible(R.id.check_view, false);
        ImageView icon = helper.getView(R.id.icon);
        ImageView checkView = helper.getView(R.id.check_view);
        ImageLoader.loadImage(item.getIcon(), icon);
        // GONE rather than INVISIBLE, so an unchecked item takes no space for the mark.
        checkView.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);

        RelativeLayout content = helper.getView(R.id.item);
        content.setBackgroundResource(item.isCheck() ? R.drawable.bg_item_checked : R.drawable.bg_item_unchecked);
        TextView text = helper.getView(R.id.name);
        text.setTextColor(ColorUtils.getColor(item.isCheck() ? R.color.text_checked : R.color.text_unchecked));

    }
}
