// Stand-in for AndroidAutoSize (not served here): adapts a Resources' display metrics so that design units fill the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeCompat {

    /** Adapts to the design width from the manifest's design_width_in_dp; without it nothing changes. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        // Adaptation here is always based on width, while the library can adapt to
        // design_height_in_dp when set not to base on width.
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (designWidth > 0) {
            autoConvertDensity(resources, designWidth, true);
        }
    }

    /** The screen's width (or height) in px is sizeInDp design units; only the units switched on in UnitsManager change. */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = (isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels) / sizeInDp;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float scaledDensity = density * (system.scaledDensity / system.density);
        setDensity(metrics, config.getUnitsManager(), density, scaledDensity);
        if (config.getApplication() != null) {
            setDensity(config.getApplication().getResources().getDisplayMetrics(), config.getUnitsManager(), density, scaledDensity);
        }
    }

    /** One design unit is density px in dp, in sp (kept in the system's text scale) and in mm. */
    private static void setDensity(DisplayMetrics metrics, UnitsManager units, float density, float scaledDensity) {
        if (units.isSupportDP()) {
            metrics.density = density;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (units.isSupportSP()) {
            metrics.scaledDensity = scaledDensity;
        }
        // Only MM is handled here, while the library also sets xdpi for PT and IN.
        if (units.getSupportSubunits() == Subunits.MM) {
            metrics.xdpi = density * 25.4f;
        }
    }
}
