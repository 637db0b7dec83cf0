/*
 * Loads the discover tab's articles with a single form POST carrying the access token to
 * /client/mpHome/getAppFindArticle, a path outside the /v1 API the other models use.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class FindFragmentModel extends BaseModel {

    public void getAppFindArticle(String URL, String accessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/client/mpHome/getAppFindArticle")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }
}
