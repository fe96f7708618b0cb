/*
 * Paged list of records for one variety, opened with pdId and pdName extras. Two tabs set pageType
 * to 1 or 2, and each tab change or pull-to-refresh goes through reloadList, which restarts at
 * page 1. Load-more asks for the next page only while currentPage is below the page count from the
 * last response. onPageLoaded replaces the list for page 1 and appends later pages, and tapping a
 * record opens ResultAct2 with its item id.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsarix.R;
import com.valsarix.adapter.UserHistoryAdapter;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.ActivityFindPageBinding;
import com.valsarix.net_work.bean.FindPageBean;

import app.util2.ColorUtils;
import app.util2.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FinPageAct extends BaseActivity<HomeViewModel, ActivityFindPageBinding> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    public UserHistoryAdapter adapter;
    /**
     * 1-based number of the page last requested; only onLoadMore advances it.
     */
    public int currentPage = 1;
    /**
     * Page count from the latest response; 0 until one arrives, so load-more before that reports
     * no more data.
     */
    public int totalPages = 0;
    public String pdId;
    /**
     * Starts at 2, the value selectType2 sets.
     */
    public int pageType = 2;

    public static void start(Context context, String pdId, String pdName) {
        Intent intent = new Intent(context, FinPageAct.class);
        intent.putExtra("pdId", pdId);
        intent.putExtra("pdName", pdName);
        context.startActivity(intent);
    }

    private void onPageLoaded(FindPageBean pageBean) {
        totalPages = pageBean.getPages();
        // Decides by the response's own page number: page 1 replaces the list, later pages append.
        // Example: with pages 3, page 2 and then page 3 are appended.
        if (pageBean.getCurrent() == 1) {
            adapter.setNewData(pageBean.getRecords());
        } else {
            adapter.addData(pageBean.getRecords());
        }
        // Both indicators are finished because one handler serves refresh and load-more alike.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (pageBean.getTotal() == 0) {
            ToastUtils.showSuccessToast("暂无数据");
        }
        showLoadSuccess();
    }

    private void selectType2(View view) {
        pageType = 2;
        // The two tabs get opposite colours and underline states; INVISIBLE keeps the hidden
        // underline's space.
        binding.itemType2Text.setTextColor(ColorUtils.getColor(R.color.tab_selected));
        binding.itemType2Line.setVisibility(View.VISIBLE);
        binding.itemType1Text.setTextColor(ColorUtils.getColor(R.color.tab_unselected));
        binding.itemType1Line.setVisibility(View.INVISIBLE);
        reloadList();
    }

    private void selectType1(View view) {
        pageType = 1;
        binding.itemType2Text.setTextColor(ColorUtils.getColor(R.color.tab_unselected));
        binding.itemType2Line.setVisibility(View.INVISIBLE);
        binding.itemType1Text.setTextColor(ColorUtils.getColor(R.color.tab_selected));
        binding.itemType1Line.setVisibility(View.VISIBLE);
        reloadList();
    }

    public final void reloadList() {
        currentPage = 1;
        // Resetting totalPages to 0 makes load-more report no more data until the new first page
        // arrives.
        totalPages = 0;
        mViewModel.loadStationFindPage(currentPage, pdId, pageType);
        // Clears the no-more-data state that onLoadMore may have set for the previous list.
        binding.refreshLayout.setNoMoreData(false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle(getIntent().getStringExtra("pdName"));
        pdId = getIntent().getStringExtra("pdId");
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new UserHistoryAdapter(true);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        binding.itemType2.setOnClickListener(this::selectType2);
        binding.itemType1.setOnClickListener(this::selectType1);
    }

    // 加载下一页
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: totalPages 3 and currentPage 2 requests page 3; at page 3 the footer finishes
        // with no more data.
        if (currentPage < totalPages) {
            currentPage = currentPage + 1;
            mViewModel.loadStationFindPage(currentPage, pdId, pageType);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadList();
    }

    @Override
    public void dataObserver() {
        mViewModel.getFindPage().observe(this, this::onPageLoaded);
        // The first page is requested after the observer is registered, with the default pageType
        // 2.
        mViewModel.loadStationFindPage(currentPage, pdId, pageType);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter != null) {
            // The record is read from this activity's adapter; its item id opens the result screen.
            ResultAct2.start(this, this.adapter.getData().get(position).getItemId(), 0);
        }
    }
}
