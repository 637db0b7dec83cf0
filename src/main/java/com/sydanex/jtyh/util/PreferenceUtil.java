/*
 * Reads and writes app data in three private SharedPreferences files. A general file holds plain
 * string keys, including the user's account and token; a second holds the app config as JSON; a
 * third holds the gesture setting as JSON. Every write uses commit, so it is stored before the
 * call returns. The two JSON readers return null when nothing was saved, and clearing the dish
 * images rewrites the whole config.
 */
package com.sydanex.jtyh.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ConfigBean;
import com.sydanex.jtyh.net.Entity.Setting;

/**
 * 基于SharedPreferences的数据存取：应用配置、手势信息、普通键值
 */
public class PreferenceUtil {
    /**
     * These are file names. The app config file and its single key share the name appConfig, and
     * the gesture file keeps its JSON under GestureInfo.
     */
    private static final String PREFERENCE = "Demo";
    private static final String GESTURE = "Gesture";
    private static final String GESTUREINFO = "GestureInfo";
    private static final String APP_CONFIG = "appConfig";
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    private static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void savePreference(Context context, String key, String value) {
        // All plain keys share the general file, so saveUserAccount and saveUserToken overwrite
        // any other value stored under "account" or "token".
        getPreferences(context, PREFERENCE).edit().putString(key, value).commit();
    }

    public static String getPreference(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return getPreferences(context, PREFERENCE).getString(key, "");
    }

    public static void clearPreference(Context context, String key) {
        getPreferences(context, PREFERENCE).edit().remove(key).commit();
    }

    public static void saveUserAccount(String account, Context context) {
        savePreference(context, KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token, Context context) {
        savePreference(context, KEY_USER_TOKEN, token);
    }

    /**
     * 保存应用配置
     */
    public static void saveAppConfig(Context context, ConfigBean configBean, Gson gson) {
        // The whole bean is stored as one JSON string, so each save replaces every field saved
        // before.
        getPreferences(context, APP_CONFIG).edit().putString(APP_CONFIG, gson.toJson(configBean)).commit();
    }

    /**
     * 获取应用配置，没有保存过时返回null
     */
    public static ConfigBean getAppConfig(Context context) {
        String json = getPreferences(context, APP_CONFIG).getString(APP_CONFIG, "");
        // The config is saved with the Gson passed in but read with NimApplication.gson, so both
        // must map ConfigBean the same way.
        return TextUtils.isEmpty(json) ? null : NimApplication.gson.fromJson(json, ConfigBean.class);
    }

    /**
     * 清除保存的菜品图片信息
     */
    public static void clearAppDishesImagesBean(Context context, ConfigBean configBean) {
        if (configBean == null) {
            return;
        }
        // This changes the caller's bean as well as the stored copy.
        configBean.setDishesImagesBeans(null);
        saveAppConfig(context, configBean, NimApplication.gson);
    }

    /**
     * 保存手势信息
     */
    public static void saveGestureInfo(Context context, Setting setting) {
        getPreferences(context, GESTURE).edit().putString(GESTUREINFO, NimApplication.gson.toJson(setting)).commit();
    }

    /**
     * 获取手势信息，没有设置过时返回null
     */
    public static Setting getGestureInfo(Context context) {
        String json = getPreferences(context, GESTURE).getString(GESTUREINFO, "");
        return TextUtils.isEmpty(json) ? null : NimApplication.gson.fromJson(json, Setting.class);
    }

    public static void clearGestureInfo(Context context) {
        // Clears the whole gesture file, which holds only this one key.
        getPreferences(context, GESTURE).edit().clear().commit();
    }
}
