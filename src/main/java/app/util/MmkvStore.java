/*
 * Static accessors over MMKV.defaultMMKV(), fetched on every call, so MMKV must be initialised
 * before any of them runs. Booleans default to false and strings to null, while the location
 * doubles pass through putDouble and getDouble as decimal text. The login user is stored as Gson
 * JSON and decoded on each read, so every getLoginUser call builds a new object.
 */
package app.util;

import com.tencent.mmkv.MMKV;
import com.valsarix.net_work.bean.LoginUser;

/**
 * App settings kept in the default MMKV store: login state and user, the agreement consent and the
 * last located position. Doubles are kept as text.
 */
public class MmkvStore {
    /**
     * These key texts are what sits on disk; renaming one leaves values stored under the old name
     * unreachable.
     */
    private static final String KEY_LOGIN = "isLogin";
    private static final String KEY_LOGIN_USER = "loginUser";
    private static final String KEY_AGREE = "agreeDisclaimers";
    private static final String KEY_LAT = "lastLocationLatitude";
    private static final String KEY_LON = "lastLocationLongitude";
    private static final String KEY_ALTITUDE = "lastLocationAltitude";
    private static final String KEY_AD_CODE = "lastLocationAdCode";
    private static final String KEY_PROVINCE = "lastLocationProvince";
    private static final String KEY_CITY = "lastLocationCity";
    private static final String KEY_DISTRICT = "lastLocationDistrict";
    private static final String KEY_ADDRESS = "lastLocationAddress";

    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    private static void putDouble(String key, double value) {
        // String.valueOf keeps the full double, e.g. 116.397 is stored as "116.397" and read back
        // by Double.parseDouble unchanged.
        mmkv().encode(key, String.valueOf(value));
    }

    private static double getDouble(String key) {
        // A missing key reads as "0", so a position never stored comes back as 0.0 rather than
        // failing.
        return Double.parseDouble(mmkv().decodeString(key, "0"));
    }

    public static boolean isLogin() {
        return mmkv().decodeBool(KEY_LOGIN, false);
    }

    public static void setLogin(boolean login) {
        mmkv().encode(KEY_LOGIN, login);
    }

    /**
     * Null until a user has been stored.
     */
    public static LoginUser getLoginUser() {
        String json = mmkv().decodeString(KEY_LOGIN_USER);
        // decodeString gives null for a key never written, and that null is passed on instead of
        // being parsed.
        return json == null ? null : JsonUtils.fromJson(json, LoginUser.class);
    }

    public static void setLoginUser(LoginUser user) {
        // Serialised through JsonUtils, so LoginUser fields map to JSON names by Gson's default
        // field naming.
        mmkv().encode(KEY_LOGIN_USER, JsonUtils.toJson(user));
    }

    public static boolean isAgreeDisclaimers() {
        return mmkv().decodeBool(KEY_AGREE, false);
    }

    public static void setAgreeDisclaimers(boolean agree) {
        mmkv().encode(KEY_AGREE, agree);
    }

    public static double getLastLocationLatitude() {
        return getDouble(KEY_LAT);
    }

    public static void setLastLocationLatitude(double latitude) {
        putDouble(KEY_LAT, latitude);
    }

    public static double getLastLocationLongitude() {
        return getDouble(KEY_LON);
    }

    public static void setLastLocationLongitude(double longitude) {
        putDouble(KEY_LON, longitude);
    }

    public static void setLastLocationAltitude(double altitude) {
        putDouble(KEY_ALTITUDE, altitude);
    }

    public static String getLastLocationAdCode() {
        return mmkv().decodeString(KEY_AD_CODE);
    }

    public static void setLastLocationAdCode(String adCode) {
        mmkv().encode(KEY_AD_CODE, adCode);
    }

    public static String getLastLocationAddress() {
        return mmkv().decodeString(KEY_ADDRESS);
    }

    public static void setLastLocationAddress(String address) {
        mmkv().encode(KEY_ADDRESS, address);
    }

    public static void setLastLocationProvince(String province) {
        mmkv().encode(KEY_PROVINCE, province);
    }

    public static void setLastLocationCity(String city) {
        mmkv().encode(KEY_CITY, city);
    }

    public static void setLastLocationDistrict(String district) {
        mmkv().encode(KEY_DISTRICT, district);
    }
}
