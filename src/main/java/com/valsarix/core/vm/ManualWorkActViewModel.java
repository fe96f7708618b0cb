/*
 * Pass-through view model for the manual survey and analysis screens over ManualWorkActRepository.
 * Each submit, analyse or load method starts a repository call, and a paired getter returns the
 * MutableLiveData where the outcome lands, so observers belong on the getter. Only discern builds
 * its own request, adding the logged-in user's id from MmkvStore. The other methods pass
 * caller-built beans or maps unchanged, and handleSurvey converts the numeric id to a string
 * before finishing the survey.
 */
package com.valsarix.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valsarix.base.BaseViewModel;
import com.valsarix.core.data.ManualWorkActRepository;
import com.valsarix.net_work.bean.AnalyseBean;
import com.valsarix.net_work.bean.AnalyseRequestBean;
import com.valsarix.net_work.bean.AnalyseRequestBeanLabor;
import com.valsarix.net_work.bean.AnalyseRequestBeanMoreLabor;
import com.valsarix.net_work.bean.DiscernBean;
import com.valsarix.net_work.bean.MoreAnalyseBean;
import com.valsarix.net_work.bean.PdBean;
import com.valsarix.net_work.bean.SurveyDetailBean;
import com.valsarix.net_work.bean.addResult;

import app.util.MmkvStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManualWorkActViewModel extends BaseViewModel<ManualWorkActRepository> {

    public ManualWorkActViewModel(@NonNull Application application) {
        super(application);
    }


    public void submitLabor(AnalyseRequestBeanLabor requestBean) {
        mRepository.submitLaborAnalyse(requestBean);
    }

    public MutableLiveData<addResult> getLaborResult() {
        return mRepository.getLaborAddResult();
    }

    public void submitMoreLabor(AnalyseRequestBeanMoreLabor requestBean) {
        mRepository.submitMoreLaborAnalyse(requestBean);
    }

    public MutableLiveData<addResult> getMoreLaborResult() {
        return mRepository.getMoreLaborAddResult();
    }

    /**
     * The raw Map goes straight to updateRecord. Its outcome comes back as a String on
     * getUploadResult.
     */
    public void uploadParams(Map params) {
        mRepository.updateRecord(params);
    }

    public MutableLiveData<String> getUploadResult() {
        return mRepository.getUpdateStatus();
    }

    public void analyse(AnalyseRequestBean requestBean) {
        mRepository.requestAnalyse(requestBean);
    }

    public MutableLiveData<AnalyseBean> getAnalyseResult() {
        return mRepository.getAnalyseResult();
    }

    public void moreAnalyse(MoreAnalyseBean requestBean) {
        mRepository.requestMoreAnalyse(requestBean);
    }

    public MutableLiveData<Boolean> getMoreAnalyseResult() {
        return mRepository.getMoreAnalyseResult();
    }

    public void discern(String cropId, List<String> imageUrl) {
        Map<String, Object> params = new HashMap<>();
        // Requires a stored login user. A null from getLoginUser throws here, before anything is
        // uploaded.
        params.put("userId", MmkvStore.getLoginUser().getUserId());
        params.put("cropId", cropId);
        // The whole URL list goes under one key, and an empty list is still sent.
        params.put("imageUrl", imageUrl);
        mRepository.uploadImagesAndSubmit(params);
    }

    public MutableLiveData<DiscernBean> getDiscernResult() {
        return mRepository.getDiscernResult();
    }

    public void loadPdMap(String cropId) {
        mRepository.fetchPdMap(cropId);
    }

    public MutableLiveData<Map<String, List<PdBean>>> getPdMap() {
        return mRepository.getPdMapResult();
    }

    public void loadSurveyDetail(int id) {
        mRepository.fetchSurveyDetail(id);
    }

    public MutableLiveData<SurveyDetailBean> getSurveyDetail() {
        return mRepository.getSurveyDetail();
    }

    public void handleSurvey(int id) {
        // The repository takes the id as text, so 42 is passed as "42".
        mRepository.finishSurvey(String.valueOf(id));
    }

    public MutableLiveData<String> getHandleSurveyResult() {
        return mRepository.getFinishResult();
    }
}
