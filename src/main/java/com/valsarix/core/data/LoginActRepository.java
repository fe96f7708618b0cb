/*
 * Wraps the login screen's network calls (sending a verification code, logging in, logging out)
 * and publishes each outcome into its own LiveData field, which callers read through the matching
 * getter. Every call applies IoMainTransformer, subscribes, and hands the subscription to
 * addDisposable from BaseRepository. The callbacks use LiveData.setValue, which Android requires
 * to run on the main thread.
 */
package com.valsarix.core.data;

import androidx.lifecycle.MutableLiveData;

import com.valsarix.base.BaseRepository;
import com.valsarix.net_work.bean.BaseObserverLogin;
import com.valsarix.net_work.bean.LoginUser;

import app.network.BaseResponseObserver;
import app.util.MmkvStore;
import app.util.RequestHelper;
import app.net.IoMainTransformer;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginActRepository extends BaseRepository {
    public MutableLiveData<String> countdownText = new MutableLiveData<>();

    /**
     * 每秒通知一次，共发送61次，倒计时从 60 到 0
     */
    public void sendCode(String phone) {
        // The countdown starts together with the request and does not depend on its outcome.
        // Calling sendCode again starts a second countdown, and both write into countdownText.
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61).compose(new IoMainTransformer<>())
                .subscribe(this::onCountdownTick));
        // A successful response is ignored, and a failure only shows a toast while the countdown
        // keeps running.
        addDisposable(apiService.sendCode(phone)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<String>() {
                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                }));
    }

    private void onCountdownTick(Long tick) throws Throwable {
        // tick 0 gives "60" and tick 60, the last one kept by take(61), gives "0".
        countdownText.setValue(Long.toString(60 - tick));
    }

    public MutableLiveData<String> getCountdownText() {
        return countdownText;
    }

    public MutableLiveData<LoginUser> loginUser = new MutableLiveData<>();

    /**
     * The params map is turned into a JSON request body by RequestHelper.jsonBody. On failure null
     * is posted, so observers of loginUser must check for null.
     */
    public void login(Map<String, Object> params) {
        addDisposable(apiService.login(RequestHelper.jsonBody(params))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseObserverLogin<LoginUser>() {
                    @Override
                    public void onSuccess(LoginUser ro) {
                        loginUser.setValue(ro);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                        loginUser.setValue(null);
                    }
                }));
    }

    public MutableLiveData<LoginUser> getLoginUser() {
        return loginUser;
    }

    public MutableLiveData<Boolean> logoutStatus = new MutableLiveData<>();

    public void logout() {
        // The stored login user is read without a null check, so logout needs a saved user with an
        // access token. Observers get false both when the server answers false and when the call
        // fails.
        addDisposable(apiService.logout(MmkvStore.getLoginUser().getAccessToken())
                .compose(new IoMainTransformer<>())
                .subscribeWith(new BaseResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        logoutStatus.setValue(aBoolean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                        logoutStatus.setValue(false);
                    }
                }));
    }

    public MutableLiveData<Boolean> getLogoutStatus() {
        return logoutStatus;
    }
}
