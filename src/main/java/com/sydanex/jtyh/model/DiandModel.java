/*
 * Serves the ordering screen's dish lookups: dish images, combo checks, combo contents with
 * tastes, a dish's tastes and the liquor list for an employee and bill. Most methods post to the
 * caller's base URL, but getDishesImages goes to a fixed absolute address and needs only the place
 * id and token. The taste and liquor calls use /v2 paths, while the combo calls use /v1.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class DiandModel extends BaseSecondPageModel {
    public static final String dishesNo = "dishesNo";
    public static final String employeeNo = "employeeNo";
    public static final String billNo = "billNo";
    public static final String placeId = "placeId";

    /**
     * The placeId parameter shadows the constant, so the key is written as DiandModel.placeId to
     * reach the field name. No base URL is taken because the address is fixed.
     */
    public void getDishesImages(String placeId, String AccessToken, Callback callback) {
        OkHttpUtils.post()
                .url("https://cloud-server.example/api/v1/getDishesImages")
                .addParams(DiandModel.placeId, placeId)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }

    /**
     * The arguments put dishesNo before URL, so callers must follow this order rather than the
     * URL-first order of other models.
     */
    public void checkComboGoods(String dishesNo, String URL, String AccessToken, Callback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/dishes/checkComboGoods")
                .addParams("dishesNo", dishesNo)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }

    /**
     * Sends the same dishesNo and token as checkComboGoods, but to the
     * /v1/dishes/getComboGoodsAndTaste path.
     */
    public void getcombogoodsandtaste(String dishesNo, String URL, String AccessToken, Callback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/dishes/getComboGoodsAndTaste")
                .addParams("dishesNo", dishesNo)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }

    public void getDishesTaste(String dishesNo, String URL, String AccessToken, Callback callback) {
        OkHttpUtils.post()
                .url(URL + "/v2/dishes/getDishesTaste")
                .addParams("dishesNo", dishesNo)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }

    /**
     * Filters by both employeeNo and billNo, each written as a literal key because parameters of
     * those names shadow the constants.
     */
    public void getLiquorList(String employeeNo, String billNo, String URL, String AccessToken, Callback callback) {
        OkHttpUtils.post()
                .url(URL + "/v2/dishes/getLiquorList")
                .addParams("employeeNo", employeeNo)
                .addParams("billNo", billNo)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }
}
