// Stand-in for AndroidAutoSize (not served here): adapts a Resources' display metrics so that design units fill the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Adapts to the design width (or height) from the manifest's design_width_in_dp / design_height_in_dp; without them nothing changes. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        float designSize = config.isBaseOnWidth() ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        if (designSize > 0) {
            autoConvertDensity(resources, designSize, config.isBaseOnWidth());
        }
    }

    /** The screen's width (or height) in px is sizeInDp design units; only the units switched on in UnitsManager change. */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float systemDensity = Resources.getSystem().getDisplayMetrics().density;
        float systemScaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        float density = screenSize * 1.0f / sizeInDp;
        float scaledDensity = density * (systemScaledDensity / systemDensity);
        float xdpi = screenSize * 1.0f / sizeInDp;
        setDensity(metrics, config.getUnitsManager(), density, scaledDensity, xdpi);
        if (config.getApplication() != null) {
            setDensity(config.getApplication().getResources().getDisplayMetrics(), config.getUnitsManager(), density, scaledDensity, xdpi);
        }
    }

    private static void setDensity(DisplayMetrics metrics, UnitsManager units, float density, float scaledDensity, float xdpi) {
        if (units.isSupportDP()) {
            metrics.density = density;
            metrics.densityDpi = (int) (density * 160);
        }
        if (units.isSupportSP()) {
            metrics.scaledDensity = scaledDensity;
        }
        switch (units.getSupportSubunits()) {
            case PT:
                metrics.xdpi = xdpi * 72f;
                break;
            case IN:
                metrics.xdpi = xdpi;
                break;
            case MM:
                metrics.xdpi = xdpi * 25.4f;
                break;
            default:
                break;
        }
    }
}
