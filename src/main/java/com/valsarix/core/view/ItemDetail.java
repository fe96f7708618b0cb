/*
 * Shows a read-only record of one survey item. start passes the item as a Serializable extra, and
 * initViews reads it back, loads its image into the header and adds one row per visible input
 * group and per visible analysis result to the scroll body. initViews uses headerBinding and
 * itemBinding, which exist only after getHeadView and getScrollView have run. No values can be
 * edited here: rows show stored values with String.valueOf and no watchers are attached.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valsarix.base.BaseAlphaScrollActivity;
import com.valsarix.core.vm.ManualWorkActViewModel;
import com.valsarix.databinding.AlphaBaseScrollBinding;
import com.valsarix.databinding.InputMoreDetailBinding;
import com.valsarix.databinding.InputMoreLayoutBinding;
import com.valsarix.databinding.InputSelectLayoutBinding;
import com.valsarix.databinding.ItemDetailBinding;
import com.valsarix.databinding.ItemDetailHeaderBinding;
import com.valsarix.image.ImagePreHelper;
import com.valsarix.net_work.bean.InputParams;
import com.valsarix.net_work.bean.SurveyDetailBean;

import app.util2.ImageLoader;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemDetail extends BaseAlphaScrollActivity<ManualWorkActViewModel, AlphaBaseScrollBinding> {
    public ItemDetailHeaderBinding headerBinding;
    public ItemDetailBinding itemBinding;
    /**
     * Read from the intent in initViews; previewImage and the header image both use its identify
     * image.
     */
    public SurveyDetailBean.ItemRecordsBean item;

    /**
     * initViews reads the item back under the same "item" key, so the two keys must match.
     */
    public static void start(Context context, SurveyDetailBean.ItemRecordsBean item) {
        Intent starter = new Intent(context, ItemDetail.class);
        starter.putExtra("item", item);
        context.startActivity(starter);
    }
    /**
     * Opens a preview of the item's identify image; the clicked view itself is not used.
     */
    private void previewImage(View view) {
        ImagePreHelper.with().setImageUrl(item.getIdentifyImg()).startPre(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pull-to-refresh is off, so the page shows only what arrived in the intent.
        binding.refreshLayout.setEnableRefresh(false);
        item = (SurveyDetailBean.ItemRecordsBean) getIntent().getSerializableExtra("item");
        ImageLoader.loadImage(item.getIdentifyImg(),headerBinding.image);
        headerBinding.image.setOnClickListener(this::previewImage);
        Map<String, List<InputParams>> inputParam = item.getInputParam();
        if (inputParam != null) {
            // The first param's visible flag decides for the whole group, and empty groups are
            // skipped before get(0) is reached.
            for (Map.Entry<String, List<InputParams>> entry : inputParam.entrySet()) {
                if (!entry.getValue().isEmpty() && entry.getValue().get(0).isVisible()){
                    // Two or more params give a stacked block with one row each; a single param
                    // gives one fixed-height row.
                    if (entry.getValue().size() > 1) {
                        InputMoreLayoutBinding binding = InputMoreLayoutBinding.inflate(LayoutInflater.from(this));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0,AutoSizeUtils.mm2px(this,16),0,0);
                        binding.getRoot().setLayoutParams(layoutParams);
                        for (InputParams params : entry.getValue()) {
                            InputMoreDetailBinding moreBinding = InputMoreDetailBinding.inflate(LayoutInflater.from(this));
                            // A row with no key1 of its own borrows the first param's key1 but
                            // hides it as INVISIBLE, so the title still takes up its space. For
                            // key1 values "A" and "", "A" shows once and the second row's title
                            // area stays blank.
                            if (params.getKey1() == null || params.getKey1().length() == 0) {
                                moreBinding.title.setText(entry.getValue().get(0).getKey1());
                                moreBinding.title.setVisibility(View.INVISIBLE);
                            } else {
                                moreBinding.title.setText(params.getKey1());
                                moreBinding.title.setVisibility(View.VISIBLE);
                            }
                            moreBinding.title2.setText(params.getKey2());

                            // A stored 12.0 is shown as "12.0".
                            moreBinding.input.setText(String.valueOf(params.getKeyValue()));
                            binding.layout.addView(moreBinding.getRoot());
                        }
                        itemBinding.linear.addView(binding.getRoot());
                    }else {
                        InputSelectLayoutBinding selectBinding = InputSelectLayoutBinding.inflate(LayoutInflater.from(this));
                        // Single rows get a fixed height of 100 mm converted to pixels, with the
                        // same 16 mm top margin as the stacked blocks.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(this, 100));
                        layoutParams.setMargins(0,AutoSizeUtils.mm2px(this,16),0,0);
                        selectBinding.getRoot().setLayoutParams(layoutParams);
                        selectBinding.title.setText(entry.getValue().get(0).getKey1());
                        selectBinding.input.setText(String.valueOf(entry.getValue().get(0).getKeyValue()));
                        itemBinding.linear.addView(selectBinding.getRoot());
                    }

                }


            }
        }
        // Analysis results come after the inputs, one row per visible entry, laid out like
        // single-param rows.
        Map<String, InputParams> analyseResult = item.getAnalyseResult();
        if (analyseResult != null) {
            for (Map.Entry<String, InputParams> inputParamsEntry : analyseResult.entrySet()) {
                if (inputParamsEntry.getValue().isVisible()){
                    InputSelectLayoutBinding selectBinding = InputSelectLayoutBinding.inflate(LayoutInflater.from(this));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(this, 100));
                    layoutParams.setMargins(0,AutoSizeUtils.mm2px(this,16),0,0);
                    selectBinding.getRoot().setLayoutParams(layoutParams);
                    selectBinding.title.setText(inputParamsEntry.getValue().getKey1());
                    selectBinding.input.setText(String.valueOf(inputParamsEntry.getValue().getKeyValue()));
                    itemBinding.linear.addView(selectBinding.getRoot());
                }
            }
        }
    }

    /**
     * Creates headerBinding, which initViews needs for the image.
     */
    @Override
    public View getHeadView() {
        headerBinding = ItemDetailHeaderBinding.inflate(LayoutInflater.from(this));

        return headerBinding.getRoot();
    }

    /**
     * Creates itemBinding, whose linear container receives every row built in initViews.
     */
    @Override
    public View getScrollView() {
        itemBinding = ItemDetailBinding.inflate(LayoutInflater.from(this));

        return itemBinding.getRoot();
    }

    @Override
    public View getBottomView() {
        return null;
    }

    @Override
    public int getScrollThreshold() {
        return 300;
    }

    /**
     * Nothing to observe, since the page uses only intent data.
     */
    @Override
    public void dataObserver() {

    }
}
