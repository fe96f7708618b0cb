/*
 * Fetches home-screen data from apiService and publishes each result into its own MutableLiveData
 * field, which views observe through the matching getter. Every fetch builds its request from one
 * of three inputs: a JSON body made from a params map, a crop id, or the logged-in user's id or
 * access token read from MmkvStore. It then runs the request through IoMainTransformer and
 * registers the subscription with addDisposable. onSuccess sets the field with setValue, and
 * onFailure shows the server message as a toast and leaves the field unchanged; only fetchFindPage
 * also sets its field to null. Repeated calls overwrite a field with whichever response arrives
 * last.
 */
package com.valsarix.core.data;

import androidx.lifecycle.MutableLiveData;

import com.valsarix.base.BaseRepository;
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

import app.network.BaseResponseObserver;
import app.util.RequestHelper;
import app.util.MmkvStore;
import app.net.IoMainTransformer;
import app.util2.ToastUtils;

import java.util.List;
import java.util.Map;

public class HomeActRepository extends BaseRepository {

    /**
     * Fields are public and their getters return the same instances, so direct readers and
     * observers see one value.
     */
    public MutableLiveData<List<MapBean>> mapBeans = new MutableLiveData();
    public MutableLiveData<Map<String, List<PdBean>>> pdMap = new MutableLiveData();
    public MutableLiveData<MapDetail> mapDetail = new MutableLiveData();

    public MutableLiveData<List<CropBean>> crops=new MutableLiveData();
    public MutableLiveData<List<Investigate>> investigates=new MutableLiveData();
    public MutableLiveData<ValidBean> valid=new MutableLiveData();
    public MutableLiveData<DataCount> dataCount=new MutableLiveData();
    public MutableLiveData<List<ImageBean>> images=new MutableLiveData();
    public MutableLiveData<StationBean> station=new MutableLiveData();
    public MutableLiveData<List<FieldBean>> fields=new MutableLiveData();
    public MutableLiveData<List<CycleBean>> cycles=new MutableLiveData();
    public MutableLiveData<List<MyCrops>> myCrops=new MutableLiveData();
    /**
     * The only field a failure resets: fetchFindPage sets it to null, so its observers must handle
     * null.
     */
    public MutableLiveData<FindPageBean> findPage = new MutableLiveData();
    public MutableLiveData<List<WarningBean>> warnings=new MutableLiveData();
    public MutableLiveData<List<MapData>> mapData =new MutableLiveData();

    /**
     * Returns the same instance that fetchFindPage writes to.
     */
    public MutableLiveData<FindPageBean> getFindPageData() {
        return findPage;
    }




    //获取地图标注列表
    public void fetchMapList(Map<String, Object> params) {
        // params is sent as a JSON body built by RequestHelper. The result replaces mapBeans, which
        // is separate from mapData.
        addDisposable(apiService.getMapList(RequestHelper.jsonBody(params))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<MapBean>>() {
                    @Override
                    public void onSuccess(List<MapBean> result) {
                        // setValue runs on the subscriber side, which IoMainTransformer is
                        // expected to keep on the main thread, as LiveData's setValue requires.
                        mapBeans.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failure leaves mapBeans at its previous value.
                        ToastUtils.showSuccessToast(message);
                    }
                }));
    }
    public MutableLiveData<List<MapBean>> getMapList() {
        return mapBeans;
    }


    //获取地图标注列表
    public void fetchMapData(Map<String, Object> params) {
        // Same request pattern as fetchMapList but a different endpoint; the result goes only to
        // mapData.
        addDisposable(apiService.getMapData(RequestHelper.jsonBody(params))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<MapData>>() {
                    @Override
                    public void onSuccess(List<MapData> result) {
                        mapData.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failure leaves mapData unchanged.
                        ToastUtils.showSuccessToast(message);
                    }
                }));
    }
    public MutableLiveData<List<MapData>> getMapDataList() {
        return mapData;
    }



    //获取地图地头详情
    public void fetchMapDetail(String id) {
        // id is passed straight to the endpoint, not wrapped in a JSON body.
        addDisposable(apiService.getMapDetail(id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<MapDetail>() {
                    @Override
                    public void onSuccess(MapDetail result) {
                        mapDetail.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Shown through the base class's showToast; mapDetail keeps its old value.
                        showToast(message);
                    }
                }));
    }
    public MutableLiveData<MapDetail> getMapDetail() {
        return mapDetail;
    }
    //根据条件获取农事任务
    public void fetchPdMap(boolean intelligent,String cropId) {
        // intelligent only chooses the endpoint; both branches write pdMap. Observers cannot tell
        // which survey kind a value belongs to, and if both requests are pending, whichever
        // answers last wins.
        if (intelligent) {
            // AI survey endpoint, keyed by cropId.
            addDisposable(apiService.getAiPdMap(cropId)
                    .compose(new IoMainTransformer<>())
                    .subscribeWith(new BaseResponseObserver<Map<String, List<PdBean>>>() {
                        @Override
                        public void onSuccess(Map<String, List<PdBean>> result) {
                            pdMap.setValue(result);
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.showSuccessToast(message);
                        }
                    }));
        } else {
            // Labor survey endpoint, same cropId argument.
            addDisposable(apiService.getLaborPdMap(cropId)
                    .compose(new IoMainTransformer<>())
                    .subscribeWith(new BaseResponseObserver<Map<String, List<PdBean>>>() {
                        @Override
                        public void onSuccess(Map<String, List<PdBean>> result) {
                            pdMap.setValue(result);
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.showSuccessToast(message);
                        }
                    }));
        }



    }
    public MutableLiveData<Map<String, List<PdBean>>> getPdMap() {
        return pdMap;
    }



    public void fetchStation() {
        // Reads the logged-in user at call time, so a stored login is required; the user id goes
        // as a string.
        addDisposable(apiService.getStation(MmkvStore.getLoginUser().getUserId().toString())
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<StationBean>() {
                    @Override
                    public void onSuccess(StationBean result) {
                        // Replaces station with the latest response.
                        station.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showSuccessToast(message);
                    }
                }));
    }

    public MutableLiveData<StationBean> getStation() {
        return station;
    }

//首页轮播图
    public void fetchImages() {
        // Takes no parameters; each response replaces the image list.
        addDisposable(apiService.getImages()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<ImageBean>>() {
                    @Override
                    public void onSuccess(List<ImageBean> result) {
                        images.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                    }
                }));
    }
    public MutableLiveData<List<ImageBean>> getImages() {
        return images;
    }
//我的作物
    public void fetchMyCrops() {
        // User-scoped like fetchStation, with the id taken from the stored login.
        addDisposable(apiService.getMyCrops(String.valueOf(MmkvStore.getLoginUser().getUserId()))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<MyCrops>>() {
                    @Override
                    public void onSuccess(List<MyCrops> result) {
                        // Replaces the whole crop list rather than merging with it.
                        myCrops.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                    }
                }));
    }
    public MutableLiveData<List<MyCrops>> getMyCrops() {
        return myCrops;
    }


//用户有效期
    public void fetchValid() {
        // Sends the stored access token, not the user id, to the validity check.
        addDisposable(apiService.checkValid(MmkvStore.getLoginUser().getAccessToken())
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<ValidBean>() {
                    @Override
                    public void onSuccess(ValidBean result) {
                        // The ValidBean is published as returned; nothing here interprets it.
                        valid.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                    }
                }));
    }
    public MutableLiveData<ValidBean> getValid() {
        return valid;
    }

//获取预警列表
    public void fetchWarnings() {
        // User-scoped list, read from the stored login at call time.
        addDisposable(apiService.getWarnings(String.valueOf(MmkvStore.getLoginUser().getUserId()))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<WarningBean>>() {
                    @Override
                    public void onSuccess(List<WarningBean> result) {
                        warnings.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                    }
                }));
    }

    public MutableLiveData<List<WarningBean>> getWarnings() {
        return warnings;
    }

    public void fetchInvestigates() {
        // User-scoped like fetchWarnings; results are read through getInvestigates.
        addDisposable(apiService.getInvestigates(String.valueOf(MmkvStore.getLoginUser().getUserId()))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<Investigate>>() {
                    @Override
                    public void onSuccess(List<Investigate> result) {
                        investigates.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                    }
                }));
    }

    public void fetchDataCount() {
        // User-scoped counts for the logged-in user.
        addDisposable(apiService.getDataCount(String.valueOf(MmkvStore.getLoginUser().getUserId()))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<DataCount>() {
                    @Override
                    public void onSuccess(DataCount result) {
                        dataCount.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failure leaves dataCount at its previous value.
                        showToast(message);
                    }
                }));
    }

    public MutableLiveData<DataCount> getDataCount() {
        return dataCount;
    }

    public MutableLiveData<List<Investigate>> getInvestigates() {
        return investigates;
    }

    public void fetchCrops(Map<String, Object> params) {
        // Filters come from params, sent as a JSON body.
        addDisposable(apiService.getCrops(RequestHelper.jsonBody(params))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<CropBean>>() {
                    @Override
                    public void onSuccess(List<CropBean> result) {
                        crops.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showSuccessToast(message);
                    }
                }));
    }

    public MutableLiveData<List<CropBean>> getCrops() {
        return crops;
    }



    public void fetchCycles(String cropId) {
        // cropId goes to the request as a plain string, not as a JSON body.
        addDisposable(apiService.getCycles(cropId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<CycleBean>>() {
                    @Override
                    public void onSuccess(List<CycleBean> result) {
                        // Replaces cycles with the list for the latest cropId that answered.
                        cycles.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showSuccessToast(message);
                    }
                }));
    }
    public MutableLiveData<List<CycleBean>> getCycles() {
        return cycles;
    }



    public void fetchFields(String cropId) {
        // Same crop-id string request as fetchCycles, filling fields.
        addDisposable(apiService.getFields(cropId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<FieldBean>>() {
                    @Override
                    public void onSuccess(List<FieldBean> result) {
                        fields.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showSuccessToast(message);
                    }
                }));
    }
    public MutableLiveData<List<FieldBean>> getFields() {
        return fields;
    }

    public void fetchFindPage(Map<String,Object> params) {
        // Query from params sent as a JSON body; the response replaces findPage.
        addDisposable(apiService.findPage(RequestHelper.jsonBody(params))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<FindPageBean>() {
                    @Override
                    public void onSuccess(FindPageBean result) {
                        findPage.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                        // Clearing on failure means observers never keep showing an earlier page
                        // after an error.
                        findPage.setValue(null);
                    }
                }));
    }



}
