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

/**
 * Investigation summary: a crop list on one side and a two-column pest grid with a header for the
 * selected crop.
 */
public class InvestigateAct extends BaseActivity<HomeViewModel, InvestigateLayoutBinding> implements BaseQuickAdapter.OnItemClickListener {
    public InvestigateAdapter1 adapter1;
    public InvestigateAdapter2 adapter2;
    public InvestigateHeadBinding headBinding;
    public int selectedPosition = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, InvestigateAct.class);
        context.startActivity(intent);
    }

    @Override
    public void dataObserver() {
        // Observers are registered before the loads start, so no result is missed.
        mViewModel.getDataCount().observe(this, this::doCount);
        mViewModel.getInvestigates().observe(this, this::doInvestigate);
        mViewModel.loadDataCount();
        mViewModel.loadInvestigates();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("调查汇总数据");
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView1.setLayoutManager(layoutManager1);
        adapter1 = new InvestigateAdapter1();
        adapter1.setOnItemClickListener(this);
        binding.recyclerView1.setAdapter(adapter1);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        binding.recyclerView2.setLayoutManager(layoutManager2);
        adapter2 = new InvestigateAdapter2();
        headBinding = InvestigateHeadBinding.inflate(LayoutInflater.from(this));
        // The header shows the selected crop's totals above the grid.
        adapter2.addHeaderView(headBinding.getRoot());
        adapter2.setOnItemClickListener(this);
        binding.recyclerView2.addItemDecoration(new GridItemDecoration(10));
        binding.recyclerView2.setAdapter(adapter2);
    }

    private void doInvestigate(List<Investigate> investigates) {
        adapter1.setNewData(investigates);
        // The first crop is pre-checked and shown. When the list is empty, only a toast appears
        // and the grid keeps its old contents.
        if (!investigates.isEmpty()) {
            investigates.get(0).setCheck(true);
            onPdClick(0);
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
        // Crop-list clicks change the selection. Grid clicks open the pest at that position in the
        // crop selected by selectedPosition.
        if (adapter instanceof InvestigateAdapter1) {
           onCropItemClick(position);
        } else {
            FinPageAct.start(this, adapter1.getData().get(selectedPosition).getPdStatList().get(position).getPdId(),
                    adapter1.getData().get(selectedPosition).getPdStatList().get(position).getPdName());
        }
    }

    private void onCropItemClick(int position) {
        // Exactly one row is checked. The full refresh redraws every check mark.
        selectedPosition = position;
        for (int i = 0; i < adapter1.getData().size(); i++) {
            adapter1.getData().get(i).setCheck(i == position);
        }
        onPdClick(position);
        adapter1.notifyDataSetChanged();
    }

    /**
     * Fills the grid and header counts from the crop at position. position must be inside
     * adapter1's data.
     */
    public final void onPdClick(int position) {
        adapter2.setNewData(adapter1.getData().get(position).getPdStatList());
        headBinding.pdCount.setText(String.valueOf(adapter1.getData().get(position).getPdCount()));
        headBinding.fieldCount.setText(String.valueOf(adapter1.getData().get(position).getCount()));
        headBinding.pointCount.setText(String.valueOf(adapter1.getData().get(position).getImageCount()));
    }
}
