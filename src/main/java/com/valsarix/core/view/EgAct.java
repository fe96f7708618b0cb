/*
 * Shows images from the view model in a two-column grid: initViews builds the RecyclerView and
 * adapter, then dataObserver observes getImages and calls loadImages, and each emission replaces
 * the adapter's data.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valsarix.adapter.EgAdapter;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.EgLayoutBinding;
import com.valsarix.utils.Grid2Decoration;

import java.util.List;

public class EgAct extends BaseActivity<HomeViewModel, EgLayoutBinding> {

    public EgAdapter adapter;

    /**
     * The raw list from the LiveData replaces the whole adapter content on every emission.
     */
    private void setData(List list) {

        adapter.setNewData(list);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, EgAct.class);
        context.startActivity(intent);
    }

    @Override
    public void dataObserver() {
        mViewModel.getImages().observe(this, this::setData);
        // Loading starts after the observer is registered, so the first result reaches setData.
        mViewModel.loadImages();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("示例图片");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new Grid2Decoration());
        adapter = new EgAdapter();
        binding.recyclerView.setAdapter(adapter);

    }
}
