package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.valsarix.core.view.LoginAct;
import com.valsarix.core.vm.LoginActViewModel;
import com.valsarix.net_work.bean.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.common.step.Step;
import app.common.step.StepChain;
import app.network.BaseResponseObserver;
import app.util.MmkvStore;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules the start and login rest on: the phone rule, the step order, the answers of the observers. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void phoneRule() {
        LoginActViewModel vm = new LoginActViewModel(app);
        assertTrue(vm.isMobile("13800138000"));
        assertTrue(vm.isMobile("19912345678"));
        assertFalse(vm.isMobile("12800138000"));
        assertFalse(vm.isMobile("1380013800"));
        assertFalse(vm.isMobile("138001380001"));
        assertFalse(vm.isMobile("+8613800138000"));
        assertFalse(vm.isMobile("138 0013 8000"));
        assertFalse(vm.isMobile(""));
    }

    @Test
    public void stepsRunByOrderAndOnlyOnProceed() {
        List<Integer> ran = new ArrayList<>();
        boolean[] agreed = {false};
        StepChain chain = new StepChain.Builder()
                .add(Step.of(2, next -> ran.add(2)))
                .add(Step.of(0, next -> {
                    ran.add(0);
                    if (agreed[0]) {
                        next.proceed();
                    }
                }))
                .add(Step.of(1, next -> {
                    ran.add(1);
                    next.proceed();
                }))
                .build();
        chain.start();
        assertEquals("[0]", ran.toString());
        agreed[0] = true;
        chain.start();
        assertEquals("[0, 0, 1, 2]", ran.toString());
    }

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

    private static Observable<BaseResponse<String>> answer(String json) {
        return Observable.just(new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() { }.getType()));
    }

    @Test
    public void observerAnswers() {
        assertEquals("[ok 验证码已发送]", answers(answer("{code:0,result:'验证码已发送'}")).toString());
        assertEquals("[验证码错误]", answers(answer("{code:1,message:'验证码错误'}")).toString());

        MmkvStore.setLogin(true);
        assertEquals("[]", answers(answer("{code:20001,message:'未登录'}")).toString());
        assertFalse(MmkvStore.isLogin());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());

        assertEquals("[没有网络]", answers(Observable.error(new UnknownHostException())).toString());
        assertEquals("[网络错误]", answers(Observable.error(new HttpException(
                Response.error(500, ResponseBody.create(null, ""))))).toString());
        assertEquals("[网络连接超时]", answers(Observable.error(new SocketTimeoutException())).toString());
        assertEquals("[解析错误]", answers(Observable.error(new JsonParseException("x"))).toString());
        assertEquals("[连接失败]", answers(Observable.error(new ConnectException())).toString());
        assertEquals("[其他]", answers(Observable.error(new IllegalStateException("其他"))).toString());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("[网络未连接, ok x]", answers(answer("{code:0,result:'x'}")).toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
