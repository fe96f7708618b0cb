/*
 * Fills a result row with the title, the formatted creation time, the correction factor, the total
 * and sick counts, the counts for levels 0 to 5, the index, the judged level and the area ratio.
 * It then shows either the identify image or a no-picture label.
 */
package com.valsarix.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.net_work.bean.ResultBean;

import app.util2.DateUtils;
import app.util2.ImageLoader;

public class ResultAdapter extends BaseQuickAdapter<ResultBean, BaseViewHolder> {

    public ResultAdapter() {
        super(R.layout.item_result);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResultBean item) {
        // Numbers become text through concatenation with an empty string, and units are appended:
        // an area ratio of 12.5 shows "12.5%", and a disease index of 2 shows "2级". The correction
        // factor fills both tv_3jiaozheng and tv_15_correct.
        helper.setText(R.id.tv_1_title, item.getTitle())
                .setText(R.id.tv_2_time, DateUtils.formatDate(item.getCreateTime()))
                .setText(R.id.tv_3jiaozheng, item.getCorrectFactor() + "")
                .setText(R.id.tv_4_toal_no, item.getTotalNumber() + "")
                .setText(R.id.tv_5_sick_no, item.getSickNumber() + "")
                .setText(R.id.tv_6_0_level, item.getLevel0() + "")
                .setText(R.id.tv_7_1_level, item.getLevel1() + "")
                .setText(R.id.tv_8_2_level, item.getLevel2() + "")
                .setText(R.id.tv_9_3_level, item.getLevel3() + "")
                .setText(R.id.tv_10_4_level, item.getLevel4() + "")
                .setText(R.id.tv_11_5_level, item.getLevel5() + "")
                .setText(R.id.tv_12_index, item.getDiseaseIndex() + "级")
                .setText(R.id.tv_13_happen, item.getJudgeLevel() + "级")
                .setText(R.id.tv_14_percentage, item.getAreaRatio() + "%")
                .setText(R.id.tv_15_correct, item.getCorrectFactor() + "");
        // The null check comes first so that isEmpty is never called on null. Both branches set
        // both views because rows are recycled.
        if (item.getIdentifyImg() == null || item.getIdentifyImg().isEmpty() || item.getIdentifyImg().equals("")) {
            helper.setVisible(R.id.iv_pic, false);
            helper.setVisible(R.id.tv_no_pic, true);
        } else {
            helper.setVisible(R.id.iv_pic, true);
            helper.setVisible(R.id.tv_no_pic, false);
            ImageView iv = helper.getView(R.id.iv_pic);
            ImageLoader.loadImageRounded(item.getIdentifyImg(), iv, 8);
        }

    }
}
