/*
 * Drives the workbench screen by sending requests through two model objects and turning each JSON
 * reply into calls on the fragment or into short toasts. Most requests take the inherited server
 * address and token, and each callback parses the reply with the inherited Gson instance, binds
 * data when the error codes are zero and otherwise usually shows the server message or a fixed
 * string. Three methods build a stored-procedure command in the shared comstr field and send it
 * through the second-page model. Switching place is a two-step chain: changePlace fetches the
 * place details, then changeTargetPlace exchanges them for a new token, stores the updated user
 * info application-wide, reloads the workbench and reconnects the socket.
 */
package com.sydanex.jtyh.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.WorkBenchModel;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.net.Resp.GetNoticeResp;
import com.sydanex.jtyh.net.Resp.JialResp;
import com.sydanex.jtyh.net.Resp.KhglResp;
import com.sydanex.jtyh.net.Resp.LoginResp;
import com.sydanex.jtyh.net.Resp.NoticeOnDayResp;
import com.sydanex.jtyh.net.Resp.PlaceInfoResp;
import com.sydanex.jtyh.net.Resp.PlaceListResp;
import com.sydanex.jtyh.net.Resp.WkCodeResp;
import com.sydanex.jtyh.net.Resp.WorkBenchAnotherResp;
import com.sydanex.jtyh.selfUi.dialog.KhSrDialog;
import com.sydanex.jtyh.selfUi.dialog.QdDialog;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;

/**
 * Presenter层:用来将模型和视图衔接在一起,既从模型拿到数据给视图层展示,也要在视图层获取数据交给模型去处理
 */

public class WorkBenchPresenter extends BasePresenter {
    /**
     * The view every callback writes to, kept as the concrete fragment type so its bind methods,
     * progressHUD and placceName can be reached directly.
     */
    WorkbenchFragment workbenchFragment;
    /**
     * Serves the workbench requests: config, notices, place list, place info and place switching.
     */
    WorkBenchModel model;
    /**
     * Used only to send the raw stored-procedure commands built in comstr.
     */
    BaseSecondPageModel baseSecondPageModel;

    /**
     * Passes the fragment to BasePresenter as well and gives each presenter its own two model
     * instances.
     */
    public WorkBenchPresenter(WorkbenchFragment workbenchFragment) {
        super(workbenchFragment);
        this.workbenchFragment = workbenchFragment;
        this.model = new WorkBenchModel();
        this.baseSecondPageModel = new BaseSecondPageModel();
    }

    public void getPlaceWorkbenchConfig() {
        // The role id is read from the application-wide user info at call time, so after
        // changeTargetPlace stores a new role, the next call uses it.
        model.getPlaceWorkbenchConfig(dlurl, account, NimApplication.getUserInfo().getRoleId(), token,new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only this error path checks the fragment for null before toasting, and
                        // the toast text is the exception's own message rather than a resource
                        // string.
                        if (workbenchFragment!=null){
                        Toast.makeText(workbenchFragment.getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();}
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            WorkBenchAnotherResp workBenchAnotherResp = basegson.fromJson(response, WorkBenchAnotherResp.class);
                            // A zero ErrCode means success; a reply that fails to parse, or lacks
                            // fields the parse needs, lands in the catch and shows the qqyc text.
                            if (workBenchAnotherResp.ErrCode == 0) {
                                workbenchFragment.bindData(workBenchAnotherResp);
                            } else {
                                Toast.makeText(workbenchFragment.getActivity(), workBenchAnotherResp.ErrMsg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(workbenchFragment.getActivity(), getString(R.string.qqyc), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }
    public void getNotice(){
        // The start date is built by passing -30 as the offset to DateUtils and the end date by
        // its no-argument form; the literal "1" is sent as a further parameter.
        model.getNotice(dlurl, DateUtils.getCurrentDateString(-30)
                , DateUtils.getCurrentDateString(), "1", token, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(workbenchFragment.getActivity(), getString(R.string.qqyc), Toast.LENGTH_SHORT).show();
                        // The refresh indicator is cleared on every outcome: here on network
                        // error, and below after the try block whether parsing succeeded, failed
                        // or returned a non-zero code.
                        workbenchFragment.setRefresh(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            GetNoticeResp noticeResp =  basegson.fromJson(response, GetNoticeResp.class);
                            // A non-zero ErrCode is ignored without any message, unlike the other
                            // requests.
                            if(noticeResp.ErrCode == 0) {
                                workbenchFragment.bindNotice(noticeResp.Data);
                            }
                        }catch (Exception e) {
                            Toast.makeText(workbenchFragment.getActivity(), getString(R.string.qqyc), Toast.LENGTH_SHORT).show();
                        }
                        workbenchFragment.setRefresh(false);

                    }
                });
    }

    /**
     * Holds the KhSrDialog created by getKhsrList when it is shown.
     */
    KhSrDialog srDialog;
    private static final String YXAPPKEY = "YOUR_YUNXIN_APP_KEY"; // 云信appkey
    /**
     * Shared command buffer: getKhsrList, getWkCode and getJial each overwrite it and send it at
     * once, so it holds the string of the latest of those calls.
     */
    String comstr;

    public void getKhsrList()
    {
        // The account goes through sqlText and is placed inside single quotes; ':returnmsg output'
        // names an output parameter of the procedure.
        comstr = "exec [ETF_客户生日] '" + sqlText(account) + "','0',:returnmsg output";

        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Toast.makeText(workbenchFragment.getActivity(), getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    KhglResp khglResp = basegson.fromJson(response, KhglResp.class);
                    // Both err_code and error_code must be zero; any other value ends the callback
                    // with no message.
                    if (khglResp.err_code == 0 && khglResp.error_code == 0) {
                        if (khglResp.data == null)
                            return;
                        // The dialog is limited to the first reply with rows while isFirstLogin is
                        // true: with two rows the dialog shows and the flag turns false, so a
                        // later reply with rows shows nothing; with zero rows the flag stays true
                        // for the next call.
                        if (khglResp.data.getData().size() >=  1)
                        {
                            if (NimApplication.isFirstLogin)
                            {
                                srDialog = new KhSrDialog(workbenchFragment.getActivity(),1);
                                srDialog.show();
                            }
                            NimApplication.isFirstLogin = false;
                        }
                    }
                }catch (Exception e) {
                    Toast.makeText(workbenchFragment.getContext(),
                            workbenchFragment.getContext().getResources().getString(R.string.qqyc),Toast.LENGTH_SHORT).show();
                }

            }


        });

    }
    //得到人员的所在地列表
    public void getPersonInfo() {

        // The place list goes to bindPlace; a non-zero ErrCode shows the server's ErrMsg, and a
        // parse failure shows qqyc.
        model.getPersonInfo(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Toast.makeText(workbenchFragment.getActivity(), getString(R.string.hqcslbsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PlaceListResp placeListResp = basegson.fromJson(response, PlaceListResp.class);
                    if (placeListResp.ErrCode == 0) {

                        workbenchFragment.bindPlace(placeListResp.Data);


                    } else {
                        Toast.makeText(workbenchFragment.getActivity(), placeListResp.ErrMsg, Toast.LENGTH_SHORT).show();

                    }
                }catch (Exception e) {
                    Toast.makeText(workbenchFragment.getContext(),
                            workbenchFragment.getContext().getResources().getString(R.string.qqyc),Toast.LENGTH_SHORT).show();
                }
            }


        });
    }

    //UI层调用Mode层的业务方法改变当前所在地，再调用切换目标所在地，最后获取工作台数据
    public void changePlace(String placeId) {
        // The progress HUD shown here is dismissed on every path of this chain: this method's
        // error, non-zero and exception branches, and all exits of changeTargetPlace's callbacks;
        // the success branch leaves it open for changeTargetPlace to close.
        workbenchFragment.progressHUD.showWithStatus(getString(R.string.csqhclz));
        // Unlike the other requests, this one passes neither the server address nor the token,
        // only the place id and an empty string.
        model.getplaceInfo(placeId, "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Toast.makeText(workbenchFragment.getActivity(), getString(R.string.csqhsb), Toast.LENGTH_SHORT).show();
                workbenchFragment.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PlaceInfoResp placeInfoResp = basegson.fromJson(response, PlaceInfoResp.class);
                    if (placeInfoResp.error_code == 0) {
                        // The id sent on is taken from the reply, not the caller's placeId, and
                        // the whole reply is passed along because changeTargetPlace copies the
                        // agent URL, name and detail from it.
                        changeTargetPlace(String.valueOf(placeInfoResp.data.placeInfo.getId()), placeInfoResp);

                    } else {
                        Toast.makeText(workbenchFragment.getActivity(), placeInfoResp.msg, Toast.LENGTH_SHORT).show();
                        workbenchFragment.progressHUD.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(workbenchFragment.getActivity(), getString(R.string.csqhsb), Toast.LENGTH_SHORT).show();
                    workbenchFragment.progressHUD.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }
    //切换目标所在地
    public void changeTargetPlace(final String placeId, final PlaceInfoResp placeInfoResp) {
        // Expects a successful place-info reply, since its success path reads
        // placeInfoResp.data.placeInfo and placeDetail; a null there throws and falls into the
        // catch, which shows csqhsb and dismisses the HUD.
        model.changeTargetPlace(dlurl, placeId, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(workbenchFragment.getContext(), R.string.qqsb, Toast.LENGTH_SHORT).show();
                workbenchFragment.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LoginResp loginInfo = basegson.fromJson(response, LoginResp.class);
                    if (loginInfo.ErrCode == 0) {
                        UserInfo userInfoBean = NimApplication.getUserInfo();
                        if (loginInfo.Data != null) {
                            // The new token replaces the inherited field so later requests from
                            // this presenter use it, and is also stored on the user info.
                            token = loginInfo.Data.getAccessToken();
                            userInfoBean.setToken(loginInfo.Data.getAccessToken());
                            userInfoBean.setEmployeeHeadImage(loginInfo.Data.getEmployeeHeadImage());
                            userInfoBean.setEmployeeInfo(loginInfo.Data.getEmployeeInfo());
                            userInfoBean.setGh(loginInfo.Data.getEmployeeInfo().get员工代码());
                            userInfoBean.setRoleId(String.valueOf(loginInfo.Data.getEmployeeInfo().get角色()));
                            userInfoBean.setIsSuperAdmin(loginInfo.Data.getEmployeeInfo().getIsSuperAdmin());
                            userInfoBean.setMaxHistoryDays(loginInfo.Data.getWorkgroupAuthority().getMaxHistoryDays());
                            userInfoBean.setCountDownDays(loginInfo.Data.getWorkgroupAuthority().getCountDownDays());
                        }
                        // These place fields are written even when Data is null, taking placeId
                        // and the place-info reply rather than the login reply.
                        userInfoBean.setPlaceID(placeId);
                        userInfoBean.setAeguurl(placeInfoResp.data.placeInfo.getAgentUrl());
                        userInfoBean.setPlaceName(placeInfoResp.data.placeInfo.getPlaceName());
                        userInfoBean.setPlaceDetailBean(placeInfoResp.data.placeDetail);
                        userInfoBean.setPlaceInfoBean(placeInfoResp.data.placeInfo);
                        // The updated user info is set in memory and then persisted to preferences
                        // before updataLoginInfo runs.
                        NimApplication.setUserInfo(userInfoBean);
                        NimApplication.setUserInfoPreference(userInfoBean);
                        updataLoginInfo();
                        if (loginInfo.Data != null) {
                            NimApplication.dwjl = loginInfo.Data.getEmployeeInfo().get定位距离();
                        }
                        // Each of these four globals is overwritten only when the new place gives
                        // a non-empty value, so an empty field keeps the previous place's setting.
                        if (!TextUtils.isEmpty(placeInfoResp.data.placeDetail.getIsShowWatermark())){
                            NimApplication.isShowWatermark = placeInfoResp.data.placeDetail.getIsShowWatermark();//水印
                        }
                        if (!TextUtils.isEmpty(placeInfoResp.data.placeDetail.getIsValidGps())){
                            NimApplication.isValidGps = placeInfoResp.data.placeDetail.getIsValidGps();//定位
                        }
                        if (!TextUtils.isEmpty(placeInfoResp.data.placeDetail.getLatitude())){
                            NimApplication.lat = placeInfoResp.data.placeDetail.getLatitude();//纬度
                        }
                        if (!TextUtils.isEmpty(placeInfoResp.data.placeDetail.getLongitude())){
                            NimApplication.lon = placeInfoResp.data.placeDetail.getLongitude();//经度
                        }
                        workbenchFragment.placceName.setText(StringUtils.getText(userInfoBean.getPlaceName()));
                        // getData reloads the workbench for the new place after the label is
                        // updated.
                        workbenchFragment.getData();
                        // The place id came from String.valueOf of a numeric id, so
                        // Integer.valueOf parses back the same number, e.g. 12 -> "12" -> 12; a
                        // non-numeric value would throw and land in the catch.
                        ConnectionSocket.getInstance(userInfoBean.getAccount(),workbenchFragment.getContext(),Integer.valueOf(userInfoBean.getPlaceID()));
                        // userInit runs on its own thread so this callback does not wait for it;
                        // an IOException there is only printed and never reaches the toast or HUD
                        // handling below.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ConnectionSocket.userInit();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                        // Flags the contact list for a reload after the place change.
                        NimApplication.getInstance().setNeedRefreshContacts(true);
                        Toast.makeText(workbenchFragment.getActivity(), getString(R.string.csyqh), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(workbenchFragment.getActivity(), loginInfo.ErrMsg, Toast.LENGTH_SHORT).show();

                    }
                    // Dismissed after both the success and the ErrCode branches; the catch
                    // dismisses separately.
                    workbenchFragment.progressHUD.dismiss();
                } catch (Exception e) {
                    Toast.makeText(workbenchFragment.getActivity(), getString(R.string.csqhsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    workbenchFragment.progressHUD.dismiss();
                }
            }
        });
    }

    public void getWkCode()
    {
        // The account is quoted the same way as in getKhsrList; the procedure has two output
        // parameters, and the code one comes back in data.param.
        comstr = "exec [ETF_GetWkCode] '" + sqlText(account) + "','0',:code output,:returnmsg output";

        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Toast.makeText(workbenchFragment.getContext(), getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    WkCodeResp wkCodeResp = basegson.fromJson(response, WkCodeResp.class);
                    if (wkCodeResp.err_code == 0 && wkCodeResp.error_code == 0) {
                        // The returned code is shown in a QdDialog; a reply with success codes but
                        // no data or param throws here and shows qqyc.
                        QdDialog dialog = new QdDialog(workbenchFragment.getContext(),wkCodeResp.data.getParam().getCode());
                        dialog.show();
                    }
                    else
                    {
                        Toast.makeText(workbenchFragment.getContext(), wkCodeResp.msg, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e) {
                    Toast.makeText(workbenchFragment.getContext(),
                            workbenchFragment.getContext().getResources().getString(R.string.qqyc),Toast.LENGTH_SHORT).show();
                }

            }


        });

    }

    public void getJial()
    {
        // Sends gh and the same getYyrq value twice, so both of those arguments are equal; no
        // output parameters are requested.
        comstr = "exec [ETF_佳丽] '" + sqlText(gh) + "','" + sqlText(NimApplication.getInstance().getYyrq()) + "','"
                + sqlText(NimApplication.getInstance().getYyrq())  + "','0'";

        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Toast.makeText(workbenchFragment.getActivity(), getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JialResp jialResp = basegson.fromJson(response, JialResp.class);
                    if (jialResp.err_code == 0 && jialResp.error_code == 0) {
                        if (jialResp.data == null)
                            return;
                        // Only the first row is bound: a reply with three rows shows row 0, and
                        // null data or an empty list ends silently.
                        if (jialResp.data.getData().size() == 0)
                            return;
                        workbenchFragment.bindJialData(jialResp.data.getData().get(0));
                    }
                    else
                    {
                        Toast.makeText(workbenchFragment.getActivity(), jialResp.msg, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e) {
                    Toast.makeText(workbenchFragment.getContext(),
                            workbenchFragment.getContext().getResources().getString(R.string.qqyc),Toast.LENGTH_SHORT).show();
                }

            }


        });

    }
    /**
     * Like getNotice it clears the refresh indicator on every outcome, but here a parse failure
     * shows jxsb instead of qqyc and a non-zero ErrCode shows ErrMsg.
     */
    public void getNoticeMessageForToday() {
        model.getNoticeMessageForToday(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(workbenchFragment.getActivity(), getString(R.string.qqyc), Toast.LENGTH_SHORT).show();
                workbenchFragment.setRefresh(false);


            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    NoticeOnDayResp noticeOnDay = basegson.fromJson(response, NoticeOnDayResp.class);
                    if (noticeOnDay.ErrCode == 0) {
                        workbenchFragment.bindOnDayNotice(noticeOnDay.Data);

                    } else {
                        Toast.makeText(workbenchFragment.getActivity(), noticeOnDay.ErrMsg, Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    Toast.makeText(workbenchFragment.getActivity(), getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
                workbenchFragment.setRefresh(false);

            }
        });
    }



}
