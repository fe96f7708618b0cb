/*
 * Paged list of the user's survey records with pull-to-refresh and load-more. pageNum holds the
 * last page asked for and totalPages the page count from the latest response. Page 1 results
 * replace the list and later pages are appended. Refresh resets both and asks for page 1 again,
 * and tapping a row opens that record's result screen.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsarix.adapter.UserHistoryAdapter;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.MyRecordsBinding;
import com.valsarix.net_work.bean.FindPageBean;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyRecordsAct extends BaseActivity<HomeViewModel, MyRecordsBinding> implements
        OnRefreshListener,
        OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {


    /**
     * totalPages stays 0 until the first response, so load-more before that ends at once with no
     * more data.
     */
    public int pageNum = 1;
    public int totalPages = 0;

    public UserHistoryAdapter historyAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyRecordsAct.class);
        context.startActivity(starter);
    }


    @Override
    public void dataObserver() {
        mViewModel.getFindPage().observe(this, s -> {
            bindPageData(s);
        });
        // The first page is requested after the observer is registered so its result is received.
        mViewModel.loadUserFindPage(pageNum);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("我的调查记录");

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        historyAdapter = new UserHistoryAdapter(true);
        historyAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(historyAdapter);

    }

    /**
     * Whether to replace or append is decided by the page number in the response, not by pageNum.
     * Both refresh and load-more are finished because either may be the one waiting.
     */
    private void bindPageData(FindPageBean pageData) {
        totalPages = pageData.getPages();
        if (pageData.getCurrent() == 1) {
            historyAdapter.setNewData(pageData.getRecords());
        } else {
            historyAdapter.addData(pageData.getRecords());
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        showLoadSuccess();
    }


    // Load more: request the next page, or mark that no more data is left
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With 3 pages and pageNum at 3, no request is made and the footer shows no more data.
        if (pageNum < totalPages) {
            pageNum += 1;
            mViewModel.loadUserFindPage(pageNum);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    // Refresh: reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        resetAndReload();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, which holds every page loaded so far.
        FindPageBean.RecordsBean recordsBean = historyAdapter.getData().get(position);
        ResultAct2.start(this, recordsBean.getItemId(), 0);
    }


    public final void resetAndReload() {
        pageNum = 1;
        totalPages = 0;
        mViewModel.loadUserFindPage(pageNum);
        // Clears the no-more-data state left by an earlier load-more so loading can resume after
        // the reload.
        binding.refreshLayout.setNoMoreData(false);
    }

}
