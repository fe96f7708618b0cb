/*
 * Shows a heat map of pest reports inside the station's administrative boundary, filtered by crop
 * and pest. Loading runs as a chain of observers: the station sets up the region filter and code,
 * then crops load, then the first crop's pest list loads. When the pest list first arrives, the
 * last fifteen days of points for its first pest are requested. Each region filter item searches
 * its district boundary, keeps the rings in pointGroups and trackPoints, and frames the camera on
 * them. The crop and pest buttons open list popups that restart the chain from the chosen step.
 */
package com.valsarix.core.view;

import android.view.Gravity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.valsarix.base.TextureSupportMapFragment;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.HotFragmentBinding;
import com.valsarix.net_work.bean.ListPopBean;
import com.valsarix.net_work.bean.MapData;
import com.valsarix.net_work.bean.PdBean;

import app.popup.ListPopup;
import app.region.LoadCallback;
import app.region.RegionFilter;
import app.region.RegionItem;
import app.util.JsonUtils;
import app.util2.DateUtils;
import app.util2.MapUtils;
import app.util2.RomUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HotFragment extends TextureSupportMapFragment<HomeViewModel, HotFragmentBinding> {
    /**
     * Largest boundary ring of the last loaded region; null until a district search succeeds.
     */
    public List<LatLng> trackPoints;
    public RegionFilter regionFilter;
    public List<List<LatLng>> pointGroups = new ArrayList<>();
    public List<ListPopBean> cropList = new ArrayList<>();
    public List<ListPopBean> pdList = new ArrayList<>();
    /**
     * Region code sent as justCode in map data requests; set by the station observer except at org
     * level 0.
     */
    public String code;
    /**
     * Auto-selection flag: while true, a non-empty pest list triggers the first map load. It is
     * cleared only there, so an empty pest list lets the next crop list auto-select again.
     */
    public boolean isFirst = true;

    public static HotFragment newInstance() {
        return new HotFragment();
    }

    @Override
    public int getMapTopMargin() {
        return AutoSizeUtils.mm2px(activity, 150);
    }

    public final RegionItem createRegionItem(int level, String adCode) {
        return RegionItem.create(level, callback -> loadRegionData(adCode, callback));
    }

    private void loadRegionData(String adCode, LoadCallback callback) {
        MapUtils.searchDistrict(adCode, (success, centerPoint, points) -> {
            if (success) {
                // Replaces rather than appends, so the map data observer redraws only the latest
                // region's outline.
                pointGroups.clear();
                pointGroups.addAll(points);
                // zoom to the boundary with the most points
                trackPoints = points.stream().max(Comparator.comparingInt(List::size)).get();
                zoomToBounds(trackPoints, 10);
                drawPolylines(points);
                regionFilter.finish();
            } else {
                callback.onFailed();
            }
        });
    }

    @Override
    public void moveCameraToCenter() {
        // Nothing to frame until a district search has succeeded.
        if (trackPoints == null) return;
        zoomToBounds(trackPoints, 10);
    }

    @Override
    public void initData() {
        viewModel.getMapData().observe(this, data -> {
            List<LatLng> points = new ArrayList<>();
            // Each report's lat and lon become one heat map point.
            for (MapData datum : data) {
                points.add(new LatLng(datum.getLat(), datum.getLon()));
            }
            refreshMarkers();
            // The boundary comes from pointGroups rather than this batch, so an empty pointGroups
            // draws no outline.
            drawPolylines(pointGroups);
            addHeatmap(points);
        });
        viewModel.getPdMap().observe(this, map -> {
            pdList.clear();
            for (Map.Entry<String, List<PdBean>> stringListEntry : map.entrySet()) {
                for (PdBean pdBean : stringListEntry.getValue()) {
                    // The pest id is stored as JSON text in ListPopBean's string id and parsed
                    // back into a List when a map request is built.
                    pdList.add(new ListPopBean(pdBean.getPdName(), JsonUtils.toJson(pdBean.getNdjPdId())));
                }
            }
            if (isFirst) {
                if (pdList.size() > 0) {
                    isFirst = false;
                    binding.pds.setText(pdList.get(0).getName());
                    Map<String, Object> params = new HashMap<>();
                    params.put("justCode", code);
                    // The date window runs from fifteen days before today to today.
                    params.put("startDate", DateUtils.getDateBefore(15));
                    params.put("endDate", DateUtils.getCurrentDate());
                    params.put("pdIds", JsonUtils.fromJson(pdList.get(0).getId(), List.class));
                    viewModel.loadMapData(params);
                }
            }
        });
        viewModel.getCrops().observe(this, list -> {
            cropList.clear();
            for (int i = 0; i < list.size(); i++) {
                cropList.add(new ListPopBean(list.get(i).getCropName(), list.get(i).getCropId()));
            }

            // While isFirst holds, the first crop is shown and its pest list requested, which in
            // turn feeds the pest observer's first map load.
            if (isFirst) {
                if (cropList.size() > 0) {
                    binding.crop.setText(cropList.get(0).getName());
                    viewModel.loadPdList(true, cropList.get(0).getId());
                }
            }
        });
        viewModel.getStation().observe(this, stationBean -> {
            regionFilter = new RegionFilter.Builder()
                    .build();
            // Each higher org level adds one more region item, each a level up: level 3 gets
            // district, city and province, level 2 city and province, level 1 province only.
            if (stationBean.getOrgLevel() == 3) {
                regionFilter.addItem(createRegionItem(0, stationBean.getAdCode()));
                regionFilter.addItem(createRegionItem(1, stationBean.getCityCode()));
                regionFilter.addItem(createRegionItem(2, stationBean.getProvinceCode()));
                code = stationBean.getAdCode();
            } else if (stationBean.getOrgLevel() == 2) {
                regionFilter.addItem(createRegionItem(0, stationBean.getCityCode()));
                regionFilter.addItem(createRegionItem(1, stationBean.getProvinceCode()));
                code = stationBean.getCityCode();
            } else if (stationBean.getOrgLevel() == 1) {
                regionFilter.addItem(createRegionItem(0, stationBean.getProvinceCode()));
                code = stationBean.getProvinceCode();
            } else if (stationBean.getOrgLevel() == 0) {
                // Level 0 adds one item with a fixed code and leaves code unchanged.
                regionFilter.addItem(createRegionItem(0, "100000"));
            }
            regionFilter.start();
            // Crops are requested only after the filter and code are set, so the later map
            // requests carry this code.
            viewModel.loadAiCrops();
        });
        viewModel.loadStation();
    }

    @Override
    public void initListeners() {
        binding.crop.setOnClickListener(v -> {
            // No popup until the crops have arrived.
            if (cropList.size() == 0) return;
            ListPopup cropPopup = new ListPopup(activity, this::doCrop, 3, 150);
            cropPopup.setItems(cropList);
            cropPopup.setPopupGravity(Gravity.BOTTOM);
            cropPopup.setWidth(RomUtils.getScreenWidth());
            cropPopup.setMaxHeight(AutoSizeUtils.mm2px(activity, 400));
            cropPopup.setAlignBackground(true);
            cropPopup.showPopupWindow(binding.line);
        });
        binding.pds.setOnClickListener(v -> {
            if (pdList.size() == 0) return;
            ListPopup pdPopup = new ListPopup(activity, this::doPd, 5, 160);
            pdPopup.setItems(pdList);
            pdPopup.setPopupGravity(Gravity.BOTTOM);
            pdPopup.setWidth(RomUtils.getScreenWidth());
            pdPopup.setMaxHeight(AutoSizeUtils.mm2px(activity, 400));
            pdPopup.setAlignBackground(true);
            pdPopup.showPopupWindow(binding.line);
        });
    }

    private void doCrop(int position) {
        binding.crop.setText(cropList.get(position).getName());
        // The old pest no longer fits the new crop, so the label resets and the map keeps its old
        // data until a pest is picked.
        binding.pds.setText("请选择病虫害");
        viewModel.loadPdList(true, cropList.get(position).getId());
    }

    /**
     * Requests the same fifteen-day window as the first load, for the chosen pest.
     */
    private void doPd(int position) {
        binding.pds.setText(pdList.get(position).getName());
        Map<String, Object> params = new HashMap<>();
        params.put("justCode", code);
        params.put("startDate", DateUtils.getDateBefore(15));
        params.put("endDate", DateUtils.getCurrentDate());
        params.put("pdIds", JsonUtils.fromJson(pdList.get(position).getId(), List.class));
        viewModel.loadMapData(params);
    }

    @Override
    public boolean isCustomStyleEnabled() {
        return true;
    }

    @Override
    public boolean shouldShowCenterMarker() {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
