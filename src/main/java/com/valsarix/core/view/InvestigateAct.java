/*
 * Shows survey summary counts and, per crop, the pest statistics behind them. dataObserver
 * registers both observers before requesting data; the top counts fill from the data count and the
 * crop list fills the left list. Picking a crop marks it alone as checked, records it in
 * selectedPosition and refills the pest grid and its header counts. Tapping a pest opens its
 * detail page using the recorded crop.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsarix.adapter.InvestigateAdapter1;
import com.valsarix.adapter.InvestigateAdapter2;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.cus.GridItemDecoration;
import com.valsarix.databinding.InvestigateHeadBinding;
import com.valsarix.databinding.InvestigateLayoutBinding;
import com.valsarix.net_work.bean.DataCount;
import com.valsarix.net_work.bean.Investigate;

import app.util2.ToastUtils;

import java.util.List;

public class InvestigateAct extends BaseActivity<HomeViewModel, InvestigateLayoutBinding> implements BaseQuickAdapter.OnItemClickListener {
    public InvestigateAdapter1 cropAdapter;
    public InvestigateAdapter2 pdAdapter;
    public InvestigateHeadBinding headBinding;
    /**
     * Index into cropAdapter's data of the crop whose pests fill the grid; pest clicks are
     * resolved against it.
     */
    public int selectedPosition = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, InvestigateAct.class);
        context.startActivity(intent);
    }

    @Override
    public void dataObserver() {
        mViewModel.getDataCount().observe(this, this::doCount);
        mViewModel.getInvestigates().observe(this, this::doInvestigate);
        mViewModel.loadDataCount();
        mViewModel.loadInvestigates();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("调查汇总数据");
        LinearLayoutManager cropLayoutManager = new LinearLayoutManager(this);
        cropLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView1.setLayoutManager(cropLayoutManager);
        cropAdapter = new InvestigateAdapter1();
        cropAdapter.setOnItemClickListener(this);
        binding.recyclerView1.setAdapter(cropAdapter);
        // Pests show two per row.
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(this, 2));
        pdAdapter = new InvestigateAdapter2();
        headBinding = InvestigateHeadBinding.inflate(LayoutInflater.from(this));
        // The header holds the selected crop's counts and scrolls with the grid.
        pdAdapter.addHeaderView(headBinding.getRoot());
        // One listener serves both adapters; onItemClick tells them apart by adapter type.
        pdAdapter.setOnItemClickListener(this);
        binding.recyclerView2.addItemDecoration(new GridItemDecoration(10));
        binding.recyclerView2.setAdapter(pdAdapter);
    }

    private void doInvestigate(List<Investigate> investigates) {
        cropAdapter.setNewData(investigates);
        // The first crop is checked and shown by default; an empty list shows a notice instead.
        if (!investigates.isEmpty()) {
            investigates.get(0).setCheck(true);
            showCrop(0);
        } else ToastUtils.showSuccessToast("暂无数据");
    }

    private void doCount(DataCount dataCount) {
        binding.cropCount.setText(String.valueOf(dataCount.getCropCnt()));
        binding.pdCount.setText(String.valueOf(dataCount.getPdCnt()));
        binding.fieldCount.setText(String.valueOf(dataCount.getItemCnt()));
        binding.pointCount.setText(String.valueOf(dataCount.getImageCnt()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any tap not from the crop adapter is taken as a pest tap.
        if (adapter instanceof InvestigateAdapter1) {
           onCropItemClick(position);
        } else {
            // position indexes the selected crop's pest list: with crop 1 selected, position 3
            // opens the fourth pest of the second crop.
            FinPageAct.start(this, cropAdapter.getData().get(selectedPosition).getPdStatList().get(position).getPdId(),
                    cropAdapter.getData().get(selectedPosition).getPdStatList().get(position).getPdName());
        }
    }

    private void onCropItemClick(int position) {
        selectedPosition = position;
        // Every row is reset so exactly one crop stays checked.
        for (int i = 0; i < cropAdapter.getData().size(); i++) {
            cropAdapter.getData().get(i).setCheck(i == position);
        }
        showCrop(position);
        // A full refresh redraws all rows, since every check flag may have changed.
        cropAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the grid and header counts from the crop at position. position must be inside
     * cropAdapter's data.
     */
    public final void showCrop(int position) {
        // The grid's data becomes the crop's own pest list, and the header shows that crop's
        // totals.
        pdAdapter.setNewData(cropAdapter.getData().get(position).getPdStatList());
        headBinding.pdCount.setText(String.valueOf(cropAdapter.getData().get(position).getPdCount()));
        headBinding.fieldCount.setText(String.valueOf(cropAdapter.getData().get(position).getCount()));
        headBinding.pointCount.setText(String.valueOf(cropAdapter.getData().get(position).getImageCount()));
    }
}
