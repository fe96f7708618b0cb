/*
 * Helpers that find the Activity behind a view, read the app's version name, and send the user to
 * an app store details page. openAppStore uses RomUtils checks to pick a store package and passes
 * it to openMarket, which starts a market details intent from the application instance. When no
 * check matches, openAppStore instead starts an explicit store activity itself.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.valsarix.MyApplication;

public class AppUtils {

    /**
     * Unwraps base contexts one layer at a time until an Activity appears. Returns null once the
     * chain reaches a context that is not a ContextWrapper.
     */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }


    /**
     * Returns the empty string when the package manager cannot find this package.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager mPackageManager = context.getApplicationContext().getPackageManager();
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = mPackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return versionName;
    }

    /**
     * 从应用市场下载apk-通过应用包名去主市场或指定的应用市场
     *
     * @param appMarketPkg 指定应用市场包名
     */
    public static void openMarket(String appMarketPkg) {
        try {
            // The details page is for a fixed package id, not one taken from the caller.
            // setPackage limits which installed app may handle the URI, and an empty argument
            // leaves the choice to the system. FLAG_ACTIVITY_NEW_TASK is needed because the start
            // comes from the application context rather than an Activity. Any failure, such as no
            // matching handler, is only printed.
            Uri uri = Uri.parse("market://details?id=" + "com.example.app");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(appMarketPkg)) {
                intent.setPackage(appMarketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //============其他应用市场的包名==========
    //华为的:com.huawei.appmarket
    //小米的:com.xiaomi.market
    //oppo的:com.oppo.market
    //vivo的:com.bbk.appstore
    //应用宝：com.tencent.android.qqdownloader
    /**
     * 打开应用市场
     */
    public static void openAppStore() {
        // The first RomUtils check that returns true decides the store package.
        if (RomUtils.isXiaomi()) {
            openMarket("com.xiaomi.market");
        } else if (RomUtils.isHuawei()) {
            openMarket("com.huawei.appmarket");
        } else if (RomUtils.isOppo()) {
            openMarket("com.oppo.market");
        } else if (RomUtils.isVivo()) {
            openMarket("com.bbk.appstore");
        } else {
            //其他用户的
            Uri uri = Uri.parse("market://details?id=" + "com.example.app");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The explicit class name sends the intent straight to that component instead of
            // resolving the market URI, so it throws when that package is absent; the catch below
            // absorbs this.
            intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
            try {
                MyApplication.getInstance().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
