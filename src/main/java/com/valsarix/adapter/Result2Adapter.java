/*
 * Binds each survey record to a row: the identify image, which reports clicks, and below it one
 * text row for each visible analyse-result entry. The visible rows share a fixed total height, or
 * a no-result label appears when the map is null.
 */
package com.valsarix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.databinding.AnalyseResultItemChildBinding;
import com.valsarix.net_work.bean.InputParams;
import com.valsarix.net_work.bean.SurveyDetailBean;

import app.util2.ImageLoader;

import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class Result2Adapter extends BaseQuickAdapter<SurveyDetailBean.ItemRecordsBean, BaseViewHolder> {

    public Result2Adapter(int itemType, String pdType) {
        super(R.layout.item_result2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SurveyDetailBean.ItemRecordsBean item) {

        ImageView image = helper.getView(R.id.iv_pic);
        TextView empty = helper.getView(R.id.no_result);
        // The image click reaches the adapter's item-child click listener, not the item click
        // listener.
        helper.addOnClickListener(R.id.iv_pic);
        ImageLoader.loadImageRounded(item.getIdentifyImg(), image, 8);

        LinearLayout itemLayout = helper.getView(R.id.child);
        // Clears rows left from the previous item bound to this recycled holder; without it, rows
        // would pile up.
        itemLayout.removeAllViews();
        if (item.getAnalyseResult() == null) {
            empty.setVisibility(View.VISIBLE);
            itemLayout.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            itemLayout.setVisibility(View.VISIBLE);
            // The first pass counts the visible entries so the second pass can split the height
            // between them.
            int size = 0;
            for (Map.Entry<String, InputParams> entry : item.getAnalyseResult().entrySet()) {
                if (entry.getValue().isVisible()) {
                    size++;
                }
            }
            for (Map.Entry<String, InputParams> entry : item.getAnalyseResult().entrySet()) {
                if (entry.getValue().isVisible()) {
                    // Inflated without a parent and then added, so the layout params set below
                    // decide its size.
                    AnalyseResultItemChildBinding row = AnalyseResultItemChildBinding.inflate(LayoutInflater.from(mContext));
                    // Integer division shares 188 mm of height between the visible rows; with 4
                    // visible entries, each row gets a quarter. The division only runs inside the
                    // loop for a visible entry, so size is at least 1.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (AutoSizeUtils.mm2px(mContext, 188) / size));
                    row.getRoot().setLayoutParams(params);
                    row.tvTitle.setText(entry.getValue().getKey1());
                    // Concatenating with an empty string turns the value into text; a null object
                    // shows as "null".
                    row.text3.setText(entry.getValue().getKeyValue() + "");
                    itemLayout.addView(row.getRoot());
                }
            }
        }
    }
}
