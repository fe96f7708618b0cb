/*
 * Walks the launcher splash with its consent popup and permission chain, login with the code the
 * server issued, the settings page with account deletion and logout, and the web page. Each test
 * starts the backend first; tearDown stops TestApp and resets RxJava plugins, because the login
 * test swaps the computation scheduler for a TestScheduler to drive the countdown. The app is
 * entered through the package manager's launch intent, so the manifest's launcher activity is the
 * one under test.
 */
package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.valsarix.core.view.DeleteAcount;
import com.valsarix.core.view.HomeAct;
import com.valsarix.core.view.LoginAct;
import com.valsarix.core.view.SettingAct;
import com.valsarix.core.view.WebViewActivity;
import com.valsarix.databinding.ActivityLoginBinding;
import com.valsarix.databinding.SettingLayoutBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import app.util.MmkvStore;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import server.BackendServer;

/** Jobs 1, 2, 14 and 17: start, login, settings and the web page, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stop();
        RxJavaPlugins.reset();
    }

    private Activity launchApp() throws Exception {
        // The launch intent comes from the manifest, not a named class, so whichever activity is
        // the launcher is started.
        return TestApp.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void startAsksConsentAndPermissionsThenGoesOn() throws Exception {
        Activity splash = launchApp();
        TextView agreement = TestApp.shownView("欢迎使用病虫害调查！请您仔细阅读《用户协议》和《隐私政策》，点击同意即表示您已阅读并同意全部条款。");
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The two clickable spans must cover exactly the two bracketed titles, in reading order.
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Each link opens the web page activity with its own title extra.
        links[0].onClick(agreement);
        assertEquals("用户协议及免责声明", TestApp.nextStarted().getStringExtra("mTitle"));
        links[1].onClick(agreement);
        Intent privacy = TestApp.nextStarted(WebViewActivity.class);
        assertEquals("隐私协议", privacy.getStringExtra("mTitle"));

        // Agreeing is stored before the permission request appears.
        TestApp.tap("同意");
        assertTrue(MmkvStore.isAgreeDisclaimers());
        // Denied permissions show the go-to-settings dialog and start nothing yet.
        TestApp.answerPermissions(splash, PackageManager.PERMISSION_DENIED);
        assertNotNull(TestApp.shownView("缺少必要权限，点击确定立刻去设置。"));
        assertNull(TestApp.nextStarted());
        TestApp.tap("确定");
        Intent settings = TestApp.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent carries the app's package as its data uri, so the system opens this
        // app's details page.
        assertEquals("package:com.valsarix", settings.getData().toString());

        // back from the settings page with the permissions now given: the chain runs again
        shadowOf(app).grantPermissions(shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        TestApp.idle();
        TestApp.nextStarted(LoginAct.class);
        assertTrue(splash.isFinishing());

        // the next start skips the popup and goes to HomeAct once logged in
        TestApp.login();
        launchApp();
        // With consent already stored the popup is skipped, and being logged in leads to HomeAct.
        assertNull(TestApp.shownView("同意"));
        TestApp.nextStarted(HomeAct.class);
    }

    @Test
    public void startClosesOnRefusalAndGoesOnWithoutPermissions() throws Exception {
        Activity splash = launchApp();
        // Refusing consent closes the splash, stores nothing and starts nothing.
        TestApp.tap("暂不使用");
        assertTrue(splash.isFinishing());
        assertFalse(MmkvStore.isAgreeDisclaimers());
        assertNull(TestApp.nextStarted());

        splash = launchApp();
        TestApp.tap("同意");
        TestApp.answerPermissions(splash, PackageManager.PERMISSION_DENIED);
        // Cancelling the settings dialog after a denial still moves on to login.
        TestApp.tap("取消");
        TestApp.nextStarted(LoginAct.class);
    }

    @Test
    public void loginWithTheServersCode() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler request returns the TestScheduler, so the countdown only
        // advances when the test moves the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoginAct login = TestApp.launch(LoginAct.class);
        ActivityLoginBinding b = login.binding;
        b.etPhone.setText(TestApp.MOBILE);
        b.getCode.performClick();
        TestApp.idle();
        // triggerActions runs the tick due at time zero, which shows 60 seconds and disables the
        // button.
        clock.triggerActions();
        TestApp.idle();
        assertEquals("60秒后重新获取", b.getCode.getText().toString());
        assertFalse(b.getCode.isEnabled());
        // After 59 more seconds the label reads 60 − 59 = 1; one further second ends the countdown
        // and re-enables the button.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        TestApp.idle();
        assertEquals("1秒后重新获取", b.getCode.getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        TestApp.idle();
        assertEquals("获取验证码", b.getCode.getText().toString());
        assertTrue(b.getCode.isEnabled());

        // The code is read from what the server recorded for this number, so the login uses the
        // real issued code.
        b.tietCode.setText(BackendServer.lastCode(TestApp.MOBILE));
        b.checkbox.performClick();
        b.login.performClick();
        // The progress text shows before queued work runs, then disappears as login completes.
        assertNotNull(TestApp.shownView("正在登录..."));
        TestApp.idle();
        TestApp.nextStarted(HomeAct.class);
        assertTrue(MmkvStore.isLogin());
        assertEquals(TestApp.MOBILE, MmkvStore.getLoginUser().getMobile());
        assertNotNull(MmkvStore.getLoginUser().getAccessToken());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRefusesBadInput() throws Exception {
        LoginAct login = TestApp.launch(LoginAct.class);
        ActivityLoginBinding b = login.binding;
        // The first number fails the app's own format check; the second passes it but the server
        // has no account for it.
        b.etPhone.setText("12800138000");
        b.getCode.performClick();
        TestApp.idle();
        assertEquals("手机号不正确!", TestApp.toast());
        assertEquals("获取验证码", b.getCode.getText().toString());
        b.etPhone.setText("13900000000");
        b.getCode.performClick();
        TestApp.idle();
        assertEquals("该手机号未开通账号", TestApp.toast());

        b.tietCode.setText("123456");
        b.login.performClick();
        // The agreement checkbox is checked before the phone number and code.
        assertEquals("请先勾选底部按钮同意后再登录！", TestApp.toast());
        b.checkbox.performClick();
        b.etPhone.setText("1380013800");
        b.login.performClick();
        assertEquals("手机号不正确！", TestApp.toast());
        b.etPhone.setText(TestApp.MOBILE);
        b.tietCode.setText("");
        b.login.performClick();
        assertEquals("验证码不能为空！", TestApp.toast());

        b.getCode.performClick();
        TestApp.idle();
        // Any code other than the one issued gives the server's wrong-code reply.
        b.tietCode.setText("000000".equals(BackendServer.lastCode(TestApp.MOBILE)) ? "111111" : "000000");
        b.login.performClick();
        TestApp.idle();
        assertEquals("验证码错误", TestApp.toast());
        assertNull(TestApp.shownView("正在登录..."));
        // With the server stopped the same login fails with a connection error and no login is
        // stored.
        BackendServer.stop();
        b.login.performClick();
        TestApp.idle();
        assertEquals("连接失败", TestApp.toast());
        assertNull(TestApp.nextStarted());
        assertFalse(MmkvStore.isLogin());
    }

    @Test
    public void settingsPagesLogoutAndDeletion() throws Exception {
        TestApp.login();
        SettingAct setting = TestApp.launch(SettingAct.class);
        SettingLayoutBinding b = setting.binding;
        assertEquals("Version 1.0", b.code.getText().toString());
        b.layout1.performClick();
        assertEquals("用户协议", TestApp.nextStarted().getStringExtra("mTitle"));
        b.layout2.performClick();
        assertEquals("隐私协议", TestApp.nextStarted().getStringExtra("mTitle"));

        b.layout4.performClick();
        Activity deletion = TestApp.launch(TestApp.nextStarted(DeleteAcount.class));
        assertNotNull(TestApp.shownView(TestApp.MOBILE));
        TestApp.tap("确认注销");
        TestApp.tap("确定");
        assertEquals("提交成功,敬请等待处理", TestApp.toast());
        assertTrue(deletion.isFinishing());

        b.exit.performClick();
        TestApp.idle();
        TestApp.tap("确定");
        Intent next = TestApp.nextStarted(LoginAct.class);
        // New-task and clear-task flags empty the back stack, so back from login cannot return to
        // settings.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(MmkvStore.isLogin());
    }

    @Test
    public void webPageShowsTitleAndLoadsUrl() throws Exception {
        TestApp.login();
        TestApp.launch(SettingAct.class).findViewById(R.id.layout2).performClick();
        WebViewActivity web = (WebViewActivity) TestApp.launch(TestApp.nextStarted());
        assertNotNull(TestApp.shownView("隐私协议"));
        WebView view = web.binding.webView;
        String url = "https://h5.portal.example/#/userPrivacyProtocol_rb";
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        String loading = web.getString(R.string.loading_text);
        assertNotNull(TestApp.shownView(loading));
        // The page-finished callback is called by hand, since nothing loads in the test; it must
        // hide the loading text.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        assertNull(TestApp.shownView(loading));
    }

    @Test
    public void unknownTokenLeadsBackToLogin() throws Exception {
        TestApp.login();
        // The server is started a second time after login, and logout is then expected to clear
        // login and go to LoginAct with a cleared task.
        TestApp.startServer();
        TestApp.launch(SettingAct.class).findViewById(R.id.exit).performClick();
        TestApp.idle();
        TestApp.tap("确定");
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, TestApp.nextStarted(LoginAct.class).getFlags());
        assertFalse(MmkvStore.isLogin());
    }
}
