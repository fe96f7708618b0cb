/*
 * Binds each ImageBean to a row that shows its image with rounded corners and its name underneath.
 */
package com.valsarix.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.net_work.bean.ImageBean;

import app.util2.ImageLoader;

public class EgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {


    public EgAdapter() {
        super(R.layout.eg_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImageBean item) {
        // The corner radius is 8.
        ImageLoader.loadImageRounded(item.getImageUrl(), helper.getView(R.id.image), 8);
        helper.setText(R.id.name, item.getImageName());

    }
}
