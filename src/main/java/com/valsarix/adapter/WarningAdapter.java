package com.valsarix.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yalantis.ucrop.R;
import com.valsarix.net_work.bean.WarningBean;

import app.util2.ImageLoader;

/**
 * Warning list per crop and pest, with the total point count and the level 4 and level 5 counts.
 */
public class WarningAdapter extends BaseQuickAdapter<WarningBean, BaseViewHolder> {

    public WarningAdapter() {
        super(2131427555);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WarningBean item) {

        helper.setText(2131231228, item.getCropName() + " | " + item.getPdName())
                .setText(2131230933, String.format("共%s调查点", item.getTotalCnt()))
                .setText(2131230934, String.valueOf(item.getLevel4Cnt()))
                .setText(2131230935, String.valueOf(item.getLevel5Cnt()));

        // The image ID is resolved through ucrop's R class. The corner radius is 16.
        ImageLoader.loadImageRounded(item.getTypicalImage(), helper.getView(R.id.image), 16);
    }

}
