/*
 * Wraps three SharedPreferences files: "Demo" for the account and token strings, appUserInfo for
 * the JSON of the logged-in UserInfo, and "Gesture" for the JSON of a Setting holding gesture
 * data. The static context field must be assigned before any call, since every accessor
 * dereferences it directly. JSON goes through the shared NimApplication.gson. User info is saved
 * as an object but read back as the raw JSON string, leaving parsing to the caller. Every write
 * uses commit, so it completes before the method returns.
 */
package com.sydanex.jtyh.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.Setting;
import com.sydanex.jtyh.net.Entity.UserInfo;

/**
 * 基于SharePreference的数据存取封装
 */
public class Preferences {
    /**
     * A key inside the "Gesture" file, not a file name.
     */
    private static final String GESTUREINFO = "GestureInfo";

    /**
     * Serves both as the file name and as the only key written inside that file.
     */
    private static final String APP_USERINFO = "appUserInfo";
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    /**
     * 保存用户登录手势信息
     */
    public static void saveGestureInfo(Setting setting) {
        saveGestureInfo(GESTUREINFO, setting);
    }

    /**
     * 获取用户登录手势信息
     */
    public static Setting getGestureInfo() {
        SharedPreferences gestureSharedPreferences = getGestureSharedPreferences();
        String gsonStr = gestureSharedPreferences.getString(GESTUREINFO, "");
        // When nothing was saved the default "" is parsed, and Gson then returns null.
        return NimApplication.gson.fromJson(gsonStr, Setting.class);
    }


    /**
     * 保存用户登录信息
     */
    public static void saveAppUserInfo(UserInfo userInfo) {
        String gsonStr = NimApplication.gson.toJson(userInfo);
        saveUifString(APP_USERINFO, gsonStr);
    }

    /**
     * 获取用户登录信息
     */
    public static String getAppUserInfo() {
        return getUifString(APP_USERINFO);
    }


    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }


    private static void saveGestureInfo(String key, Setting setting) {
        SharedPreferences sharedPreferences = getGestureSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, NimApplication.gson.toJson(setting));
        editor.commit();
    }

    // 保存String数据
    private static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    // 保存String数据
    private static void saveUifString(String key, String value) {
        SharedPreferences.Editor editor = getUserSharedPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    // 获取String数据
    private static String getString(String key) {
        // The null default makes a missing account or token come back as null rather than an empty
        // string.
        return getSharedPreferences().getString(key, null);
    }

    // 获取String数据
    private static String getUifString(String key) {
        return getUserSharedPreferences().getString(key, null);
    }

    // SP
    static Context context;

    static SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }

    //创建用户信息缓存SP文件
    static SharedPreferences getUserSharedPreferences() {
        return context.getSharedPreferences(APP_USERINFO, Context.MODE_PRIVATE);
    }

    //创建手势信息密码SP
    static SharedPreferences getGestureSharedPreferences() {
        return context.getSharedPreferences("Gesture", Context.MODE_PRIVATE);
    }

    /**
     * 清空用户信息
     */
    public static void clearUserInfo() {
        SharedPreferences userSharedPreferences = getUserSharedPreferences();
        SharedPreferences.Editor editor = userSharedPreferences.edit();
        // Removes only the appUserInfo entry; the account and token in "Demo" stay.
        editor.remove(APP_USERINFO);
        editor.commit();
    }

    /**
     * 清空手势信息
     */
    public static void clearGestureInfo() {
        SharedPreferences sharedPreferences = getGestureSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() empties the whole Gesture file, not just the GESTUREINFO key.
        editor.clear();
        editor.commit();
    }
}
