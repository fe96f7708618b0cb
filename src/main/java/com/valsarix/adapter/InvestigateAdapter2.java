/*
 * Binds each Investigate.PdStatListBean to a tile with its typical image in rounded corners of
 * radius 16, its name shortened by StringUtils.ellipsize with limit 4, and a survey-point count.
 */
package com.valsarix.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.net_work.bean.Investigate;

import app.util2.ImageLoader;
import app.util2.StringUtils;

public class InvestigateAdapter2 extends BaseQuickAdapter<Investigate.PdStatListBean, BaseViewHolder> {

    public InvestigateAdapter2() {
        super(R.layout.investigate_item2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Investigate.PdStatListBean item) {
        ImageLoader.loadImageRounded(item.getTypicalImage(), helper.getView(R.id.image), 16);
        // The two counts are added inside the argument, so numeric values are summed before
        // formatting: 3 and 2 show "调查点:5".
        helper.setText(R.id.pdName, StringUtils.ellipsize(item.getPdName(), 4))
                .setText(R.id.count, String.format("调查点:%s", item.getSmartImageCount() + item.getLabourImageCount()));

    }
}
