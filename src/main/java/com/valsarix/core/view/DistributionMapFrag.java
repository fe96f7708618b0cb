/*
 * Fragment that draws the station's district outline on a map and places one marker per returned
 * record, with filters for time range and crop variety. When the station arrives, setupLayers
 * queues district searches in a LayerManager, starts them and then starts location; a successful
 * search stores the outlines, zooms to them and draws them. A location state of 1 calls
 * loadMapList with the station's org-level code and the current filters. The resulting list
 * becomes markers whose icons Glide loads into MarkerIconTarget. Tapping a marker fills the bottom
 * panel with its detail, but only when the fragment was created with scrolling enabled.
 */
package com.valsarix.core.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.valsarix.R;
import com.valsarix.base.TextureSupportMapFragment;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.FragmentDistributionMapBinding;
import com.valsarix.databinding.ItemMapIconBinding;
import com.valsarix.net_work.bean.ListPopBean;
import com.valsarix.net_work.bean.MapBean;
import com.valsarix.net_work.bean.MapDetail;
import com.valsarix.net_work.bean.MyCrops;
import com.valsarix.net_work.bean.StationBean;

import app.layer.LayerCallback;
import app.layer.LayerManager;
import app.layer.LayerTask;
import app.popup.ListPopup;
import app.util2.DateUtils;
import app.util2.ImageLoader;
import app.util2.LocationService;
import app.util2.MapUtils;
import app.util2.RomUtils;
import app.util2.ToastUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DistributionMapFrag extends TextureSupportMapFragment<HomeViewModel, FragmentDistributionMapBinding> {

    /**
     * Outlines from the last successful district search, kept so renderMapIcons can redraw them
     * after it refreshes the markers.
     */
    public List<List<LatLng>> pointGroups = new ArrayList<>();
    /**
     * The ring with the most points among pointGroups, used to frame the camera; stays null until
     * a district search succeeds.
     */
    public List<LatLng> pathPoints;
    public LayerManager mapLayers;// 分层管理器
    /**
     * Starts at the same value as the first time option, the date 30 days back, so the first load
     * filters by that range before any pick.
     */
    public String selectedTimeId = DateUtils.getDateBefore(30);
    /**
     * Null until the user picks a crop variety; loadMapList receives null until then.
     */
    public String selectedCropId;
    public List<ListPopBean> timeOptions = new ArrayList<>();
    public List<ListPopBean> cropOptions = new ArrayList<>();

    /**
     * Read from the "enableScroll" argument in initListeners; when false, onMarkerClick also
     * ignores taps.
     */
    public boolean scrollEnabled;

    /**
     * The flag goes into the arguments Bundle, not a field, so initListeners reads it back, also
     * after the fragment is recreated by the framework.
     */
    public static DistributionMapFrag newInstance(boolean scrollEnabled) {
        DistributionMapFrag fragment = new DistributionMapFrag();
        Bundle args = new Bundle();

        args.putBoolean("enableScroll", scrollEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldShowCenterMarker() {
        return false;
    }

    @Override
    public boolean isCustomStyleEnabled() {
        return true;
    }

    /**
     * Wraps the district search for one code as a layer task; the task's callback is passed
     * through to handleDistrictResult so a failed search can call next on it.
     */
    public final LayerTask buildLayerTask(int level, String districtCode) {
        return LayerTask.create(level, callback -> requestMapData(districtCode, callback));
    }

    private void showTimePicker(View view) {
        // Anchored under binding.line at full screen width, with its height capped at 400
        // converted to pixels by AutoSizeUtils.
        ListPopup listPopup = new ListPopup(activity, this::onTimeSelected, 5, 160);
        listPopup.setItems(timeOptions);
        listPopup.setPopupGravity(Gravity.BOTTOM);
        listPopup.setWidth(RomUtils.getScreenWidth());
        listPopup.setMaxHeight(AutoSizeUtils.mm2px(activity, 400.0F));
        listPopup.setAlignBackground(true);
        listPopup.showPopupWindow(binding.line);
    }

    private void showCropPicker(View view) {
        // With no crop options loaded yet there is nothing to pick, so no popup opens.
        if (cropOptions.isEmpty()) return;
        ListPopup listPopup = new ListPopup(activity, this::onCropSelected, 3, 100);
        listPopup.setItems(cropOptions);
        listPopup.setPopupGravity(Gravity.BOTTOM);
        listPopup.setWidth(RomUtils.getScreenWidth());
        listPopup.setMaxHeight(AutoSizeUtils.mm2px(activity, 400.0F));
        listPopup.setAlignBackground(true);
        listPopup.showPopupWindow(binding.line);
    }

    @Override
    public void initListeners() {
        // Expects the arguments set by newInstance.
        scrollEnabled = getArguments().getBoolean("enableScroll");
        if (scrollEnabled) {
            binding.toolbarMap.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
        } else {
            // Only the non-scrolling case touches gestures, and there scrollEnabled is false, so
            // every map gesture is turned off.
            getUiSettings().setAllGesturesEnabled(scrollEnabled);
            binding.toolbarMap.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }
        // 时间选择
        timeOptions.add(new ListPopBean("近一个月", DateUtils.getDateBefore(30)));
        // The second option covers 180 days; each option's id is the start date later passed to
        // loadMapList.
        timeOptions.add(new ListPopBean("近半年", DateUtils.getDateBefore(180)));
        binding.times.setOnClickListener(this::showTimePicker);

        // 作物类别选择
        binding.crop.setOnClickListener(this::showCropPicker);
        // 底部信息点击
        binding.bottom.setOnClickListener(v -> {
        });
    }

    @Override
    public void initData() {
        // Observed with the view's lifecycle, as initData runs again for each new view.
        viewModel.getMapList().observe(getViewLifecycleOwner(), this::renderMapIcons);
        LocationService.getInstance().getResultLiveData().observe(getViewLifecycleOwner(), this::onStateChanged);
        viewModel.getStation().observe(getViewLifecycleOwner(), this::setupLayers);
        // loadStation runs after its observer is registered, so the station result reaches
        // setupLayers.
        viewModel.loadStation();
        viewModel.getMapDetail().observe(getViewLifecycleOwner(), this::showDetail);
        viewModel.getMyCrops().observe(getViewLifecycleOwner(), this::buildCropOptions);
        // Same order here: the crops result reaches buildCropOptions because the observer is
        // already registered.
        viewModel.loadMyCrops();
    }

    private void requestMapData(String adCode, LayerCallback callback) {
        // The search reports back asynchronously with a success flag, a centre point and the
        // outline rings.
        MapUtils.searchDistrict(adCode, ((isSuccess, point, list) -> {
            handleDistrictResult(callback, isSuccess, point, list);
        }));
    }

    /**
     * 处理区域查询结果
     *
     * @param layerCallback LayerCallback 回调
     * @param isSuccess     boolean 是否成功
     * @param centerPoint   LatLonPoint 坐标
     * @param pointList     List<List<LatLng>> 坐标点集合
     */
    private void handleDistrictResult(LayerCallback layerCallback, boolean isSuccess, LatLonPoint centerPoint, List<List<LatLng>> pointList) {
        if (isSuccess) {
            // Cleared before adding so outlines from an earlier layer or station are replaced
            // rather than piled up.
            pointGroups.clear();
            pointGroups.addAll(pointList);
            // Example: rings of 40, 120 and 15 points make the 120-point ring pathPoints, which
            // zoomToBounds then frames with 10.
            pathPoints = pointList.stream().max(Comparator.comparingInt(List::size)).get();
            zoomToBounds(pathPoints, 10);
            drawPolylines(pointList);
            // Success calls finish on the manager; failure instead calls next on this task's
            // callback, handing control back to the manager.
            mapLayers.finish();
        } else {
            layerCallback.next();
        }
    }

    /**
     * 渲染地图图标和折线
     *
     * @param points List<MapBean>
     */
    private void renderMapIcons(List<MapBean> points) {
        // Each new list first refreshes markers and redraws the stored outlines, then adds its own
        // markers.
        refreshMarkers();
        drawPolylines(pointGroups);
        // A null or empty list shows a toast and adds no markers.
        if (points == null || points.isEmpty()) {
            ToastUtils.showSuccessToast("暂无数据");
        } else {
            for (int i = 0; i < points.size(); i++) {
                LatLng point = new LatLng(points.get(i).getIdentifyLat(), points.get(i).getIdentifyLon());
                // Every record inflates its own icon view because each marker is given its own
                // root view.
                ItemMapIconBinding iconBinding = ItemMapIconBinding.inflate(LayoutInflater.from(activity));
                // maxLevel 1 to 5 picks the matching drawable; any other value, such as 0 or 6,
                // falls back to the level 1 drawable. Each load is asynchronous, so a marker
                // appears only when its icon is ready.
                Glide.with(activity).load(points.get(i).getMaxLevel() == 1 ? R.drawable.marker_level1 :
                        points.get(i).getMaxLevel() == 2 ? R.drawable.marker_level2 :
                                points.get(i).getMaxLevel() == 3 ? R.drawable.marker_level3 :
                                        points.get(i).getMaxLevel() == 4 ? R.drawable.marker_level4 :
                                                points.get(i).getMaxLevel() == 5 ? R.drawable.marker_level5 : R.drawable.marker_level1)
                        .into(new MarkerIconTarget(this, iconBinding, point, points, i));
            }
        }
    }

    /**
     * 位置状态变更处理
     *
     * @param state Integer 位置状态
     */
    private void onStateChanged(Integer state) {
        // Only state 1 with a loaded station triggers a load; any other state, or no station yet,
        // is ignored.
        if (state == 1 && viewModel.getStation().getValue() != null) {
            viewModel.loadMapList(viewModel.getStation().getValue().getOrgLevelCode(), selectedTimeId, selectedCropId);
        }
    }

    @Override
    public void moveCameraToCenter() {
        // Until a search succeeds there is no outline to frame, so the call does nothing.
        if (pathPoints == null) return;
        zoomToBounds(pathPoints, 10);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The cast relies on the marker object being the item id string; returning false does not
        // report the click as consumed.
        if (scrollEnabled)
            viewModel.loadMapDetail((String) marker.getObject());
        return false;
    }

    private void setupLayers(StationBean stationBean) {
        // A new manager replaces any earlier one each time the station emits.
        mapLayers = new LayerManager.Builder().build();
        // 配置三层数据加载
        if (stationBean.getOrgLevel() == 3) {
            mapLayers.add(buildLayerTask(0, stationBean.getAdCode()));
            mapLayers.add(buildLayerTask(1, stationBean.getCityCode()));
            mapLayers.add(buildLayerTask(2, stationBean.getProvinceCode()));
        } else if (stationBean.getOrgLevel() == 2) {
            mapLayers.add(buildLayerTask(0, stationBean.getCityCode()));
            mapLayers.add(buildLayerTask(1, stationBean.getProvinceCode()));
        } else if (stationBean.getOrgLevel() == 1) {
            mapLayers.add(buildLayerTask(0, stationBean.getProvinceCode()));
        } else if (stationBean.getOrgLevel() == 0) {
            // Org level 0 uses the fixed code "100000" as its only task.
            mapLayers.add(buildLayerTask(0, "100000"));
        }
        // 开始逐层加载
        mapLayers.start();
        // Location starts after the layers are queued; its result, through onStateChanged, is what
        // triggers loadMapList.
        LocationService.getInstance().startLocation(activity);
    }

    private void showDetail(MapDetail detail) {
        // A null detail leaves the panel as it is.
        if (detail == null) {
            return;
        }
        binding.bottom.setVisibility(View.VISIBLE);
        // The title joins crop and variety names with " | ", and the org line joins org name and
        // nickname with "·".
        binding.name.setText(String.format("%s | %s", detail.getCropName(), detail.getPdName()));
        binding.count.setText(String.format("共%s张", detail.getRecordCount()));
        binding.orgName.setText(String.format("%s·%s", detail.getOrgName(), detail.getNikeName()));
        binding.address.setText(detail.getAddress());
        binding.time.setText(detail.getStartTime());
        // The first image is shown rounded with a radius of 16.
        ImageLoader.loadImageRounded(detail.getFirstImg(), binding.image, 16);
    }

    private void buildCropOptions(List<MyCrops> crops) {
        // Rebuilt from scratch on every emission so options never pile up across loads.
        cropOptions.clear();
        for (int i = 0; i < crops.size(); i++) {
            for (int j = 0; j < crops.get(i).getPdList().size(); j++) {
                // Example: crop A with varieties B and C yields labels "A-B" and "A-C"; each id is
                // the variety's pdId, later stored in selectedCropId.
                cropOptions.add(new ListPopBean(crops.get(i).getCropName() + "-" + crops.get(i).getPdList().get(j).getPdName(), crops.get(i).getPdList().get(j).getPdId()));
            }
        }
    }

    private void onTimeSelected(int position) {
        binding.times.setText(timeOptions.get(position).getName());
        // The id is the start date used as the time filter.
        selectedTimeId = timeOptions.get(position).getId();
        // Before the station has loaded only the choice is kept; onStateChanged loads with it.
        if (viewModel.getStation().getValue() != null) {
            viewModel.loadMapList(viewModel.getStation().getValue().getOrgLevelCode(), selectedTimeId, selectedCropId);
        }
        // Hides the detail panel, whose content came from a marker under the old filter.
        binding.bottom.setVisibility(View.GONE);
    }

    private void onCropSelected(int position) {
        binding.crop.setText(cropOptions.get(position).getName());
        // Stores the variety pdId as the crop filter; the time filter stays as it was.
        selectedCropId = cropOptions.get(position).getId();
        if (viewModel.getStation().getValue() != null) {
            viewModel.loadMapList(viewModel.getStation().getValue().getOrgLevelCode(), selectedTimeId, selectedCropId);
        }
        // Hides the detail panel for the same reason as a time change.
        binding.bottom.setVisibility(View.GONE);
    }
}
