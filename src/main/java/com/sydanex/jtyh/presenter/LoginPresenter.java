/*
 * Runs password login, SMS-code login and the place lookup that comes before each, for a
 * LoginActivity. Requests go through LoginModel and MessageLoginModel, and the answers arrive in
 * StringCallback handlers. Each login first fetches place info for the account and copies the
 * non-empty place settings into NimApplication statics. It then sends the login request using the
 * place's agent URL. A successful login builds a UserInfo, publishes it to NimApplication and
 * preferences, records the account as last used in the app config, and then calls
 * activity.login(). A login failure shows a dialog or toast and dismisses activity.progressHUD.
 */
package com.sydanex.jtyh.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.LoginModel;
import com.sydanex.jtyh.model.MessageLoginModel;
import com.sydanex.jtyh.net.Entity.ConfigBean;
import com.sydanex.jtyh.net.Entity.PlaceDetailBean;
import com.sydanex.jtyh.net.Entity.PlaceInfoBean;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.LoginResp;
import com.sydanex.jtyh.net.Resp.MessgeLoginResp;
import com.sydanex.jtyh.net.Resp.PlaceInfoResp;
import com.sydanex.jtyh.net.Resp.SendSmsCodeResp;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.util.PasswordHelp;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LoginPresenter extends BasePresenter {

    private final static String YXAPPKEY = "YOUR_APP_KEY";
    /**
     * The view this presenter reports to; its progressHUD is dismissed on each login failure path.
     */
    LoginActivity activity;
    /**
     * Serves the place lookup, the password login and the SMS code request.
     */
    LoginModel model;
    /**
     * Serves the place lookup and the login for the code flow.
     */
    MessageLoginModel messageLoginModel;

    /**
     * Passes the activity to BasePresenter and creates both models, which every request method
     * below uses.
     */
    public LoginPresenter(LoginActivity activity) {
        super(activity);
        this.activity = activity;
        model = new LoginModel();
        messageLoginModel = new MessageLoginModel();
    }

    /**
     * First step of password login: looks up the place for the account with an empty URL. Only
     * error_code 0 moves on to login(). Every other exit here dismisses progressHUD.
     */
    public void loginPost(final String username, final String password) {
        model.getplaceInfo("", username, new StringCallback() {
            @Override
            public void onError(final Call call, Exception e, int id) {
                // A network failure of the lookup shows the dldzsb dialog and ends the wait.
                activity.showLoginFailDialog(getString(R.string.dldzsb));
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Parsing sits inside the try, so a malformed body, or a null data,
                    // placeDetail or placeInfo, ends in the catch and the jxsb toast.
                    PlaceInfoResp infoResp = basegson.fromJson(response, PlaceInfoResp.class);
                    if (infoResp.error_code == 0) {
                        // Each setting is copied only when non-empty, so an empty or null value
                        // from the server keeps whatever NimApplication already held.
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
                        // The place id becomes a string by concatenation, for example id 37 gives
                        // "37". The agent URL becomes the address of the login request.
                        login(username, password, infoResp.data.placeInfo.getId() + "", infoResp.data.placeInfo.getAgentUrl(), infoResp.data.placeDetail, infoResp.data.placeInfo.getPlaceName(), infoResp.data.placeInfo);
                    } else {
                        activity.showLoginFailDialog(infoResp.msg);
                        activity.progressHUD.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    activity.progressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Second step of password login: posts the credentials, the app version name and the device id
     * to userAugeurl. The place id, details, name and info bean are only stored on the user
     * record.
     */
    public void login(final String username, final String password, String placeID, String userAugeurl, PlaceDetailBean placeDetailBean, String placeName, PlaceInfoBean placeInfoBean) {
        model.login(userAugeurl, Utils.getVerName(activity), username, password, Utils.getDevicesId(), new StringCallback() {
            @Override
            public void onError(final Call call, Exception e, int id) {
                activity.showLoginFailDialog(getString(R.string.dlsb));
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The body is parsed first as BaseResp to read ErrCode, and only on 0 is it
                    // parsed again as LoginResp for the Data payload.
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        LoginResp loginResp = basegson.fromJson(response, LoginResp.class);
                        // An existing record stored for this account is reused, so fields not set
                        // below keep their stored values. A new UserInfo is made only when none is
                        // found.
                        UserInfo userInfo = NimApplication.getUserInfoFromPreference(username);
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        userInfo.setAccount(username);
                        // The password passes through PasswordHelp.jmPassword before it is stored.
                        userInfo.setPassword(PasswordHelp.jmPassword(password));
                        // When Data is present, getEmployeeInfo() and getWorkgroupAuthority() are
                        // dereferenced directly. If either is null, the exception goes to the
                        // catch and the jxsb toast.
                        if (loginResp.Data != null) {
                            userInfo.setToken(loginResp.Data.getAccessToken());
                            userInfo.setEmployeeHeadImage(loginResp.Data.getEmployeeHeadImage());
                            userInfo.setEmployeeInfo(loginResp.Data.getEmployeeInfo());
                            userInfo.setGh(loginResp.Data.getEmployeeInfo().get员工代码());
                            // The role is stored as a string, for example role 2 becomes "2".
                            userInfo.setRoleId(loginResp.Data.getEmployeeInfo().get角色() + "");
                            userInfo.setIsSuperAdmin(loginResp.Data.getEmployeeInfo().getIsSuperAdmin());
                            userInfo.setMaxHistoryDays(loginResp.Data.getWorkgroupAuthority().getMaxHistoryDays());
                            userInfo.setCountDownDays(loginResp.Data.getWorkgroupAuthority().getCountDownDays());
                        }
                        userInfo.setPlaceID(placeID);
                        userInfo.setAeguurl(userAugeurl);
                        userInfo.setPlaceName(placeName);
                        userInfo.setPlaceDetailBean(placeDetailBean);
                        userInfo.setPlaceInfoBean(placeInfoBean);
                        // dwjl is overwritten only when Data is present; otherwise it keeps its
                        // previous value.
                        if (loginResp.Data != null) {
                            NimApplication.dwjl=loginResp.Data.getEmployeeInfo().get定位距离();
                        }
                        NimApplication.lastAccount=username;
                        // The record is published in memory and to preferences. The app config,
                        // created fresh if none is stored, then records this account before
                        // activity.login() continues.
                        NimApplication.setUserInfo(userInfo);
                        NimApplication.setUserInfoPreference(userInfo);
                        ConfigBean configBean=PreferenceUtil.getAppConfig(activity);
                        if(configBean==null){
                            configBean=new ConfigBean();
                        }
                        configBean.setLastAccount(username);
                        PreferenceUtil.saveAppConfig(activity,configBean,basegson);
                        activity.login();
                    } else {
                        activity.showLoginFailDialog(baseResp.ErrMsg);
                        activity.progressHUD.dismiss();
                    }

                } catch (Exception e) {
                    activity.progressHUD.dismiss();
                    Toast.makeText(activity, activity.getResources().getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Writes the account and token through PreferenceUtil using the activity.
     */
    private void saveYxLoginInfo(final String account, final String token) {
        PreferenceUtil.saveUserAccount(account, activity);
        PreferenceUtil.saveUserToken(token, activity);
    }

    /**
     * Looks up the place for an account to get its agent URL and logo data, and passes isLogin on
     * to activity.loadLogo unchanged. A non-zero error_code shows the server msg as a toast.
     */
    public void getplaceInfo(String account, final boolean isLogin) {
        model.getplaceInfo("", account, new StringCallback() {
            @Override
            public void onError(final Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                PlaceInfoResp infoResp = basegson.fromJson(response, PlaceInfoResp.class);
                if (infoResp.error_code == 0) {
                    // The agent URL goes to setAugeurl before loadLogo runs.
                    setAugeurl(infoResp.data.placeInfo.getAgentUrl());
                    activity.loadLogo(infoResp.data, isLogin);
                } else {
                    Toast.makeText(activity, infoResp.msg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * First step of code login: looks up the place at url and copies the non-empty place settings
     * as loginPost does. Lookup failures show a toast and dismiss progressHUD.
     */
    public void messageLogin(String url, final String username, final String code) {
        messageLoginModel.getplaceInfo(url, username, new StringCallback() {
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
                    // login2 reads getAugeurl() for its request, so the setAugeurl call above must
                    // run first. The agent URL passed here is only stored on the record.
                    login2(username, code, infoResp.data.placeInfo.getAgentUrl(), infoResp.data.placeDetail, infoResp.data.placeInfo.getPlaceName(), infoResp.data.placeInfo.getId() + "");
                } else {
                    Toast.makeText(activity, infoResp.msg, Toast.LENGTH_SHORT).show();
                    activity.progressHUD.dismiss();
                }

            }
        });
    }

    /**
     * Second step of code login: posts the account, code and device id. On ErrCode 0 it builds a
     * fresh UserInfo with an empty password instead of loading a stored one.
     */
    public void login2(final String username, final String code, String userAugeurl, PlaceDetailBean placeDetailBean, String placeName, String placeID) {
        messageLoginModel.messageLogin(getAugeurl(), username, code, Utils.getDevicesId(), new StringCallback() {
            @Override
            public void onError(final Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.dlsb), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                MessgeLoginResp loginResp = basegson.fromJson(response, MessgeLoginResp.class);
                if (loginResp.ErrCode == 0) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setAccount(username);
                    userInfo.setPassword("");
                    if (loginResp.Data != null) {
                        userInfo.setToken(loginResp.Data.getAccessToken());
                        userInfo.setEmployeeInfo(loginResp.Data.getEmployeeInfo());
                        userInfo.setGh(loginResp.Data.getEmployeeInfo().get员工代码());
                        userInfo.setRoleId(loginResp.Data.getEmployeeInfo().get角色() + "");

                    }
                    userInfo.setPlaceID(placeID);
                    userInfo.setAeguurl(userAugeurl);
                    userInfo.setPlaceName(placeName);
                    userInfo.setPlaceDetailBean(placeDetailBean);
                    NimApplication.setUserInfo(userInfo);
                    // dwjl is taken from the first row of the remote data tables, only when Data
                    // is present and the list is non-empty.
                    if (loginResp.Data != null && !loginResp.Data.getRemoteData().getTables().isEmpty()) {
                        NimApplication.dwjl = loginResp.Data.getRemoteData().getTables().get(0).get定位距离();
                    }
                    NimApplication.lastAccount = username;
                    NimApplication.setUserInfo(userInfo);
                    NimApplication.setUserInfoPreference(userInfo);
                    // The config comes from NimApplication.getConfigBean() and is saved with this
                    // account as last used.
                    ConfigBean configBean = NimApplication.getConfigBean();
                    configBean.setLastAccount(username);
                    PreferenceUtil.saveAppConfig(activity, configBean, basegson);
                    activity.login();
                } else {
                    Toast.makeText(activity, loginResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    activity.progressHUD.dismiss();
                }

            }
        });
    }

    /**
     * Requests an SMS code for mobile at the URL from getAugeurl(), so a place lookup that calls
     * setAugeurl should come first. On ErrCode 0 activity.sendCode() is called; otherwise ErrMsg
     * is shown.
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


}
