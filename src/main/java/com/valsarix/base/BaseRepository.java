/*
 * Repository base that obtains the API service when constructed and adds a toast helper to the
 * subscription handling of AbsRepository.
 */
package com.valsarix.base;

import app.lib.net.ApiService;
import app.util.RequestHelper;
import app.util2.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public class BaseRepository extends AbsRepository {
    public ApiService apiService;

    public BaseRepository() {
        this.apiService = RequestHelper.apiService();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        super.addDisposable(disposable);
    }

    public void showToast(String value) {
        ToastUtils.showSuccessToast(value);
    }
}
