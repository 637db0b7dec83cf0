/*
 * Lists the user's bound bank cards and unbinds one by its account number, each through a form
 * POST that carries the access token.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * desc : 银行卡管理的 Model
 */

public class BankCardManageModel extends BaseModel {

    private static String AccountNo = "AccountNo";

    //银行卡列表
    public void bankCardList ( String rootUrl , String accessToken , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/person/getBankCardList" )
                .addParams ( ACCESSTOKEN , accessToken )
                .build ( )
                .execute ( parseJson );
    }

    //删除银行卡
    public void deleteBankCard ( String rootUrl , String accountNo , String accessToken , StringCallback parseJson ) {
        // The card to unbind is identified by the AccountNo key, the same key name
        // BankCardAddModel uses when binding.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/person/unbindBankCard" )
                .addParams ( ACCESSTOKEN , accessToken )
                .addParams ( AccountNo , accountNo )
                .build ( )
                .execute ( parseJson );
    }
}
