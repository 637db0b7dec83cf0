/*
 * Drives the page held by BaseSecondWebActivity. Each public method sends one request through
 * BaseSecondPageModel or WorkBenchModel, using the inherited dlurl and token. Most requests are
 * stored-procedure commands; getPersonInfo and login use other WorkBenchModel requests. When a
 * reply arrives, it is parsed with basegson and either handed to a bind method on the activity or
 * turned into a toast. Command text is built in the shared comstr field, which each call
 * overwrites before sending; no callback reads it back, so a later call only replaces the text,
 * not a pending reply.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.WorkBenchModel;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.DazResp;
import com.sydanex.jtyh.net.Resp.FangtResp;
import com.sydanex.jtyh.net.Resp.FangxResp;
import com.sydanex.jtyh.net.Resp.HujTypeResp;
import com.sydanex.jtyh.net.Resp.LoginResp;
import com.sydanex.jtyh.net.Resp.PlaceListResp;
import com.sydanex.jtyh.net.Resp.QyResp;
import com.sydanex.jtyh.net.Resp.ZsqqResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.BaseSecondWebActivity;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;
import com.sydanex.jtyh.util.PasswordHelp;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class JsftPresenter extends BasePresenter {
    BaseSecondPageModel baseSecondPageModel;
    WorkBenchModel model;
    /**
     * Same object passed to the superclass, kept with its concrete type so the callbacks can reach
     * its bind methods and public fields such as flQp, placeName and zdh.
     */
    BaseSecondWebActivity activity;
    /**
     * Last command text built by any method; every command method overwrites it before sending.
     */
    String comstr;

    public JsftPresenter(BaseSecondWebActivity mView) {
        super(mView);
        activity = mView;
        baseSecondPageModel = new BaseSecondPageModel();
        model = new WorkBenchModel();
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void fangtList() {
        // No arguments, so the command is a fixed string with nothing to escape.
        comstr = "exec [ETF_房态颜色]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                FangtResp fangtResp = basegson.fromJson(response, FangtResp.class);
                // Success is err_code 0; any other code shows the server's msg and binds nothing.
                if (fangtResp.err_code == 0) {
                    activity.bindFangt(fangtResp.data.getData());
                } else {
                    Toast.makeText(activity, fangtResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void qyList() {
        comstr = "exec [ETF_区域]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                QyResp qyResp = basegson.fromJson(response, QyResp.class);
                // This reply type is checked through error_code, not err_code; 0 binds the region
                // rows.
                if (qyResp.error_code == 0) {
                    activity.bindQy(qyResp.data.getData());
                } else {
                    Toast.makeText(activity, qyResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void fangxList() {
        comstr = "exec [ETF_房型]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                FangxResp fangxResp = basegson.fromJson(response, FangxResp.class);
                // Same error_code test as qyList; the rows go to bindFxData.
                if (fangxResp.error_code == 0) {
                    activity.bindFxData(fangxResp.data.getData());
                } else {
                    Toast.makeText(activity, fangxResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getPersonInfo() {
        // Not a stored-procedure command: WorkBenchModel builds this request, and the reply's Data
        // is passed to bindPlace when ErrCode is 0.
        model.getPersonInfo(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.hqcslbsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                PlaceListResp placeListResp = basegson.fromJson(response, PlaceListResp.class);
                if (placeListResp.ErrCode == 0) {
                    activity.bindPlace(placeListResp.Data);
                } else {
                    Toast.makeText(activity, placeListResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Logs in again at augeurl with the given phone and password for placeId. Success replaces the
     * stored user info and refreshes the place header and list. A network error or a non-zero
     * ErrCode signs the user out and returns to LoginActivity.
     */
    public void login(String phone, String pw, String placeId, String augeurl) {
        String devicesid;
        // Build.SERIAL is read on API 9 and above; older devices get a synthetic id built below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            devicesid = Build.SERIAL;
        } else {
            // Each length % 10 is one digit appended as text, so the id is "jtyh" plus 13 digits;
            // for example, a 12-character BOARD adds "2" and a 7-character BRAND adds "7".
            devicesid = "jtyh" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
        }
        model.login(augeurl, phone, pw, devicesid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.csqhsb), Toast.LENGTH_SHORT).show();
                // A network failure clears the saved login before leaving, so returning to this
                // page needs a fresh sign-in.
                NimApplication.clearLoginInfo();
                LoginActivity.jumpToCurrentPage(activity);
                activity.finish();
            }

            @Override
            public void onResponse(String response, int id) {
                LoginResp loginResp = basegson.fromJson(response, LoginResp.class);
                if (loginResp.ErrCode == 0) {
                    // The new UserInfo combines the caller's phone, placeId and augeurl, the
                    // activity's placeName, the result of PasswordHelp.jmPassword(pw), and the
                    // token and employee data from the reply.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setAccount(phone);
                    String passw = PasswordHelp.jmPassword(pw);
                    userInfo.setPassword(passw);
                    userInfo.setToken(loginResp.Data.getAccessToken());
                    userInfo.setPlaceID(placeId);
                    userInfo.setEmployeeHeadImage(loginResp.Data.getEmployeeHeadImage());
                    userInfo.setAeguurl(augeurl);
                    userInfo.setEmployeeInfo(loginResp.Data.getEmployeeInfo());
                    // Role id is stored as the String.valueOf text of the employee's role value;
                    // gh comes from the employee code.
                    userInfo.setRoleId(String.valueOf(loginResp.Data.getEmployeeInfo().get角色()));
                    userInfo.setGh(loginResp.Data.getEmployeeInfo().get员工代码());
                    userInfo.setPlaceName(activity.placeName);
                    // Stored before the header text and adapter are refreshed, so anything they
                    // read from NimApplication already sees the new user.
                    NimApplication.setUserInfo(userInfo);
                    activity.placceName.setText(activity.placeName);
                    activity.placeListAdapter.notifyDataSetChanged();
                    Toast.makeText(activity, getString(R.string.csyqh), Toast.LENGTH_SHORT).show();
                } else {
                    // A non-zero ErrCode takes the same sign-out path as a network error, but
                    // shows the server's ErrMsg instead of the fixed text.
                    NimApplication.clearLoginInfo();
                    Toast.makeText(activity, loginResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    LoginActivity.jumpToCurrentPage(activity);
                    activity.finish();
                }
            }
        });
    }

    public void huj(String fangtdm, String fangxdm) {
        // Both codes are passed as quoted, escaped arguments; for example, fangtdm A1 and fangxdm
        // B2 give the arguments 'A1','B2'.
        comstr = "exec [ETF_呼叫] '" + escapeSql(fangtdm) + "','" + escapeSql(fangxdm) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.hjsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp baseResp = basegson.fromJson(response, BaseAnotherResp.class);
                if (baseResp.err_code == 0) {
                    Toast.makeText(activity, getString(R.string.hjcg), Toast.LENGTH_SHORT).show();
                    // On success the panel flQp is hidden and isQipShow is cleared together, so
                    // the activity's flag matches what is on screen.
                    activity.flQp.setVisibility(View.GONE);
                    activity.isQipShow=false;
                } else {
                    Toast.makeText(activity, baseResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the same hjsb failure text as huj; on err_code 0 the rows go to bindHjType.
     */
    public void hujType() {
        comstr = "exec [ETF_呼叫类型]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.hjsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                HujTypeResp hujTypeResp = basegson.fromJson(response, HujTypeResp.class);
                if (hujTypeResp.err_code == 0) {
                    activity.bindHjType(hujTypeResp.data.getData());
                } else {
                    Toast.makeText(activity, hujTypeResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void daz(String zdh, String zkl) {
        // gh is the first argument, followed by the two escaped values; the trailing :returnmsg
        // output names an output parameter whose value is read from the first data row of the
        // reply.
        comstr = "exec [ETF_打折] '" + gh + "','" + escapeSql(zdh) + "','" + escapeSql(zkl) + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.tjsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                DazResp dazResp = basegson.fromJson(response, DazResp.class);

                // Only the first row is read; an empty returnmsg shows the tjcg toast, and any
                // text is shown as it came from the server.
                if(TextUtils.isEmpty(dazResp.data.getData().get(0).getReturnmsg())){
                    Toast.makeText(activity, getString(R.string.tjcg), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(activity, dazResp.data.getData().get(0).getReturnmsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    public void shenq(String zdh, String leBie) {
        // Unlike daz, no gh and no output parameter are sent; the reply is still parsed as
        // DazResp.
        comstr = "exec [ETF_申请] '" + escapeSql(zdh) + "','" + escapeSql(leBie) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                DazResp staDataResp = basegson.fromJson(response, DazResp.class);
                // An empty row list counts as success, as does a first row with an empty
                // returnmsg; only a non-empty returnmsg is shown as a message.
                if (staDataResp.data.getData().size() < 1) {
                    Toast.makeText(activity, getString(R.string.sqcg), Toast.LENGTH_SHORT).show();
                } else {
                    if(TextUtils.isEmpty(staDataResp.data.getData().get(0).getReturnmsg())){
                        Toast.makeText(activity, getString(R.string.sqcg), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(activity, staDataResp.data.getData().get(0).getReturnmsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    public void zsqq() {
        // Only gh is passed; the returned returnmsg decides whether the next page opens.
        comstr = "exec [ETF_赠送请求] '" + gh + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.qjsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ZsqqResp zsqqResp = basegson.fromJson(response, ZsqqResp.class);
                if(TextUtils.isEmpty(zsqqResp.data.getData().get(0).getReturnmsg())){
                    // An empty returnmsg opens DiandListActivity for the activity's current zdh,
                    // roomName and roomId, passing the first row's get可赠额() as its String.valueOf
                    // text.
                    DiandListActivity.jumpToCurrentPage(activity,activity.zdh,activity.roomName,activity.roomId,String.valueOf(zsqqResp.data.getData().get(0).get可赠额()));
                }else {
                    Toast.makeText(activity, zsqqResp.data.getData().get(0).getReturnmsg(), Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

}
