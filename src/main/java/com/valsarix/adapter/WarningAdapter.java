/*
 * Binds warning rows: the crop and pd names, the total number of survey points, the level 4 and
 * level 5 counts, and a typical image.
 */
package com.valsarix.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.net_work.bean.WarningBean;

import app.util2.ImageLoader;

public class WarningAdapter extends BaseQuickAdapter<WarningBean, BaseViewHolder> {

    public WarningAdapter() {
        super(R.layout.warning_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WarningBean item) {

        // A total count of 12 shows "共12调查点"; the level counts pass through String.valueOf.
        helper.setText(R.id.name, item.getCropName() + " | " + item.getPdName())
                .setText(R.id.count, String.format("共%s调查点", item.getTotalCnt()))
                .setText(R.id.countLevel4, String.valueOf(item.getLevel4Cnt()))
                .setText(R.id.countLevel5, String.valueOf(item.getLevel5Cnt()));

        // The corner radius is 16.
        ImageLoader.loadImageRounded(item.getTypicalImage(), helper.getView(R.id.image), 16);
    }

}
