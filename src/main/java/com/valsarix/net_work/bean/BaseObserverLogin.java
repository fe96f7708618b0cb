/*
 * Receives one BaseResponse per request and turns it into onSuccess or onFailure calls for
 * subclasses. Errors, and a missing network at start, also end in onFailure with a fixed message.
 */
package com.valsarix.net_work.bean;

import android.content.Intent;

import com.valsarix.MyApplication;
import com.valsarix.core.view.LoginAct;

import app.util.MmkvStore;
import app.util.NetworkUtils;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserverLogin<T> extends DisposableObserver<BaseResponse<T>> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(String msg);

    /**
     * Picks a message by exception type, and the first match wins. Any other error passes
     * e.getMessage(), which can be null. Only parse errors print a stack trace.
     */
    @Override
    public void onError(Throwable e) {
        String errorMsg;
        if (e instanceof UnknownHostException) {
            errorMsg = "没有网络";
        } else if (e instanceof HttpException) {
            errorMsg = "网络错误";
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "网络连接超时";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            errorMsg = "解析错误";
            e.printStackTrace();
        } else if (e instanceof ConnectException) {
            errorMsg = "连接失败";
        } else {
            errorMsg = e.getMessage();
        }
        onFailure(errorMsg);
    }

    /**
     * Checks connectivity when the subscription starts and reports a failure, but does not
     * dispose. The request therefore still runs, and onFailure may fire again from onError.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            onFailure("网络未连接");
        }

    }

    @Override
    public void onComplete() {

    }


    /**
     * Code 0 passes the result to onSuccess. Code 20001 clears the login flag and opens LoginAct
     * in a new, cleared task, and neither callback is called. Any other code sends the response
     * message to onFailure.
     */
    @Override
    public void onNext(BaseResponse<T> response) {
        switch (response.getCode()) {
            case 0:
                onSuccess(response.getResult());
                break;

            case 20001: //用户未登陆
                MmkvStore.setLogin(false);
                Intent intent = new Intent(MyApplication.getInstance(), LoginAct.class);
                // NEW_TASK is required to start an activity from the application context, and
                // CLEAR_TASK removes the existing activities.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyApplication.getInstance().startActivity(intent);
                break;

            default:
                onFailure(response.getMessage());
                break;
        }
    }

}
