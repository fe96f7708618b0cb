/*
 * Base activity that builds its ViewModel and ViewBinding from its type arguments and runs
 * onCreate in a fixed order: portrait lock, ViewModel, status bar, binding and content view,
 * toolbar, status holder, event bus, then the subclass's initViews and dataObserver. Toolbar
 * helpers find views by id and do nothing when the layout lacks them. A StatusManager holder shows
 * the loading, empty and failure states. A reusable TitlePopup blocks the screen during operations
 * the user must wait for.
 */
package com.valsarix.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.valsarix.R;
import com.valsarix.core.view.HomeAct;
import com.valsarix.core.view.LoginAct;
import com.valsarix.net_work.bean.StatusBean;

import app.popup.TitlePopup;
import app.lib.event.AutoRegister;
import app.lib.event.BusRegistry;
import app.lib.status.StatusManager;
import app.util.MmkvStore;
import app.lib.util.GenericUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseActivity<T extends BaseViewModel, V extends ViewBinding> extends AppCompatActivity {
    public T mViewModel;
    public V binding;
    public StatusManager.StatusHolder holder;
    private TitlePopup popup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An IllegalStateException from the orientation request is only logged, so creation
        // continues without the portrait lock.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // The ViewModel is created before the binding, so mViewModel is ready by the time
        // initViews and dataObserver run.
        initViewModel();
        initStatusBar();
        // The binding class's static inflate(LayoutInflater) is called reflectively; a failure is
        // rethrown with its cause.
        Class bindingClass = (Class) GenericUtils.getGenericClass(this, 1);
        // When no binding type resolves, no content view is set here and binding stays null.
        if (bindingClass != null) {
            try {
                Method inflate = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (V) inflate.invoke(null, getLayoutInflater());
                setContentView(binding.getRoot());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        // Toolbar and status holder setup follow setContentView, since both look up views in the
        // content just set.
        initToolBar();
        initLoadingStatusView();
        registerBus();
        initViews(savedInstanceState);
        dataObserver();
    }

    public void registerBus() {
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            BusRegistry.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This mirrors registerBus(); an override of registerBus that skips super still gets
        // unregistered here if annotated.
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            BusRegistry.unregister(this);
        }
        // The blocking popup is dismissed if it is still showing and then dropped, so a later
        // showLoadingNoOperate would build a new one.
        if (popup != null) {
            if (popup.isShowing()) {
                popup.dismiss();
            }
            popup = null;
        }
    }


    /**
     * Type argument 0 is the ViewModel class, and ViewModelProvider scoped to this activity
     * returns the same instance across configuration changes.
     */
    public void initViewModel() {
        Class viewModelClass = (Class) GenericUtils.getGenericClass(this, 0);
        if (viewModelClass != null) {
            mViewModel = (T) new ViewModelProvider(this).get(viewModelClass);
        }
    }

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void dataObserver();

    private void onNavigationClick(View view) {
        backUp();
    }

    /**
     * With fewer than two back-stack entries the activity finishes. With two or more, the keyboard
     * is hidden and the top entry is popped, which leaves at least one entry.
     */
    public void backUp() {
        if (getSupportFragmentManager().getBackStackEntryCount() < 2) {
            finish();
        } else {
            //关闭输入法
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Routes to the home or the login screen according to login state, then finishes this
     * activity.
     */
    public void goHome() {
        if (MmkvStore.isLogin())
            HomeAct.start(this);
        else
            LoginAct.start(this);
        finish();
    }

    public void setToolTitle(String value) {
        TextView toolTitle = findViewById(R.id.toolbar_title);
        if (toolTitle != null) {
            toolTitle.setVisibility(View.VISIBLE);
            // Titles longer than 9 characters keep their first 9 plus "...", so a 12-character
            // title shows as 12 characters in total; value must not be null.
            if (value.length() > 9) {
                value = value.substring(0, 9);
                toolTitle.setText(String.format("%s...", value));
            } else {
                toolTitle.setText(value);
            }

        }
    }

    public void setRightText(String value) {
        TextView rightText = findViewById(R.id.toolbar_right);
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(value);
        }
    }

    public void setRightText(SpannableString value) {
        TextView rightText = findViewById(R.id.toolbar_right);
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(value);
        }
    }

    /**
     * One listener serves both the right text and the right image, whichever of them the layout
     * contains.
     */
    public void setRightOnClickListener(View.OnClickListener listener) {
        View rightText = findViewById(R.id.toolbar_right);
        View rightImage = findViewById(R.id.toolbar_right_img);
        if (rightText != null) {
            rightText.setOnClickListener(listener);
        }
        if (rightImage != null) {
            rightImage.setOnClickListener(listener);
        }
    }

    public void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    /**
     * 设置状态栏字体颜色
     *
     * @param isBlack true：黑色字体 false：白色字体
     */
    public void setStatusFontBlack(boolean isBlack) {
        // Re-applies the transparent status bar with the chosen font shade;
        // BaseAlphaScrollActivity calls this while the page scrolls.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(isBlack)
                .init();
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(getStatusBarColorBlack())
                .init();
    }

    /**
     * 当前状态栏字体是否为黑色
     */
    public boolean getStatusFontIsBlack() {
        return ImmersionBar.with(this).getBarParams().statusBarDarkFont;
    }

    /**
     * 初始化LoadingStatusView
     */
    public void initLoadingStatusView() {
        // The holder is created once and reused by later calls. A root view id of 0 wraps the
        // whole activity content, and any other id wraps just that view.
        if (holder == null) {
            if (getStatusRootViewId() == 0) {
                StatusManager.StatusHolder statusHolder = StatusManager.getInstance().attachToActivity(this);
                statusHolder.setStatusBean(getStatusBean());
                statusHolder.setRetryListener(BaseActivity.this::onLoadRetry);
                holder = statusHolder;
            } else {
                StatusManager.StatusHolder statusHolder = StatusManager.getInstance().attachToView(findViewById(getStatusRootViewId()));
                statusHolder.setStatusBean(getStatusBean());
                statusHolder.setRetryListener(BaseActivity.this::onLoadRetry);
                holder = statusHolder;
            }
        }
    }

    public void showLoading() {
        initLoadingStatusView();
        holder.showLoading();
    }

    public void showLoadSuccess() {
        initLoadingStatusView();
        holder.showSuccess();
    }

    public void showLoadFailed() {
        initLoadingStatusView();
        holder.showFailed();
    }

    public void showEmpty() {
        initLoadingStatusView();
        holder.showEmpty();
    }


    /**
     *
     * @param hint
     * 弹窗点击外面不消失，直到手动调用dismissLoadingNoOperate（）
     */
    public void showLoadingNoOperate(String hint){
        // One popup is reused. If it is already showing it is dismissed first, then shown again
        // with the new title, centred, and closable neither by outside taps nor by the back key.
        if(popup==null){
            popup = new TitlePopup(this);
        }
        if(popup.isShowing()){
            popup.dismiss();
        }
        popup.setTitle(hint);
        popup.setPopupGravity(Gravity.CENTER);
        popup.setOutSideDismiss(false);
        popup.setBackPressEnable(false);
        popup.showPopupWindow();
    }

    /**
     * Only updates the title of an existing popup, so before any showLoadingNoOperate call it does
     * nothing.
     */
    public void changeLoadingNoOperate(String hint){
        if(popup!=null){
            popup.setTitle(hint);
        }
    }

    public void dismissLoadingNoOperate(){
        if(popup!=null){
            popup.dismiss();
        }
    }

    /**
     * Default hooks for subclasses: retry does nothing, the status font is dark, the status root
     * is the whole content (id 0), and the holder gets a null StatusBean.
     */
    public void onLoadRetry() {

    }

    public boolean getStatusBarColorBlack(){
        return true;
    }

    public int getStatusRootViewId(){
        return 0;
    }

    public StatusBean getStatusBean(){
        return null;
    }

}
