/*
 * Loads the crop list used for identification and runs crop identification, publishing results
 * through crops and result. uploadAndIdentify first uploads the local image named by the
 * identifyImg entry in params, then replaces that entry with the first returned path and calls
 * identify with the same map. identify posts params as a JSON body, and only success sets result.
 */
package com.valsarix.core.data;

import androidx.lifecycle.MutableLiveData;

import com.valsarix.base.BaseRepository;
import com.valsarix.net_work.bean.Crop;
import com.valsarix.net_work.bean.IntelligentResult;

import app.network.BaseResponseObserver;
import app.util.RequestHelper;
import app.util.ObsUploader;
import app.net.IoMainTransformer;
import app.util2.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IntelligentRepository extends BaseRepository {
    public MutableLiveData<IntelligentResult> result = new MutableLiveData<>();
    public MutableLiveData<List<Crop>> crops = new MutableLiveData<>();

    public MutableLiveData<List<Crop>> getCrops() {
        return crops;
    }

    public MutableLiveData<IntelligentResult> getResult() {
        return result;
    }

    /**
     * 获取所有作物
     */
    public void fetchSampleCrops() {
        // The crop list is requested with a fixed argument, not a caller value.
        addDisposable(apiService.getCropList("rui_bao")
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<List<Crop>>() {
                    @Override
                    public void onSuccess(List<Crop> result) {
                        crops.setValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                    }
                }));
    }

    /**
     * 农作识别
     */
    public void identify(Map<String, Object> params) {
        addDisposable(apiService.identify(RequestHelper.jsonBody(params))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<IntelligentResult>() {
                    @Override
                    public void onSuccess(IntelligentResult s) {
                        // Each success replaces result; failures leave the previous value.
                        result.setValue(s);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showSuccessToast(message);
                    }
                }));
    }

    public void uploadAndIdentify(Map<String, Object> params) {
        Object img = params.get("identifyImg");
        // Without an image nothing is uploaded or identified, and the caller gets no feedback.
        if (img == null) {
            return;
        }


        ObsUploader uploader = ObsUploader.create();
        // Asks the uploader to compress the image and delete the original file.
        uploader.setCompress(true);
        uploader.setDeleteOriginal(true);
        // identifyImg must be a String path; the null case has already returned.
        addDisposable(uploader.uploadForAi(Objects.requireNonNull((String) params.get("identifyImg")), new ObsUploader.UploadCallback() {
            @Override
            public void onSuccess(List<String> path) {
                // params is changed in place, so the caller's map now holds the uploaded path;
                // path must hold at least one entry.
                params.put("identifyImg", path.get(0));
                IntelligentRepository.this.identify(params);
            }

            @Override
            public void onFailure() {
                // Failure shows a fixed message and skips identify.
                showToast("失败，请检查网络后重试");
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(int progress) {

            }
        }));
    }
}
