/*
 * Checks two rules under Robolectric. LoginActViewModel.isMobile accepts an eleven-digit number
 * but refuses one of twelve digits and one with a leading plus sign. Each BaseResponseObserver
 * callback also gets its own message for a failed or emitted response. The answers helper
 * subscribes and gathers every success and failure string in arrival order, so one list comparison
 * checks a whole run.
 */
package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.valsarix.core.vm.LoginActViewModel;
import com.valsarix.net_work.bean.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.network.BaseResponseObserver;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules the start and login rest on: the phone rule and the observers' answers the login screen does not reach. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    /**
     * Shared by the view model and the connectivity shadow; the shadow change at the end acts on
     * this application's ConnectivityManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void phoneRule() {
        LoginActViewModel vm = new LoginActViewModel(app);
        assertTrue(vm.isMobile("19912345678"));
        assertFalse(vm.isMobile("138001380001"));
        assertFalse(vm.isMobile("+8613800138000"));
    }

    /**
     * Observable.error and Observable.just emit on the subscribing thread, so the list is full
     * before it is returned. The "ok " prefix tells a delivered value from a failure message.
     */
    private static List<String> answers(Observable<BaseResponse<String>> source) {
        List<String> seen = new ArrayList<>();
        source.subscribe(new BaseResponseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                seen.add("ok " + o);
            }

            @Override
            public void onFailure(String msg) {
                seen.add(msg);
            }
        });
        return seen;
    }

    @Test
    public void observerAnswers() {
        // Each exception type ends in onFailure with its own text; an exception of no other listed
        // type still reaches onFailure.
        assertEquals("[没有网络]", answers(Observable.error(new UnknownHostException())).toString());
        assertEquals("[网络错误]", answers(Observable.error(new HttpException(
                Response.error(500, ResponseBody.create(null, ""))))).toString());
        assertEquals("[网络连接超时]", answers(Observable.error(new SocketTimeoutException())).toString());
        assertEquals("[解析错误]", answers(Observable.error(new JsonParseException("x"))).toString());
        assertEquals("[其他]", answers(Observable.error(new IllegalStateException("其他"))).toString());

        // With no active network, the observer first reports 网络未连接 and then still delivers the
        // value: Gson's lenient parse gives code 0 with result x, so the list holds both entries.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("[网络未连接, ok x]", answers(Observable.just(new Gson().fromJson("{code:0,result:'x'}",
                new TypeToken<BaseResponse<String>>() { }.getType()))).toString());
    }
}
