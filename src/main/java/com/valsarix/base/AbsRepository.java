/*
 * Collects RxJava subscriptions in a lazily created container so that unDisposable can cancel them
 * together.
 */
package com.valsarix.base;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class AbsRepository {
    private CompositeDisposable mCompositeDisposable;

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    public void unDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes every member but leaves the container usable for later additions.
            mCompositeDisposable.clear();
        }
    }
}
