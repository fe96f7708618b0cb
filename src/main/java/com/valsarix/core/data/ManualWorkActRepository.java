/*
 * Network layer for the survey and diagnosis screens: it uploads images, has them recognised,
 * requests AI analyses, records field surveys, finishes surveys and fetches survey details and a
 * map of PdBean lists, each result going into its own LiveData exposed by a getter.
 * uploadImagesAndSubmit is the entry for local images: it uploads them, then calls submitDiscern
 * with the first remote path, so discernResult gets a DiscernBean or null from either stage. On
 * failure some methods post null or "false", while the others only show a toast and leave their
 * LiveData untouched, so observers of those never see the failure.
 */
package com.valsarix.core.data;

import androidx.lifecycle.MutableLiveData;

import com.valsarix.base.BaseRepository;
import com.valsarix.net_work.bean.AnalyseBean;
import com.valsarix.net_work.bean.AnalyseRequestBean;
import com.valsarix.net_work.bean.AnalyseRequestBeanLabor;
import com.valsarix.net_work.bean.AnalyseRequestBeanMoreLabor;
import com.valsarix.net_work.bean.DiscernBean;
import com.valsarix.net_work.bean.MoreAnalyseBean;
import com.valsarix.net_work.bean.PdBean;
import com.valsarix.net_work.bean.SurveyDetailBean;
import com.valsarix.net_work.bean.addResult;

import app.network.BaseResponseObserver;
import app.util.JsonUtils;
import app.util.ObsUploader;
import app.util.RequestHelper;
import app.net.IoMainTransformer;
import app.util2.ToastUtils;

import java.util.List;
import java.util.Map;

public class ManualWorkActRepository extends BaseRepository {
    //提交图片后返回识别结果
    public MutableLiveData<DiscernBean> discernResult = new MutableLiveData<>();

    //调查详情
    public MutableLiveData<SurveyDetailBean> surveyDetail = new MutableLiveData<>();

    //分析结果
    public MutableLiveData<AnalyseBean> analyseResult = new MutableLiveData<>();

    //继续添加图片分析
    public MutableLiveData<Boolean> moreAnalyseResult = new MutableLiveData<>();

    /**
     * Filled by fetchPdMap with the map the server returns for one crop id.
     */
    public MutableLiveData<Map<String, List<PdBean>>> pdMapResult = new MutableLiveData<>();

    //更新记录
    public MutableLiveData<String> updateStatus = new MutableLiveData<>();

    //田间调查分析结果
    public MutableLiveData<addResult> laborAddResult = new MutableLiveData<>();

    /**
     * Filled only by finishSurvey.
     */
    public MutableLiveData<String> finishResult = new MutableLiveData<>();

    /**
     * Filled only by submitMoreLaborAnalyse, separate from laborAddResult so the single-page and
     * multi-page submissions can be observed apart.
     */
    public MutableLiveData<addResult> moreLaborAddResult = new MutableLiveData<>();

    public void finishSurvey(String itemId) {
        // On failure only the message is shown and finishResult keeps its previous value.
        addDisposable(apiService.finishSurvey(itemId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<String>() {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showSuccessToast(msg);
                    }

                    @Override
                    public void onSuccess(String ro) {
                        finishResult.setValue(ro);
                    }
                }));
    }

    public MutableLiveData<String> getFinishResult() {
        return finishResult;
    }

    public final void submitDiscern(Map<String, Object> params) {
        // Called by uploadImagesAndSubmit once the upload succeeds, or directly with a params map
        // that already holds a remote imageUrl. Posting null on failure gives the observer a
        // signal in both cases.
        addDisposable(apiService.discernImage(RequestHelper.jsonBody(params))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<DiscernBean>() {
                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                        discernResult.setValue(null);
                    }

                    @Override
                    public void onSuccess(DiscernBean ro) {
                        discernResult.setValue(ro);
                    }
                }));
    }

    /**
     * 提交田间调查分析
     */
    public void submitLaborAnalyse(AnalyseRequestBeanLabor analyseRequestBeanLabor) {
        // The bean is serialised to a JSON string with JsonUtils and wrapped by
        // RequestHelper.bodyFromJson, unlike the Map-based calls that use jsonBody. On failure
        // laborAddResult is left unchanged.
        addDisposable(apiService.addLaborSurvey(RequestHelper.bodyFromJson(JsonUtils.toJson(analyseRequestBeanLabor)))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<addResult>() {
                    @Override
                    public void onSuccess(addResult addResult) {
                        laborAddResult.setValue(addResult);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showSuccessToast(msg);
                    }
                }));
    }


    public MutableLiveData<addResult> getLaborAddResult() {
        return laborAddResult;
    }


    /**
     * 提交多页田间调查分析
     */
    public void submitMoreLaborAnalyse(AnalyseRequestBeanMoreLabor analyseRequestBeanMoreLabor) {
        // Same request path as submitLaborAnalyse but through addLaborRecord, and the result goes
        // to moreLaborAddResult.
        addDisposable(apiService.addLaborRecord(RequestHelper.bodyFromJson(JsonUtils.toJson(analyseRequestBeanMoreLabor)))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<addResult>() {
                    @Override
                    public void onSuccess(addResult addResult) {
                        moreLaborAddResult.setValue(addResult);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showSuccessToast(msg);
                    }
                }));
    }


    public MutableLiveData<addResult> getMoreLaborAddResult() {
        return moreLaborAddResult;
    }


    public void updateRecord(Map<String, Object> map) {
        // The server's returned string is ignored: updateStatus becomes the text "true" on any
        // success and "false" on failure, so observers compare strings, not booleans.
        addDisposable(apiService.checkLaborInputs(RequestHelper.jsonBody(map))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<String>() {
                    @Override
                    public void onSuccess(String status) {
                        updateStatus.setValue("true");
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showSuccessToast(msg);
                        updateStatus.setValue("false");
                    }
                }));
    }

    public MutableLiveData<String> getUpdateStatus() {
        return updateStatus;
    }


    /**
     * 根据作物ID和病虫草灾ID，以及图片识别结果条目ID请求结果
     *
     * @param params
     */
    public void requestAnalyse(AnalyseRequestBean params) {
        // analyseResult is set only on success, so an observer never receives null from here.
        addDisposable(apiService.addAiSurvey(RequestHelper.bodyFromJson(JsonUtils.toJson(params)))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<AnalyseBean>() {
                    @Override
                    public void onSuccess(AnalyseBean analyseBean) {
                        analyseResult.setValue(analyseBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showSuccessToast(msg);
                    }
                }));
    }

    public MutableLiveData<AnalyseBean> getAnalyseResult() {
        return analyseResult;
    }

    /**
     *
     * @param params
     * 更新会诊记录 添加调查图片
     */
    public void requestMoreAnalyse(MoreAnalyseBean params) {
        // moreAnalyseResult carries the server's own Boolean on success; on failure nothing is
        // posted.
        addDisposable(apiService.addAiImages(RequestHelper.bodyFromJson(JsonUtils.toJson(params)))
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new BaseResponseObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean booleanValue) {
                                moreAnalyseResult.setValue(booleanValue);
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.showSuccessToast(msg);
                            }
                        }));
    }

    public MutableLiveData<Boolean> getMoreAnalyseResult() {
        return moreAnalyseResult;
    }

    /**
     * 上传图片后以第一张图片地址提交识别
     *
     * @param params
     */
    public void uploadImagesAndSubmit(Map<String, Object> params) {
        // The compress and delete-original flags are set on a fresh uploader before uploadOdmFiles
        // runs.
        ObsUploader obsUploader = ObsUploader.create();
        obsUploader.setCompress(true);
        obsUploader.setDeleteOriginal(true);
        // At this point "imageUrl" must hold a List<String> of local paths; the cast is unchecked,
        // so any other type fails only when the list is used.
        addDisposable(obsUploader.uploadOdmFiles((List<String>) params.get("imageUrl"), new ObsUploader.UploadCallback() {
            @Override
            public void onSuccess(List<String> remoteFilePathList) {
                //上传单张图片
                params.put("imageUrl", remoteFilePathList.get(0));
                submitDiscern(params);
            }

            @Override
            public void onFailure() {
                // Posting null matches submitDiscern's failure case, so the observer handles
                // upload and recognition failures the same way.
                showToast("失败，请检查网络后重试");
                discernResult.setValue(null);
            }

            @Override
            public void onProgress(int progress) {

            }
        }));
    }

    public MutableLiveData<DiscernBean> getDiscernResult() {
        return discernResult;
    }

    /**
     * The id is an int here, while finishSurvey takes its id as a String.
     */
    public void fetchSurveyDetail(int itemId) {
        // On failure surveyDetail keeps whatever it held, which is null if no detail has arrived
        // yet.
        addDisposable(apiService.getSurveyDetail(itemId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<SurveyDetailBean>() {
                    @Override
                    public void onSuccess(SurveyDetailBean surveyDetailBean) {
                        surveyDetail.setValue(surveyDetailBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showSuccessToast(msg);
                    }
                }));
    }

    public MutableLiveData<SurveyDetailBean> getSurveyDetail() {
        return surveyDetail;
    }

    public void fetchPdMap(String cropId) {
        // On failure only a toast is shown and pdMapResult keeps its last map.
        addDisposable(apiService.getPdInputMap(cropId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<Map<String, List<PdBean>>>() {
                    @Override
                    public void onSuccess(Map<String, List<PdBean>> map) {
                        pdMapResult.setValue(map);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showSuccessToast(msg);
                    }
                }));
    }

    public MutableLiveData<Map<String, List<PdBean>>> getPdMapResult() {
        return pdMapResult;
    }
}
