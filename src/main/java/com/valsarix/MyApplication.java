/*
 * Sets up the whole app from two places. A static block runs when the class loads. It registers
 * the default header, footer and per-layout settings for every SmartRefreshLayout, and turns on
 * vector drawables from resources. onCreate then publishes the singleton and starts the crash
 * reporter, MMKV, logging, the SDK, screen scaling and HTTP. Last, it copies two theme colors into
 * static fields. getInstance only works after onCreate has assigned instance.
 */
package com.valsarix;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.Bugly;
import com.tencent.mmkv.MMKV;

import app.base.http.HttpConfig;
import app.base.http.HttpManager;
import app.base.log.LogFilter;
import app.base.log.Logger;
import app.util2.ColorUtils;
import app.util2.FlagStore;
import app.sdk.core.init.setup.SdkInitializer;

import java.util.Objects;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import org.jaaksi.pickerview.widget.PickerView;

import widget.style.theme.config.ThemeConfig;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate and read through getInstance, which throws until then.
     */
    public static MyApplication instance;

    static {
        //注册到 SmartRefreshLayout 获取 RefreshHeader 的地方
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            MaterialHeader materialHeader = new MaterialHeader(context);
            materialHeader.sethScrollableWhenRefreshing(true);
            return materialHeader;
        });
        //设置默认的 RefreshFooter 创建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            // A finish duration of 0 lets the footer retract as soon as loading completes, with no
            // pause on its finished state.
            classicsFooter.setFinishDuration(0);
            return classicsFooter;
        });
        // Runs for each newly created layout; setters called on a layout afterwards override these
        // defaults.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setEnableAutoLoadMore(true);
            layout.setEnableOverScrollBounce(true);
            // With a short list that does not fill the screen, pulling up does not trigger load
            // more.
            layout.setEnableLoadMoreWhenContentNotFull(false);
            layout.setEnableScrollContentWhenLoaded(false);
            layout.setDragRate(1f);
            // These setters take dp values: a 50 dp footer and a 200 dp header.
            layout.setFooterHeight(50);
            layout.setHeaderHeight(200);
        });
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static MyApplication getInstance() {
        // Throws NullPointerException with this message if called before onCreate has assigned
        // instance.
        return Objects.requireNonNull(instance, "please init BaseApplication .");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code started later in onCreate can already call getInstance.
        instance = this;
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        MMKV.initialize(this);
        Logger.addLogFilter(new LogFilter() {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                // Ignores priority and tag. All logging is switched on or off together, and the
                // flag is read on every call, so changes take effect without registering again.
                return FlagStore.isLogEnabled();
            }
        });
        SdkInitializer.init(this);
        // Adapts layouts only through millimetre subunits and leaves dp and sp untouched;
        // Result2Adapter relies on this when it sizes rows with mm2px.
        AutoSizeConfig.getInstance().getUnitsManager().setSupportDP(false).setSupportSP(false).setSupportSubunits(Subunits.MM);
        HttpManager.init(new HttpConfig());

        // Resolved once at startup into static fields, so they hold color values, not resource
        // ids.
        PickerView.sCenterColor = ColorUtils.getColor(R.color.picker_center_text);
        ThemeConfig.accentColor = ColorUtils.getColor(R.color.colorAccent);

    }
}
