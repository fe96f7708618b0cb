/*
 * Resolves color resources through the application instance and linearly interpolates two packed
 * ARGB ints channel by channel.
 */
package app.util2;

import androidx.annotation.ColorRes;

import com.valsarix.MyApplication;

public class ColorUtils {

    public static int getColor(@ColorRes int colorId) {
        return MyApplication.getInstance().getResources().getColor(colorId);
    }

    public static int blendColors(float ratio, int startColor, int endColor) {
        int a1 = (startColor >> 24) & 0xFF;
        int r1 = (startColor >> 16) & 0xFF;
        int g1 = (startColor >> 8) & 0xFF;
        int b1 = (startColor) & 0xFF;

        int a2 = (endColor >> 24) & 0xFF;
        int r2 = (endColor >> 16) & 0xFF;
        int g2 = (endColor >> 8) & 0xFF;
        int b2 = (endColor) & 0xFF;

        // Each channel moves from start toward end by ratio, and the cast truncates toward zero:
        // ratio 0.5 from 0xFF000000 to 0xFFFFFFFF gives red 0 + (int)(127.5) = 127, so the result
        // is 0xFF7F7F7F.
        int a = a1 + (int) ((a2 - a1) * ratio);
        int r = r1 + (int) ((r2 - r1) * ratio);
        int g = g1 + (int) ((g2 - g1) * ratio);
        int b = b1 + (int) (ratio * (b2 - b1));

        return (a << 24) | (r << 16) | (g << 8) | (b);
    }

}
