/*
 * Sets up a horizontal list with a divider and an empty ResultAdapter, reads the item id from the
 * launching intent and asks the view model to load that item's survey detail. Each loaded detail
 * arrives through getSurveyDetail and is passed to applyDetail, whose body leaves the screen
 * unchanged.
 */
package com.valsarix.core.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsarix.R;
import com.valsarix.adapter.ResultAdapter;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.ManualWorkActViewModel;
import com.valsarix.databinding.ActivityResultBinding;
import com.valsarix.net_work.bean.SurveyDetailBean;

@Deprecated
public class ResultAct extends BaseActivity<ManualWorkActViewModel, ActivityResultBinding> {
   public ResultAdapter adapter ;
   public int        itemId;

   @Override
   public void initViews(Bundle bundle) {
       //创建一个线性布局管理器
       LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
       //设置为横向滑动
       linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
       binding.recyclerView.setLayoutManager(linearLayoutManager);
       //设置垂直分隔线。
       DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
       //分隔线资源文件
       Drawable drawable= ContextCompat.getDrawable(this,R.drawable.dp5);
       decoration.setDrawable(drawable);
       binding.recyclerView.addItemDecoration(decoration);
       adapter =new ResultAdapter();
       binding.recyclerView.setAdapter(adapter);
       // A missing "itemId" extra gives 0, and that 0 is passed to loadSurveyDetail unchanged.
       itemId = getIntent().getIntExtra("itemId",0);
       // The loaded state is shown before the request is sent, not after the detail arrives.
       showLoadSuccess();
       mViewModel.loadSurveyDetail(itemId);
   }

   @Override
   public void dataObserver() {
       // Observing with this activity as lifecycle owner means applyDetail receives emissions only
       // while the screen is active.
       mViewModel.getSurveyDetail().observe(this, this::applyDetail);

   }

   public final void applyDetail(SurveyDetailBean detailBean) {
   }
}
