/*
 * Stores and reads small app settings as key-value pairs in one private SharedPreferences file
 * named by NAME, opened through the application context from MyApp on every call. Generic typed
 * put and get pairs do the work. The named accessors below (token, mobile, install referrer, H5
 * version and refresh flag, active mark) are thin wrappers that fix the key and the default.
 * Writes go through apply, so a value can be read back in the same process at once while the disk
 * write happens later. Tab titles are kept as one comma-joined string.
 */
package com.zalvatra.lsdsj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalvatra.lsdsj.MyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SPUtils {
    /**
     * Every method opens this same file, so all keys share one namespace. If one key is written
     * through two different typed setters, the matching typed getter throws ClassCastException.
     */
    static final String NAME = "smartloan";


    public static void putString(String key, String value) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // SharedPreferences treats a null value as a removal, so the key then reads back as ""
        // from getString.
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // A missing key reads as an empty string, never null, so callers test the result with
        // TextUtils.isEmpty.
        return sp.getString(key, "");
    }


    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBooleanDefaultFalse(String key) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    public static void putLong(String key, long value) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLongDefault(String key) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // -1 marks an absent key, so a stored -1 cannot be told apart from no value.
        return sp.getLong(key, -1);
    }

    public static void putInt(String key, int value) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntDefault(String key, int value) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // The caller supplies the default; getH5VersionCode passes 0.
        return sp.getInt(key, value);
    }

    public static boolean getBooleanDefaultTure(String key) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, true);
    }


    public static void remove(String key) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    //token
    public static String getToken() {
        return getString("token");
    }

    public static void setToken(String token) {
        SPUtils.putString("token", token);
    }


    public static String getMobile() {
        return getString("mobile");
    }

    public static void setMobile(String mobile) {
        SPUtils.putString("mobile", mobile);
    }

    //渠道包
    public static String getInstallReferrer() {
        return getString("installReferrer");

    }

    public static void setInstallReferrer(String installReferrer) {
        SPUtils.putString("installReferrer", installReferrer);
    }

    public static int getH5VersionCode() {
        return getIntDefault("H5VersionCode", 0);
    }

    public static void setH5VersionCode(int versionCode) {
        SPUtils.putInt("H5VersionCode", versionCode);
    }

    public static void setNeedRefreshH5(boolean needRefresh) {
        SPUtils.putBoolean("needRefreshH5", needRefresh);
    }

    public static boolean isNeedRefreshH5() {
        return SPUtils.getBooleanDefaultFalse("needRefreshH5");
    }

    public static void setActive() {
        // Only the string "1" is ever written here. getActive returns "" until setActive has run,
        // and remove("active") resets it.
        SPUtils.putString("active", "1");
    }

    public static String getActive() {
        return getString("active");
    }


    /**
     * 更新tab标题
     *
     * @param key
     * @param list
     */
    public static void putTabTitles(String key, List<String> list) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // TextUtils.join writes each element's toString separated by commas, with no escaping. For
        // example, ["A","B"] is stored as "A,B", and an empty list is stored as "".
        String titles = TextUtils.join(",", list);
        editor.putString(key, titles);
        editor.apply();
    }

    /**
     * 获取tab标题
     *
     * @param key
     * @return
     */
    public static List<String> getTabTitles(String key) {
        SharedPreferences sp = MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String str = sp.getString(key, "");
        List<String> titles;
        // Splitting reverses the join only when no title contains a comma. String.split also drops
        // trailing empty strings, so ["A",""] stored as "A," comes back as ["A"].
        if (!TextUtils.isEmpty(str)) {
            // Arrays.asList gives a fixed-size list, so add or remove on a non-empty result throws
            // UnsupportedOperationException. The empty case below returns a growable ArrayList.
            titles = Arrays.asList(str.split(","));
        } else {
            titles = new ArrayList<>();
        }
        return titles;
    }
}
