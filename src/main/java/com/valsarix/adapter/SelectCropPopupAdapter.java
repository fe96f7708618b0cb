package com.valsarix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.net_work.bean.Crop;

import app.util2.ColorUtils;
import app.util2.ImageLoader;

/**
 * Crop picker items; the check state drives the mark, the background and the text color.
 */
public class SelectCropPopupAdapter extends BaseQuickAdapter<Crop, BaseViewHolder> {

    public SelectCropPopupAdapter() {
        super(2131427520);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Crop item) {

        helper.setText(2131231228, item.getName())
                .setVisible(2131230891, false);
        ImageView iv = helper.getView(R.id.icon);
        ImageView image = helper.getView(2131230891);
        ImageLoader.loadImage(item.getIcon(), iv);
        // This call decides the mark's final visibility, so it follows isCheck.
        image.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);

        RelativeLayout content = helper.getView(2131231115);
        // Every check-dependent property is set on each bind, since holders are recycled.
        content.setBackgroundResource(item.isCheck() ? 2131165401 : 2131165335);
        TextView text = helper.getView(2131231228);
        text.setTextColor(ColorUtils.getColor2(item.isCheck() ? 2131034182 : 2131034178));

    }
}
