/*
 * Fetches one article's detail by id through a /client path rather than /v1, as a single
 * asynchronous form POST. The AritcleId argument is sent under the key ArticleId.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class NewsDetailModel extends BaseModel {
    public void getArticleDetail(String urlPrefix, String AritcleId, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/client/mpHome/getAppArticleDetail")
                .addParams("AccessToken", mAccessToken)
                .addParams("ArticleId", AritcleId)
                .build()
                .execute(stringCallback);
    }
}
