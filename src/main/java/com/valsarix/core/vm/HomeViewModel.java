/*
 * Gives the home, map and picker screens one facade over HomeActRepository. Each load method
 * starts a repository fetch, and its paired get method returns the MutableLiveData where the
 * repository puts the result. A screen therefore attaches observers to the getter and then calls
 * the loader. Most loaders forward their argument unchanged. The crop, find-page and map-list
 * loaders build request maps instead, and some of them fill keys from MmkvStore at call time, such
 * as the user id, the station's org level code and the last known location. Some getters are
 * shared by two loaders, so an observer sees results from either.
 */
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

public class HomeViewModel extends BaseViewModel<HomeActRepository> {

    /**
     * The Application goes to BaseViewModel, which supplies the mRepository field that every
     * method here uses.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadMyCrops() {
        mRepository.fetchMyCrops();
    }

    public MutableLiveData<List<MyCrops>> getMyCrops() {
        return mRepository.getMyCrops();
    }

    public void loadValidInfo() {
        mRepository.fetchValid();
    }

    public MutableLiveData<ValidBean> getValidInfo() {
        return mRepository.getValid();
    }

    public void loadWarnings() {
        mRepository.fetchWarnings();
    }

    public MutableLiveData<List<WarningBean>> getWarnings() {
        return mRepository.getWarnings();
    }

    public void loadDataCount() {
        mRepository.fetchDataCount();
    }

    public void loadInvestigates() {
        mRepository.fetchInvestigates();
    }

    public MutableLiveData<DataCount> getDataCount() {
        return mRepository.getDataCount();
    }

    public MutableLiveData<List<Investigate>> getInvestigates() {
        return mRepository.getInvestigates();
    }

    /**
     * Both flags are sent as the number 1. Results arrive on getCrops(), the same getter that
     * loadStateCrops() feeds, so an observer cannot tell which request a list came from.
     */
    public void loadAiCrops() {
        Map<String, Object> params = new HashMap<>();
        params.put("aiFlag", 1);
        params.put("state", 1);
        // fetchCrops gets a new map on each call, so keys from one crop loader never carry over
        // into the other.
        mRepository.fetchCrops(params);
    }

    public MutableLiveData<List<CropBean>> getCrops() {
        return mRepository.getCrops();
    }

    /**
     * Loads the crop's growth cycles, delivered on getCycles().
     */
    public void loadCycles(String cropId) {
        mRepository.fetchCycles(cropId);
    }

    public MutableLiveData<List<CycleBean>> getCycles() {
        return mRepository.getCycles();
    }

    /**
     * Loads the crop's field types, delivered on getFields().
     */
    public void loadFields(String cropId) {
        mRepository.fetchFields(cropId);
    }

    public MutableLiveData<List<FieldBean>> getFields() {
        return mRepository.getFields();
    }

    /**
     * Asks for a page of the logged-in user's find-page data, 20 items per page. The page value is
     * sent as "current" unchanged, so the caller must use the server's page numbering.
     */
    public void loadUserFindPage(int page) {
        Map<String, Object> map = new HashMap<>();
        // Reads the stored login user now. If getLoginUser returns null, getUserId throws a
        // NullPointerException before any request is made.
        map.put("userId", MmkvStore.getLoginUser().getUserId());
        map.put("current", page);
        map.put("size", 20);
        mRepository.fetchFindPage(map);
    }

    /**
     * Results share getFindPage() with loadUserFindPage().
     */
    public void loadStationFindPage(int page, String pdId, int itemType) {
        Map<String, Object> map = new HashMap<>();
        // Keys the request by the station's org level code instead of the user id. A null login
        // user or null station info throws here.
        map.put("orgLevelCode", MmkvStore.getLoginUser().getStationInfo().getOrgLevelCode());
        map.put("current", page);
        map.put("size", 20);
        // pdId and itemType are always put, even when pdId is null or empty, unlike loadMapList,
        // which drops empty values.
        map.put("pdId", pdId);
        map.put("itemType", itemType);
        mRepository.fetchFindPage(map);
    }

    public MutableLiveData<FindPageBean> getFindPage() {
        return mRepository.getFindPageData();
    }

    /**
     * Latitude and longitude are read from MmkvStore when this is called. A null or empty
     * startTime or pdId is left out of the request rather than sent as "".
     */
    public void loadMapList(String orgLevelCode, String startTime, String pdId) {
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", MmkvStore.getLastLocationLatitude());
        map.put("longitude", MmkvStore.getLastLocationLongitude());
        // orgLevelCode is put even if it is null or empty. Only the two optional filters below are
        // checked.
        map.put("orgLevelCode", orgLevelCode);
        if (startTime != null && !startTime.isEmpty()) {
            map.put("startTime", startTime);
        }
        if (pdId != null && !pdId.isEmpty()) {
            map.put("pdId", pdId);
        }
        mRepository.fetchMapList(map);
    }

    public MutableLiveData<List<MapBean>> getMapList() {
        return mRepository.getMapList();
    }

    /**
     * The caller builds the whole request map, and nothing is added here.
     */
    public void loadMapData(Map<String, Object> params) {
        mRepository.fetchMapData(params);
    }

    public MutableLiveData<List<MapData>> getMapData() {
        return mRepository.getMapDataList();
    }

    public void loadMapDetail(String id) {
        mRepository.fetchMapDetail(id);
    }

    public MutableLiveData<MapDetail> getMapDetail() {
        return mRepository.getMapDetail();
    }


    /**
     * Same as loadAiCrops without "aiFlag", so no AI filter is sent.
     */
    public void loadStateCrops() {
        Map<String, Object> params = new HashMap<>();
        params.put("state", 1);
        mRepository.fetchCrops(params);
    }

    /**
     * The intelligent flag and crop id are forwarded unchanged. The result, a map from String to
     * PdBean lists, arrives on getPdMap.
     */
    public void loadPdList(boolean intelligent, String cropId) {
        mRepository.fetchPdMap(intelligent, cropId);
    }

    public MutableLiveData<Map<String, List<PdBean>>> getPdMap() {
        return mRepository.getPdMap();
    }

    public void loadStation() {
        mRepository.fetchStation();
    }

    public MutableLiveData<StationBean> getStation() {
        return mRepository.getStation();
    }

    public void loadImages() {
        mRepository.fetchImages();
    }

    public MutableLiveData<List<ImageBean>> getImages() {
        return mRepository.getImages();
    }
}
