/*
 * Shows a list of image URL strings, each loaded with rounded corners of radius 4 and labelled
 * with its 1-based position.
 */
package com.valsarix.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;

import app.util2.ImageLoader;

public class DiagnosisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DiagnosisAdapter() {
        super(R.layout.item_diagnosis);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageLoader.loadImageRounded(item, helper.getView(R.id.iv_image), 4);
        // Evaluated left to right, so the int addition happens before the string concatenation:
        // position 0 shows "1", not "01".
        helper.setText(R.id.tv_index, helper.getAdapterPosition() + 1 + "");
    }

}
