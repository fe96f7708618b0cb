package com.valsarix.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.net_work.bean.ResultBean;

import app.util2.DateUtils;
import app.util2.ImageLoader;

/**
 * Result summary card: counts per level, indices and the identified image.
 */
public class ResultAdapter extends BaseQuickAdapter<ResultBean, BaseViewHolder> {

    public ResultAdapter() {
        super(2131427433);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResultBean item) {
        // Numbers are concatenated with "" so the CharSequence overload of setText is used, not
        // the one that takes a string resource ID.
        helper.setText(2131231491, item.getTitle())
                .setText(2131231493, DateUtils.formatDate(item.getCreateTime()))
                .setText(2131231495, item.getCorrectFactor() + "")
                .setText(2131231496, item.getTotalNumber() + "")
                .setText(2131231497, item.getSickNumber() + "")
                .setText(2131231498, item.getLevel0() + "")
                .setText(2131231499, item.getLevel1() + "")
                .setText(2131231500, item.getLevel2() + "")
                .setText(2131231501, item.getLevel3() + "")
                .setText(2131231485, item.getLevel4() + "")
                .setText(2131231486, item.getLevel5() + "")
                .setText(2131231487, item.getDiseaseIndex() + "级")
                .setText(2131231488, item.getJudgeLevel() + "级")
                .setText(2131231489, item.getAreaRatio() + "%")
                .setText(2131231490, item.getCorrectFactor() + "");
        // With no image URL the placeholder is shown; otherwise the image is shown and loaded.
        // Both views are set in each branch because holders are recycled.
        if (item.getIdentifyImg() == null || item.getIdentifyImg().isEmpty() || item.getIdentifyImg().equals("")) {
            helper.setVisible(2131231126, false);
            helper.setVisible(2131231520, true);
        } else {
            helper.setVisible(2131231126, true);
            helper.setVisible(2131231520, false);
            ImageView iv = helper.getView(2131231126);
            ImageLoader.loadImageRounded(item.getIdentifyImg(), iv, 8);
        }

    }
}
