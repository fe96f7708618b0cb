package com.valsarix.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yalantis.ucrop.R;
import com.valsarix.net_work.bean.ImageBean;

import app.util2.ImageLoader;

/**
 * Example image list; each item shows an image and its name.
 */
public class EgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {


    public EgAdapter() {
        super(2131427399);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImageBean item) {
        // The image ID is resolved through ucrop's R class, so the item layout needs a view with
        // that ID. The corner radius is 8.
        ImageLoader.loadImageRounded(item.getImageUrl(), helper.getView(R.id.image), 8);
        helper.setText(2131231228, item.getImageName());

    }
}
