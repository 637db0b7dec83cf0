/*
 * Runs password reset for WjmmActivity in steps. It looks up the place for a phone number,
 * requests an SMS code from that place's agent address, and then submits the code and the new
 * password. The agent address is kept in BasePresenter's augeurl through setAugeurl, and placeId
 * is overwritten from the lookup. fpw refuses to send while augeurl is still empty. getPalceInfo
 * stores the address without requesting a code.
 */
package com.sydanex.jtyh.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ForgetPwModel;
import com.sydanex.jtyh.net.Resp.ForgetPwResp;
import com.sydanex.jtyh.net.Resp.PlaceInfoResp;
import com.sydanex.jtyh.net.Resp.SendSmsCodeResp;
import com.sydanex.jtyh.ui.WjmmActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ForgetPwPresenter extends BasePresenter {
    ForgetPwModel model = new ForgetPwModel();
    WjmmActivity activity;

    public ForgetPwPresenter(WjmmActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void sendSmsCode(String phone) {
        // The place id sent here is empty, so the lookup is by phone alone.
        model.getplaceInfo("",phone,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.lqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                PlaceInfoResp placeInfoResp = basegson.fromJson(response, PlaceInfoResp.class);
                if (placeInfoResp.error_code == 0) {
                    setAugeurl(placeInfoResp.data.placeInfo.getAgentUrl());
                    // Appending an empty string turns whatever getId returns into text, for
                    // example 42 becomes "42". fpw later sends this value.
                    placeId=placeInfoResp.data.placeInfo.getId()+"";
                    // The code is requested only inside this success branch, after augeurl and
                    // placeId hold the looked-up place.
                    getYzm(phone);
                } else {
                    Toast.makeText(activity, placeInfoResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    public void getPalceInfo(String phone) {
        model.getplaceInfo("",phone,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.lqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                PlaceInfoResp placeInfoResp = basegson.fromJson(response, PlaceInfoResp.class);
                // A non-zero error_code here gives no toast, and augeurl keeps its previous value.
                if (placeInfoResp.error_code == 0) {
                    setAugeurl(placeInfoResp.data.placeInfo.getAgentUrl());
                }
            }
        });
    }

    public void getYzm(String phone) {
        // Any exception thrown by model.getyzm is only printed, so the user sees no message for
        // it.
        try {
            model.getyzm(getAugeurl(), phone, TEMPLATEIDFINDPSW, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(activity, getString(R.string.hqyzmsb), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    SendSmsCodeResp sendSmsCodeResp = basegson.fromJson(response, SendSmsCodeResp.class);
                    // This reply reports status through ErrCode and ErrMsg instead of the
                    // error_code and msg used by the place lookup.
                    if (sendSmsCodeResp.ErrCode == 0) {
                        activity.sendCode();
                    } else {
                        Toast.makeText(activity, sendSmsCodeResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fpw(String checkcode,String phone,String pw){
        // Without a looked-up address the reset cannot be sent, so the user sees the ndzhbcz
        // message and no progress HUD is shown.
        if(TextUtils.isEmpty(getAugeurl())){
            Toast.makeText(activity,getString(R.string.ndzhbcz),Toast.LENGTH_SHORT).show();
            return;
        }
        activity.progressHUD.showWithStatus(getString(R.string.czmmclz));
        model.setNewPw(getAugeurl(), phone,checkcode, pw, placeId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.mmxgsb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                // A parse exception and a null parse result both reach the forgetPwResp == null
                // branch. Together with onError, this means the HUD is dismissed in every case.
                ForgetPwResp forgetPwResp = null;
                try {
                    forgetPwResp = basegson.fromJson(response, ForgetPwResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (forgetPwResp == null) {
                    Toast.makeText(activity,getString(R.string.mmxgsb),Toast.LENGTH_SHORT).show();
                    activity.progressHUD.dismiss();
                    return;
                }
                if (forgetPwResp.ErrCode == 0) {
                    Toast.makeText(activity, getString(R.string.mmczcg), Toast.LENGTH_SHORT).show();
                    // The activity finishes on success, and the HUD is still dismissed below.
                    activity.finish();
                } else {
                    Toast.makeText(activity, forgetPwResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }
}
