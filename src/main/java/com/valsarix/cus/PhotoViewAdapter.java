/*
 * Binds each PhotoViewBean to the photo_view_item layout. Type 0 shows the add overlay with a
 * fixed drawable, and any other type shows the delete button and loads the bean's image URL; both
 * use corners rounded by 8.
 */
package com.valsarix.cus;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.net_work.bean.PhotoViewBean;

import app.util2.ImageLoader;

public class PhotoViewAdapter extends BaseQuickAdapter<PhotoViewBean, BaseViewHolder> {
    public PhotoViewAdapter() {
        super(R.layout.photo_view_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PhotoViewBean item) {

        if (item.getType() == 0) {
            helper.getView(R.id.addPic).setVisibility(View.VISIBLE);
            helper.getView(R.id.delete).setVisibility(View.GONE);
            ImageLoader.loadResourceRounded(R.drawable.lei_das, helper.getView(R.id.image), 8);
        } else {
            helper.getView(R.id.addPic).setVisibility(View.GONE);
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
            ImageLoader.loadImageRounded(item.getImgUrl(), helper.getView(R.id.image), 8);

        }
        // Registers the delete view as a child click so the owning view's child-click listener
        // receives it. Add items register it too, but it is hidden there.
        helper.addOnClickListener(R.id.delete);
    }
}
