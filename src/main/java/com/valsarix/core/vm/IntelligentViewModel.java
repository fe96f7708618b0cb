/*
 * Connects screens to IntelligentRepository. loadCrops fills the list behind getCrops, and
 * loadIntelligentResult hands a caller-built map to the repository's upload-and-identify call,
 * whose outcome is read from getIntelligentResult.
 */
package com.valsarix.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valsarix.base.BaseViewModel;
import com.valsarix.core.data.IntelligentRepository;
import com.valsarix.net_work.bean.Crop;
import com.valsarix.net_work.bean.IntelligentResult;

import java.util.List;
import java.util.Map;

public class IntelligentViewModel extends BaseViewModel<IntelligentRepository> {
    public IntelligentViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCrops() {
        mRepository.fetchSampleCrops();
    }

    public MutableLiveData<List<Crop>> getCrops() {
        return mRepository.getCrops();
    }

    public MutableLiveData<IntelligentResult> getIntelligentResult() {
        return mRepository.getResult();
    }

    /**
     * The map is forwarded as given; this class adds no keys to it.
     */
    public void loadIntelligentResult(Map<String, Object> params) {
        mRepository.uploadAndIdentify(params);
    }

}
