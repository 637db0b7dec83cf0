/*
 * Drives the registration screen: it looks up a place by code, stores that place's agent URL in
 * the shared base-presenter state, then loads the registration agreement from it. The SMS code
 * request and the registration call read the same stored URL, so they use whatever getPalceInfo
 * last saved. Each method gives RegistModel a callback that receives the raw JSON string. The
 * string is parsed with basegson, and the result goes back to RegistActivity through its methods
 * or appears as a toast.
 */
package com.sydanex.jtyh.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.RegistModel;
import com.sydanex.jtyh.net.Resp.PlaceInfoResp;
import com.sydanex.jtyh.net.Resp.RegistResp;
import com.sydanex.jtyh.net.Resp.SendSmsCodeResp;
import com.sydanex.jtyh.net.Resp.ZcxyResp;
import com.sydanex.jtyh.ui.RegistActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegistPresenter extends BasePresenter {
    /**
     * Typed as RegistActivity rather than a base type so the callbacks can reach screen-specific
     * members such as bindShInfo, sendCode, regist, progressHUD and webstr.
     */
    RegistActivity activity;
    RegistModel registModel = new RegistModel();

    public RegistPresenter(RegistActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void getPalceInfo(String code) {
        registModel.getplaceInfo(code, "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.lqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                PlaceInfoResp placeInfoResp = basegson.fromJson(response, PlaceInfoResp.class);
                // This response checks the lowercase error_code field. A non-zero code gives no
                // toast and no activity call, so the user sees nothing.
                if (placeInfoResp.error_code == 0) {
                    // A success response without data ends here, so no place is bound and no
                    // agreement is fetched.
                    if (placeInfoResp.data == null){
                        return;
                    }
                    activity.bindShInfo(placeInfoResp.data.placeInfo);
                    // The agent URL is saved before anything else uses it, because getYzm, regist
                    // and getProtocolContent all read it back through getAugeurl.
                    setAugeurl(placeInfoResp.data.placeInfo.getAgentUrl());
                    // The agreement request is made only when the place supplied a non-empty agent
                    // URL.
                    if (!TextUtils.isEmpty(getAugeurl())) {
                        getProtocolContent();
                    }
                }
            }
        });
    }


    public void getYzm(String phone) {
        registModel.getyzm(getAugeurl(), phone, "154076", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.hqyzmsb), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception while parsing or handling the reply ends in the generic jxsb toast
                // instead of escaping the callback.
                try {

                    SendSmsCodeResp smsResp = basegson.fromJson(response,
                            SendSmsCodeResp.class);
                    // ErrCode 0 hands control to the activity's sendCode. Any other code shows the
                    // server's ErrMsg text as is.
                    if (smsResp.ErrCode == 0) {
                        activity.sendCode();
                    } else {
                        Toast.makeText(activity, smsResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void regist(String code, String phone, String password, String placeId) {
        // The device id from Utils is sent along with the phone, SMS code, password and place id.
        registModel.regist(getAugeurl(), phone, code, password, placeId, Utils.getDevicesId(), new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.zcsb), Toast.LENGTH_SHORT).show();
                // The HUD is dismissed on network failure too, so it does not stay on screen when
                // no response arrives.
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    RegistResp smsResp = basegson.fromJson(response,
                            RegistResp.class);
                    if (smsResp.ErrCode == 0) {
                        activity.regist();
                    } else {
                        Toast.makeText(activity, smsResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                    activity.progressHUD.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
                // This dismiss runs after the try/catch, so the HUD also closes when parsing
                // throws.
                activity.progressHUD.dismiss();
            }
        });
    }

    /**
     * 获取注册协议
     */
    public void getProtocolContent() {
        registModel.getProtocolContent(getAugeurl(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Toast.makeText(activity, activity.getResources().getString(R.string.xyhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ZcxyResp voReq = basegson.fromJson(response,
                        ZcxyResp.class);
                if (voReq.ErrCode == 0) {
                    // On success the agreement text is only stored on the activity's webstr field;
                    // this method does not display it.
                    activity.webstr = voReq.Data.getContent();
                } else {
                    Toast.makeText(activity, voReq.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
