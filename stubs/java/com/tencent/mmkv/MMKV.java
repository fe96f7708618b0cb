// Stand-in for MMKV (native, can't load on a JVM): the same key-value API kept in SharedPreferences, written synchronously.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.io.File;

public class MMKV {
    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Returns the root directory, as the library does. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        // Called before initialize, this throws NullPointerException, not the library's
        // IllegalStateException.
        return new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    /** A null value removes the key, as in the library (putString does so). */
    public boolean encode(String key, @Nullable String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    @Nullable
    public String decodeString(String key) {
        return decodeString(key, null);
    }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }
}
