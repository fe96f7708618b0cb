/*
 * Home tab with a collapsing header, a non-scrolling DistributionMapFrag placed in map_view, and a
 * warning list topped by a HomeCenterView header. initData builds the views, and lazyLoadData
 * observes and loads warnings, so the adapter and header it fills must already exist. The two
 * survey buttons open a BottomPopup; its selection goes to a confirmation popup, and confirming
 * opens DiagnosisAct for an intelligent survey or LaborAct for a manual one. Tapping a warning
 * opens FinPageAct for that warning's variety.
 */
package com.valsarix.core.view;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.valsarix.R;
import com.valsarix.adapter.WarningAdapter;
import com.valsarix.base.BaseLazyFragment;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.cus.BottomPopup;
import com.valsarix.cus.HomeCenterView;
import com.valsarix.databinding.FragmentHomeBinding;
import com.valsarix.net_work.bean.WarningBean;

import app.popup.ConfirmPopup;
import app.util.MmkvStore;
import app.util2.ColorUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeFrag extends BaseLazyFragment<HomeViewModel, FragmentHomeBinding> implements View.OnClickListener {

    public WarningAdapter warningAdapter;
    public HomeCenterView centerView;

    private void onWarningsLoaded(List<WarningBean> warningBeans) {
        warningAdapter.setNewData(warningBeans);
        // The header learns whether any warnings exist; an empty list passes false.
        centerView.setHaveData(!warningBeans.isEmpty());
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: once the bar has scrolled up so that -verticalOffset reaches the converted
        // threshold, the header turns main_green; any smaller offset keeps it transparent_white.
        int collapseThreshold = AutoSizeUtils.mm2px(activity, 100);
        if (-verticalOffset >= collapseThreshold) {
            binding.headView.setBackgroundColor(ColorUtils.getColor(R.color.main_green));
        } else {
            binding.headView.setBackgroundColor(ColorUtils.getColor(R.color.transparent_white));
        }
    }

    private void onWarningClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the warning from warningAdapter and opens its variety's list with pdId and pdName.
        FinPageAct.start(activity, warningAdapter.getData().get(position).getPdId(), warningAdapter.getData().get(position).getPdName());
    }

    @Override
    public void lazyLoadData() {
        mViewModel.getWarnings().observe(getViewLifecycleOwner(), this::onWarningsLoaded);
        mViewModel.loadWarnings();
        mViewModel.loadValidInfo();
    }

    @Override
    public void initData() {
        binding.appBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);
        showLoadSuccess();

        // Embedded, non-scrolling map, so no gestures, toolbar or marker details. Each call to
        // initData replaces whatever is in map_view.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.map_view, DistributionMapFrag.newInstance(false)).commit();


        binding.artificial.setOnClickListener(this);
        binding.intelligent.setOnClickListener(this);

        // The station name is set only when a stored login user with station info exists;
        // otherwise the label is left unchanged.
        if (MmkvStore.getLoginUser() != null && MmkvStore.getLoginUser().getStationInfo() != null) {
            binding.tvPlantStation.setText(MmkvStore.getLoginUser().getStationInfo().getOrgName());
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        warningAdapter = new WarningAdapter();
        warningAdapter.setOnItemClickListener((adapter, view, position) -> onWarningClick(adapter, view, position));
        centerView = new HomeCenterView(activity);
        // Added as a header so the centre view scrolls together with the warnings.
        warningAdapter.addHeaderView(centerView);
        binding.recyclerView.setAdapter(warningAdapter);

    }

    public static HomeFrag newInstance() {
        return new HomeFrag();
    }


    public final void showBottomPopup(boolean isIntelligent) {
        BottomPopup bottomPopup = BottomPopup.newInstance(isIntelligent);
        // The listener forwards all seven selected values, plus isIntelligent, to the confirmation
        // step.
        bottomPopup.setListener((cropId, cropName, pdId, pdName, bornTime, pdType, fieldType) -> showConfirmDialog(isIntelligent, cropId, cropName, pdId, pdName, bornTime, pdType, fieldType));
        bottomPopup.show(getChildFragmentManager(), "bottomPopup");
    }

    private void showConfirmDialog(boolean isIntelligent, String cropId, String cropName, String pdId, String pdName, String bornTime, String pdType, String fieldType) {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setTitleAndContent("", "确定调查  " + cropName + "-" + pdName + ",更换田块需要重新调查哦");
        // Only the confirm action is set; the second listener is null.
        confirmPopup.setListeners(() -> openTaskPage(isIntelligent, cropId, cropName, pdId, pdName, bornTime, pdType, fieldType), null);
        confirmPopup.setPopupGravity(Gravity.CENTER);
        confirmPopup.showPopupWindow();
    }

    private void openTaskPage(boolean isIntelligent, String cropId, String cropName, String pdId, String pdName, String bornTime, String pdType, String fieldType) {
        // Intelligent surveys do not pass pdType or fieldType; manual surveys pass everything.
        if (isIntelligent) {
            DiagnosisAct.startByCrop(activity, cropId, cropName, pdId, pdName, bornTime);
        } else {
            LaborAct.start(activity, cropId, cropName, pdId, pdName, bornTime, pdType, fieldType);
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons, so the view id decides: artificial opens the manual
        // popup, intelligent the intelligent one.
        if (view.getId() == binding.artificial.getId()) {
            showBottomPopup(false);
        } else if (view.getId() == binding.intelligent.getId()) {
            showBottomPopup(true);
        }
    }
}
