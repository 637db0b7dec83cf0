/*
 * Asks a fixed absolute address for app information, with SysName set to Android in the query
 * string; this is the same GET that SplashModel.updataVersion makes.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class SettingModel extends BaseModel {

    public void updataVersion(Callback callback) {
        OkHttpUtils.get()
                .url("https://service.example/api/v1/getAppInfo")
                .addParams("SysName", "Android")
                .build()
                .execute(callback);
    }

}
