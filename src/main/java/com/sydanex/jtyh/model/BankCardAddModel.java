/*
 * Binds a bank card to the user's account and looks up card details from a card number.
 * bindBankCard posts the account and bank branch fields with the access token. getBankCardInfo
 * posts only the card number to a path outside the v1 tree, so it sends no token. Both return the
 * server string through the caller's callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * desc : 添加银行卡的 Model
 */

public class BankCardAddModel extends BaseModel {

    /**
     * Key names are sent exactly as spelled, including BankProvcince and BankGenneralName, so
     * changing the spelling changes the request the server receives.
     */
    private static String AccountName = "AccountName";
    private static String BankCode = "BankCode";
    private static String BankProvcince = "BankProvcince";
    private static String BankCity = "BankCity";
    private static String AccountNo = "AccountNo";
    private static String BankGenneralName = "BankGenneralName";
    private static String BankDetailName = "BankDetailName";
    private static String BankCardNo = "BankCardNo";

    //绑定银行卡
    public void bindBankCard ( String rootUrl , String accountNo , String accountName , String bankGenneralName ,
                               String bankDetailName , String bankCode , String bankProvcince ,
                               String bankCity , String accessToken , StringCallback parseJson ) {
        // Eight form fields are sent; bankCode, bankProvcince and bankCity are passed through
        // without any check.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/person/bindBankCard" )
                .addParams ( AccountNo , accountNo )
                .addParams ( AccountName , accountName )
                .addParams ( BankGenneralName , bankGenneralName )
                .addParams ( BankDetailName , bankDetailName )
                .addParams ( BankCode , bankCode )
                .addParams ( BankProvcince , bankProvcince )
                .addParams ( BankCity , bankCity )
                .addParams ( ACCESSTOKEN , accessToken )
                .build ( )
                .execute ( parseJson );
    }

    /**
     * 获得银行卡相关信息
     */
    public void getBankCardInfo ( String rootUrl , String bankCardNo , StringCallback parseJson ) {
        // Uses the /client/cxpay path rather than /v1 and adds no access token.
        OkHttpUtils.post ( )
                .url ( rootUrl + "/client/cxpay/getBankCardInfo" )
                .addParams ( BankCardNo , bankCardNo )
                .build ( )
                .execute ( parseJson );
    }
}
