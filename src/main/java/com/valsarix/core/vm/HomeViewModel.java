package com.valsarix.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valsarix.base.BaseViewModel;
import com.valsarix.core.data.HomeActRepository;
import com.valsarix.net_work.bean.CropBean;
import com.valsarix.net_work.bean.CycleBean;
import com.valsarix.net_work.bean.DataCount;
import com.valsarix.net_work.bean.FieldBean;
import com.valsarix.net_work.bean.FindPageBean;
import com.valsarix.net_work.bean.ImageBean;
import com.valsarix.net_work.bean.Investigate;
import com.valsarix.net_work.bean.MapBean;
import com.valsarix.net_work.bean.MapData;
import com.valsarix.net_work.bean.MapDetail;
import com.valsarix.net_work.bean.MyCrops;
import com.valsarix.net_work.bean.PdBean;
import com.valsarix.net_work.bean.StationBean;
import com.valsarix.net_work.bean.ValidBean;
import com.valsarix.net_work.bean.WarningBean;

import app.util.MmkvStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each loadX only starts a repository request. Results arrive on the LiveData returned by the
 * matching getter, so observe the getter before calling load.
 */
public class HomeViewModel extends BaseViewModel<HomeActRepository> {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadMyCrops() {
        mRepository.fetchMyCrops();
    }

    public MutableLiveData<List<MyCrops>> getMyCrops() {
        return ((HomeActRepository) mRepository).getMyCrops();
    }

    public void loadValidInfo() {
        mRepository.fetchValid();
    }

    public MutableLiveData<ValidBean> getValidInfo() {
        return ((HomeActRepository) mRepository).getValid();
    }

    public void loadWarnings() {
        mRepository.fetchWarnings();
    }

    public MutableLiveData<List<WarningBean>> getWarnings() {
        return ((HomeActRepository) mRepository).getWarnings();
    }

    public void loadDataCount() {
        mRepository.fetchDataCount();
    }

    public void loadInvestigates() {
        mRepository.fetchInvestigates();
    }

    public MutableLiveData<DataCount> getDataCount() {
        return ((HomeActRepository) mRepository).getDataCount();
    }

    public MutableLiveData<List<Investigate>> getInvestigates() {
        return ((HomeActRepository) mRepository).getInvestigates();
    }

    /**
     * Both flags are sent as the number 1. Results arrive on getCrops(), the same getter that
     * loadStateInvestigates() feeds, so an observer cannot tell which request a list came from.
     */
    public void loadAiInvestigates() {
        Map<String, Object> params = new HashMap<>();
        params.put("aiFlag", 1);
        params.put("state", 1);
        ((HomeActRepository) mRepository).fetchCrops(params);
    }

    public MutableLiveData<List<CropBean>> getCrops() {
        return ((HomeActRepository) mRepository).getCrops();
    }

    /**
     * Despite the name, this loads cycles for the item, delivered on getCycles().
     */
    public void loadCropDetail(String itemId) {
        mRepository.fetchCycles(itemId);
    }

    public MutableLiveData<List<CycleBean>> getCycles() {
        return ((HomeActRepository) mRepository).getCycles();
    }

    /**
     * Despite the name, this loads fields for the item, delivered on getFields().
     */
    public void loadCycleDetail(String itemId) {
        mRepository.fetchFields(itemId);
    }

    public MutableLiveData<List<FieldBean>> getFields() {
        return ((HomeActRepository) mRepository).getFields();
    }

    /**
     * The page size is fixed at 20 and the page number goes under "current". The user id is read
     * from MmkvStore at call time.
     */
    public void loadUserFindPage(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", MmkvStore.getLoginUser().getUserId());
        map.put("current", page);
        map.put("size", 20);
        ((HomeActRepository) mRepository).fetchFindPage(map);
    }

    /**
     * The parameter names do not match the keys: state is sent as "pdId" and aiFlag as "itemType".
     * Results share getFindPage() with loadUserFindPage().
     */
    public void loadStationFindPage(int page, String state, int aiFlag) {
        Map<String, Object> map = new HashMap<>();
        map.put("orgLevelCode", MmkvStore.getLoginUser().getStationInfo().getOrgLevelCode());
        map.put("current", page);
        map.put("size", 20);
        map.put("pdId", state);
        map.put("itemType", aiFlag);
        ((HomeActRepository) mRepository).fetchFindPage(map);
    }

    public MutableLiveData<FindPageBean> getFindPage() {
        return ((HomeActRepository) mRepository).getFindPageData();
    }

    /**
     * Latitude and longitude are read from MmkvStore when this is called. A null or empty ss or
     * state is left out of the request rather than sent as "".
     */
    public void loadMapList(String orgLevelCode, String ss, String state) {
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", MmkvStore.getLastLocationLatitude());
        map.put("longitude", MmkvStore.getLastLocationLongitude());
        map.put("orgLevelCode", orgLevelCode);
        if (ss != null && !ss.isEmpty()) {
            map.put("startTime", ss);
        }
        if (state != null && !state.isEmpty()) {
            map.put("pdId", state);
        }
        ((HomeActRepository) mRepository).fetchMapList(map);
    }

    public MutableLiveData<List<MapBean>> getMapList() {
        return ((HomeActRepository) mRepository).getMapList();
    }

    /**
     * The map is passed through unchanged, so the caller supplies every key.
     */
    public void loadMapData(Map<String, Object> params) {
        ((HomeActRepository) mRepository).fetchMapData(params);
    }

    public MutableLiveData<List<MapData>> getMapData() {
        return ((HomeActRepository) mRepository).getMapDataList();
    }

    public void loadMapDetail(String id) {
        mRepository.fetchMapDetail(id);
    }

    public MutableLiveData<MapDetail> getMapDetail() {
        return ((HomeActRepository) mRepository).getMapDetail();
    }


    /**
     * Same as loadAiInvestigates without "aiFlag", so no AI filter is sent.
     */
    public void loadStateInvestigates() {
        Map<String, Object> params = new HashMap<>();
        params.put("state", 1);
        ((HomeActRepository) mRepository).fetchCrops(params);
    }

    public void loadPdList(boolean intelligent, String cropId) {
        mRepository.fetchPdMap(intelligent, cropId);
    }

    public MutableLiveData<Map<String, List<PdBean>>> getPdMap() {
        return ((HomeActRepository) mRepository).getPdMap();
    }

    public void loadStation() {
        mRepository.fetchStation();
    }

    public MutableLiveData<StationBean> getStation() {
        return ((HomeActRepository) mRepository).getStation();
    }

    public void loadImages() {
        mRepository.fetchImages();
    }

    public MutableLiveData<List<ImageBean>> getImages() {
        return ((HomeActRepository) mRepository).getImages();
    }
}
