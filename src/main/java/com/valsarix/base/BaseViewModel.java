/*
 * ViewModel base that builds its repository from type argument 0 and keeps every repository handed
 * to it. onCleared then cancels their subscriptions when the ViewModel is discarded.
 */
package com.valsarix.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.net.IoMainTransformer;
import app.lib.util.GenericUtils;
import app.util2.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BaseViewModel<T extends BaseRepository> extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Field initializers run before the constructor body, so repositoryList already exists
        // when the first repository is added.
        mRepository = (T) GenericUtils.createGenericInstance(this,0);
        repositoryList.add(mRepository);
    }
    private List<BaseRepository> repositoryList = new ArrayList<>();

    public void addDisposable(Disposable disposable) {
        // Subscriptions added here and by delay go only to mRepository; any extra repositories
        // track their own.
        mRepository.addDisposable(disposable);
    }

    public T mRepository;

    public <R extends BaseRepository> R addRepository(R repository) {
        repositoryList.add(repository);
        return repository;
    }

    public void showToast(String value){
        ToastUtils.showSuccessToast(value);
    }

    public void delay(int milliseconds, Consumer<Long> consumer) {
        // The timer emits one value after the delay and is added to mRepository, so if the
        // ViewModel is cleared first the subscription is cancelled and consumer never runs.
        mRepository.addDisposable(Observable.timer(milliseconds,TimeUnit.MILLISECONDS)
                .compose(new IoMainTransformer<>())
                .subscribe(consumer));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        for (BaseRepository item: repositoryList){
            if (item!=null){
                item.unDisposable();
            }
        }
    }
}
