/*
 * Shows one survey item's detail: a header with address, crop, growth stage and survey time, a
 * count of analysed images, and the list of the item's records. initViews reads itemId and mode
 * from the intent, and dataObserver registers the observers and requests the detail. Pull to
 * refresh sends the same request again. Each emitted detail rebuilds the adapter and rebinds the
 * header. The continue button opens one of two follow-up screens, chosen by item type, and closes
 * this one.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsarix.R;
import com.valsarix.adapter.Result2Adapter;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.ManualWorkActViewModel;
import com.valsarix.databinding.ActivityResult2Binding;
import com.valsarix.image.ImagePreHelper;
import com.valsarix.net_work.bean.SurveyDetailBean;

import java.util.List;

import app.popup.ConfirmPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Shows the detail for one itemId. In mode 1, back, toolbar navigation and confirm all ask for
 * confirmation and call handleSurvey, and the screen closes only when getHandleSurveyResult emits.
 */
public class ResultAct2 extends BaseActivity<ManualWorkActViewModel, ActivityResult2Binding> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * A new adapter is assigned on every detail emission, so click handlers read the current list
     * through this field rather than keeping their own copy.
     */
    public Result2Adapter adapter;
    public int            itemId;
    /**
     * A value of 0 hides the button row. A value of 1 makes back and toolbar navigation ask for
     * confirmation. Any other value shows the row but leaves back and navigation as they are.
     */
    public int            mode;

    private void showResult(SurveyDetailBean bean) {
        // Item type 1 selects the first title; every other value selects the second.
        setToolTitle(bean.getItemType() == 1 ? "智能调查分析" : "人工调查分析");
        // Stops the indicator started by onRefresh; the same call also runs on the first load.
        binding.refreshLayout.finishRefresh();
        showLoadSuccess();
        bindHeader(bean);
        // The adapter takes the item and pd types only at construction, so a fresh one is built
        // per emission and its listeners are set again each time.
        adapter = new Result2Adapter(bean.getItemType(), bean.getPdType());
        adapter.setOnItemClickListener(this);
        // The lambda parameter shadows the field, so the records are read through this.adapter; a
        // tap on the picture opens that record's identify image in the previewer.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_pic) {
                List<SurveyDetailBean.ItemRecordsBean> data = this.adapter.getData();
                ImagePreHelper.with().setImageUrl(data.get(position).getIdentifyImg()).startPre(this);
            }
        });
        // The listener captures this emission's bean, so the destination follows the most recently
        // loaded item type; finish closes this screen after the next one is launched.
        binding.goon.setOnClickListener(v -> {
            if (bean.getItemType() == 1) {
                DiagnosisAct.startByItem(this, itemId);
            } else {
                LaborAct.startWithItemId(this, itemId, bean.getPdType());
            }
            finish();
        });
        adapter.setNewData(bean.getItemRecords());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A null bean leaves every header view untouched.
     */
    public final void bindHeader(SurveyDetailBean bean) {
        if (bean != null) {
            binding.tvUpDate.setText(bean.getAddress());
            binding.tvCropNameIll.setText(String.format("%s | %s", bean.getCropName(), bean.getPdName()));
            binding.tvBornTime.setText(bean.getCropPeriod());
            binding.tvNo.setText(String.format("调查时间 | %s", bean.getCreateTime()));
            // The field type label is hidden when the value is null or empty.
            if (bean.getFieldType() != null && !bean.getFieldType().isEmpty()) {
                binding.fieldType.setVisibility(View.VISIBLE);
                binding.fieldType.setText(bean.getFieldType());
            } else {
                binding.fieldType.setVisibility(View.GONE);
            }
            // Counts records whose analyse flag is 1. For example, 5 records with 3 flagged give
            // total 5 and finished 3, so the status text reports 5, 3 and 2. With no records both
            // counts are 0 and the status row is hidden.
            int total    = bean.getItemRecords().size();
            int finished = 0;
            for (int i = 0; i < bean.getItemRecords().size(); i++) {
                if (bean.getItemRecords().get(i).getAnalyseFlag() == 1) {
                    finished++;
                }
            }
            if (finished == total) {
                //已经结束
                binding.cl2.setVisibility(View.GONE);
            } else {
                binding.cl2.setVisibility(View.VISIBLE);
                binding.tvState.setText(String.format("共上传%s张，已上传分析%s张，还有%s张要分析,请稍后刷新查看",
                        total,
                        finished,
                        total - finished
                ));
            }
        }
    }


    @Override
    public void dataObserver() {
        // Every detail emission, including reloads from onRefresh, goes to showResult; any
        // handleSurvey result closes the screen, whatever string it carries.
        mViewModel.getSurveyDetail().observe(this, this::showResult);
        mViewModel.getHandleSurveyResult().observe(this, this::closeOnMessage);
        mViewModel.loadSurveyDetail(itemId);
    }

    @Override
    public void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // If the layout has no toolbar, navigation clicks are not wired and onNavigateClick is
            // never called.
            toolbar.setNavigationOnClickListener(this::onNavigateClick);
        }
    }

    @Override
    public void initViews(Bundle bundle) {
        // The loading state stays until showResult runs for the first detail.
        showLoading();
        itemId = getIntent().getIntExtra("itemId", 0);
        mode = getIntent().getIntExtra("mode", 0);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load-more is off, so only the refresh listener triggers reloads through loadSurveyDetail.
        binding.refreshLayout.setEnableLoadMore(false);
        //创建一个线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置为垂直布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        if (mode == 0) {
            binding.buttonLayout.setVisibility(View.GONE);
        } else {
            binding.buttonLayout.setVisibility(View.VISIBLE);
        }
        binding.confirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the same itemId; showResult stops the refresh indicator when the new detail
        // arrives.
        mViewModel.loadSurveyDetail(itemId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onBackPressed() {
        // In mode 1, back never finishes directly. Confirming only sends handleSurvey, and the
        // null cancel listener leaves the user on this screen.
        if (mode == 1) {
            ConfirmPopup popup = new ConfirmPopup(this);
            popup.setTitleAndContent("", "确定上传了当前田块的所有调查吗，完成后本田块将不能继续添加调查点");
            popup.setListeners(
                    () -> {
                        mViewModel.handleSurvey(itemId);
                    },
                    null
            );
            popup.setGravity(Gravity.CENTER);
            popup.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Mode 0 gives a view-only screen, and mode 1 requires confirmation before leaving.
     */
    public static void start(Context context, int itemId, int mode) {
        Intent intent = new Intent(context, ResultAct2.class);
        intent.putExtra("itemId", itemId);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps open the per-record detail only for item type 2, and they are ignored until a
        // detail has loaded.
        if (mViewModel.getSurveyDetail().getValue() != null && mViewModel.getSurveyDetail().getValue().getItemType() == 2) {
            ItemDetail.start(this, this.adapter.getData().get(position));
        }
    }

    private void onNavigateClick(View view) {
        // Mirrors onBackPressed, except that modes other than 1 leave through the base class's
        // backUp.
        if (mode == 1) {
            ConfirmPopup popup = new ConfirmPopup(this);
            popup.setTitleAndContent("", "确定上传了当前田块的所有调查吗，完成后本田块将不能继续添加调查点");
            popup.setListeners(
                    () -> {
                        mViewModel.handleSurvey(itemId);
                    },
                    null
            );
            popup.setGravity(Gravity.CENTER);
            popup.show();
        } else {
            backUp();
        }
    }


    /**
     * The popup is shown regardless of mode, but the button that opens it is only visible when
     * mode is not 0.
     */
    private void onConfirmClick(View view) {
        ConfirmPopup popup = new ConfirmPopup(this);
        popup.setTitleAndContent("", "确定上传了当前田块的所有调查吗，完成后本田块将不能继续添加调查点");
        popup.setListeners(
                () -> {
                    mViewModel.handleSurvey(itemId);
                },
                null
        );
        popup.setGravity(Gravity.CENTER);
        popup.show();
    }

    /**
     * The emitted string is not read; any emission finishes the screen.
     */
    private void closeOnMessage(String id) {
        finish();
    }
}
