package app.network;

import com.valsarix.net_work.bean.BaseObserverLogin;

/**
 * Observer of a BaseResponse: code 0 → onSuccess(result), 20001 → back to LoginAct, any other
 * code → onFailure(message); errors reach onFailure as Chinese messages. All of it is
 * BaseObserverLogin's.
 */
public abstract class BaseResponseObserver<T> extends BaseObserverLogin<T> {
}
