/*
 * Resource string lookup through the application instance, plus small null-tolerant string
 * helpers.
 */
package app.util2;

import androidx.annotation.StringRes;

import com.valsarix.MyApplication;

public class StringUtils {

    public static String getString(@StringRes int strId) {
        return MyApplication.getInstance().getResources().getString(strId);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static String ellipsize(String str, int length) {
        // Returns "" for null. Otherwise it keeps the first length chars and adds "...", so
        // ("abcdef", 3) gives "abc...".
        return str == null ? ""
                : (str.length() > length ? String.format("%s...", str.substring(0, length)) : str);
    }

}
