/*
 * Supports fetching stored wine by card: look up a card's storage info, send an SMS code to a
 * phone, then check that code. Each step is an independent asynchronous form POST carrying
 * AccessToken.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class QujModel extends BaseModel {
    /**
     * Key name constants: wineCardNo and type feed getWineCardStorageInfo, and smsCode feeds
     * checkFetchWineSms.
     */
    static final String wineCardNo = "wineCardNo";
    static final String smsCode = "smsCode";
    static final String type = "type";

    public void getWineCardStorageInfo(String urlByPro, String AccessToken, String mWineCardNo, String mType, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/merchant/getWineCardStorageInfo")
                .addParams("AccessToken", AccessToken)
                .addParams(wineCardNo, mWineCardNo)
                .addParams(type, mType)
                .build()
                .execute(stringCallback);

    }

    /**
     * type is a fixed text label rather than a caller value. The phone goes out under the
     * lowercase key phone.
     */
    public void sendSms(String urlByPro, String AccessToken, String Phone, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/merchant/sendSms")
                .addParams("AccessToken", AccessToken)
                .addParams("phone", Phone)
                .addParams("type", "取酒验证")
                .build()
                .execute(stringCallback);
    }

    /**
     * The parameter smsCode shadows the constant, so the key is qualified as QujModel.smsCode.
     * Without the qualifier, the code value itself would become the key name.
     */
    public void checkFetchWineSms(String urlByPro, String AccessToken, String Phone, String smsCode, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/merchant/checkFetchWineSms")
                .addParams("AccessToken", AccessToken)
                .addParams("phone", Phone)
                .addParams(QujModel.smsCode, smsCode)
                .build()
                .execute(stringCallback);
    }
}
