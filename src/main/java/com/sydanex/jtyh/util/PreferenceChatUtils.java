/*
 * Stores ChatLocalInfo objects as JSON strings in the chatLocalInfo SharedPreferences file, keyed
 * by a caller-chosen string. initContext must run before any other call, because the context and
 * Gson fields are used without checks.
 */
package com.sydanex.jtyh.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sydanex.jtyh.app.bean.ChatLocalInfo;

/**
 * Gson:XXXX2String()
 * String--转换-->XXXX
 */
public class PreferenceChatUtils {
    public static final String CHATLOCALINFO = "chatLocalInfo";

    /**
     * Assigned only by initContext.
     */
    static Context mcontext;
    static Gson mGson;

    public static void initContext(Context context, Gson gson) {
        mcontext = context;
        mGson = gson;
    }

    /**
     * 获取SharedPreferences对象
     */
    public static SharedPreferences getPreferences(String str) {
        return mcontext.getSharedPreferences(str, Context.MODE_PRIVATE);
    }

    public static void saveChatLocalInfo(ChatLocalInfo chatLocalInfo, String str) {
        SharedPreferences preferences = getPreferences(CHATLOCALINFO);
        SharedPreferences.Editor edit = preferences.edit();
        // commit writes synchronously, so the value is on disk when the method returns.
        edit.putString(str, mGson.toJson(chatLocalInfo)).commit();
    }

    public static ChatLocalInfo getChatLocalInfo(String str) {
        SharedPreferences preferences = getPreferences(CHATLOCALINFO);
        // With nothing stored under str the default "" is parsed, and Gson returns null for empty
        // JSON, so missing entries come back as null.
        return mGson.fromJson(preferences.getString(str, ""), ChatLocalInfo.class);
    }
}
