/*
 * Static checks of the device maker, plus the raw display size.
 */
package app.util2;

import android.content.res.Resources;
import android.os.Build;

/**
 * Phone maker checks and screen size.
 */
public class RomUtils {

    private static boolean isMaker(String... names) {
        // Manufacturer and brand are joined and lower-cased, so a match in either counts, and
        // names match as substrings.
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase();
        for (String name : names) {
            if (maker.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isXiaomi() {
        return isMaker("xiaomi", "redmi");
    }

    public static boolean isHuawei() {
        return isMaker("huawei", "honor");
    }

    public static boolean isOppo() {
        return isMaker("oppo");
    }

    public static boolean isVivo() {
        return isMaker("vivo");
    }

    public static int getScreenWidth() {
        // Resources.getSystem() gives the whole display's metrics, not those of the app's window
        // or configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
