/*
 * Runs SMS-code login for a MessageLoginActivity through a MessageLoginModel. messageLogin looks
 * up the place at a URL, passes its agent URL to setAugeurl, copies the non-empty place settings
 * into NimApplication and then calls login. The two-argument sendSmsCode does the same lookup and
 * then requests the code. login and the one-argument sendSmsCode read getAugeurl(), so they rely
 * on a lookup having called setAugeurl first.
 */
package com.sydanex.jtyh.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.MessageLoginModel;
import com.sydanex.jtyh.net.Entity.PlaceDetailBean;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.MessgeLoginResp;
import com.sydanex.jtyh.net.Resp.PlaceInfoResp;
import com.sydanex.jtyh.net.Resp.SendSmsCodeResp;
import com.sydanex.jtyh.ui.MessageLoginActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MessageLoginPresenter extends BasePresenter {

    private final static String YXAPPKEY = "YOUR_APP_KEY";
    /**
     * Created with the presenter and used by every request below.
     */
    MessageLoginModel model = new MessageLoginModel();
    MessageLoginActivity activity;

    public MessageLoginPresenter(MessageLoginActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Requests a code for mobile at getAugeurl(), passing the fixed argument shown. On ErrCode 0
     * activity.sendCode() is called; otherwise the server ErrMsg appears as a toast.
     */
    public void sendSmsCode(String mobile) {
        model.getyzm(getAugeurl(), mobile, "154077", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.hqyzmsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SendSmsCodeResp sendSmsCodeResp = basegson.fromJson(response, SendSmsCodeResp.class);
                if (sendSmsCodeResp.ErrCode == 0) {
                    activity.sendCode();
                } else {
                    Toast.makeText(activity, sendSmsCodeResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the account, code and device id; userAugeurl, placeDetailBean, placeName and placeId
     * are only stored on the new UserInfo. Only NimApplication.setUserInfo receives the record
     * before activity.login(); no preference or config is written here.
     */
    public void login(final String username, final String code,String userAugeurl,PlaceDetailBean placeDetailBean,String placeName,String placeId) {
        model.messageLogin(getAugeurl(), username, code, Utils.getDevicesId(), new StringCallback() {
            @Override
            public void onError(final Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.dlsb), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // ErrCode is read from a BaseResp parse, and the full MessgeLoginResp parse
                    // follows only on 0. Both sit inside the try, so a bad body or a null employee
                    // info ends in the dlsb toast and a dismissed progressHUD.
                    BaseResp baseResp=basegson.fromJson(response,BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        MessgeLoginResp loginResp = basegson.fromJson(response, MessgeLoginResp.class);
                        UserInfo userInfo = new UserInfo();
                        userInfo.setAccount(username);
                        // Code login keeps no password, so an empty one is stored.
                        userInfo.setPassword("");
                        if (loginResp.Data != null) {
                            userInfo.setToken(loginResp.Data.getAccessToken());
                            userInfo.setEmployeeInfo(loginResp.Data.getEmployeeInfo());
                            userInfo.setGh(loginResp.Data.getEmployeeInfo().get员工代码());
                            userInfo.setRoleId(loginResp.Data.getEmployeeInfo().get角色()+"");
                        }
                        userInfo.setPlaceID(placeId);
                        userInfo.setAeguurl(userAugeurl);
                        userInfo.setPlaceName(placeName);
                        userInfo.setPlaceDetailBean(placeDetailBean);
                        NimApplication.setUserInfo(userInfo);
                        // Data, remote data and tables are each null-checked before get定位距离() is
                        // read from the first row; otherwise dwjl keeps its previous value.
                        if (loginResp.Data != null && loginResp.Data.getRemoteData() != null
                                && loginResp.Data.getRemoteData().getTables() != null
                                && !loginResp.Data.getRemoteData().getTables().isEmpty()) {
                            NimApplication.dwjl=loginResp.Data.getRemoteData().getTables().get(0).get定位距离();
                        }
                        activity.login();
                    } else {
                        Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                        activity.progressHUD.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, activity.getResources().getString(R.string.dlsb), Toast.LENGTH_SHORT).show();
                    activity.progressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Overload taking a URL: looks up the place there, passes the agent URL to setAugeurl and then
     * calls the one-argument sendSmsCode, which reads it. Only error_code 0 continues, and
     * progressHUD is not touched here.
     */
    public void sendSmsCode(String url, final String mobile) {
        model.getplaceInfo(url, mobile, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.dldzsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                PlaceInfoResp infoResp = basegson.fromJson(response, PlaceInfoResp.class);
                if (infoResp.error_code == 0) {
                    setAugeurl(infoResp.data.placeInfo.getAgentUrl());
                    sendSmsCode(mobile);
                }

            }
        });

    }

    /**
     * Code-login entry: on a successful lookup it copies each non-empty place setting into
     * NimApplication, so empty values keep earlier ones. It then calls login with the place's
     * agent URL, details, name and id, the id made a string so that 12 becomes "12". Lookup
     * failures show a toast and dismiss progressHUD.
     */
    public void messageLogin(String url, final String username, final String code) {
        model.getplaceInfo(url, username, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.dldzsb), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                PlaceInfoResp infoResp = basegson.fromJson(response, PlaceInfoResp.class);
                if (infoResp.error_code == 0) {
                    setAugeurl(infoResp.data.placeInfo.getAgentUrl());
                    if (!TextUtils.isEmpty(infoResp.data.placeDetail.getIsShowWatermark())) {
                        NimApplication.isShowWatermark = infoResp.data.placeDetail.getIsShowWatermark();
                    }
                    if (!TextUtils.isEmpty(infoResp.data.placeDetail.getIsValidGps())) {
                        NimApplication.isValidGps = infoResp.data.placeDetail.getIsValidGps();
                    }
                    if (!TextUtils.isEmpty(infoResp.data.placeDetail.getLatitude())) {
                        NimApplication.lat = infoResp.data.placeDetail.getLatitude();
                    }
                    if (!TextUtils.isEmpty(infoResp.data.placeDetail.getLongitude())) {
                        NimApplication.lon = infoResp.data.placeDetail.getLongitude();
                    }
                    if (!TextUtils.isEmpty(infoResp.data.placeInfo.getPlaceFoodPicPrefix())) {
                        NimApplication.foodImgPath = infoResp.data.placeInfo.getPlaceFoodPicPrefix();
                    }
                    login(username, code, infoResp.data.placeInfo.getAgentUrl(), infoResp.data.placeDetail,infoResp.data.placeInfo.getPlaceName(),infoResp.data.placeInfo.getId()+"");
                } else {
                    Toast.makeText(activity, infoResp.msg, Toast.LENGTH_SHORT).show();
                    activity.progressHUD.dismiss();
                }

            }
        });
    }
}
