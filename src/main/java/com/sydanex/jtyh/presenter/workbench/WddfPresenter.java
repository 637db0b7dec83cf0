/*
 * Serves WddfListActivity with several independent reads. Most of them write an exec command for a
 * named stored procedure into comstr, embedding account, gh or caller values after quote-escaping.
 * They send that text through BaseSecondPageModel and require both err_code and error_code to be
 * zero. The two room-status methods instead call WorkBenchModel with account and check ErrCode.
 * Successful replies are passed to bind methods on the activity, and only the room-status methods
 * switch the refresh state.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.WorkBenchModel;
import com.sydanex.jtyh.net.Resp.DfrzsdzHzResp;
import com.sydanex.jtyh.net.Resp.FangxResp;
import com.sydanex.jtyh.net.Resp.FxhzResp;
import com.sydanex.jtyh.net.Resp.JsftResp;
import com.sydanex.jtyh.net.Resp.JssrResp;
import com.sydanex.jtyh.net.Resp.QyResp;
import com.sydanex.jtyh.net.Resp.QyhzResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.WddfListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 包含区域、房型列表查询，房态，即时数据、订房汇总、按照区域汇总、
 * 按照房型汇总、个人订房等预定点房信息
 */
public class WddfPresenter extends BasePresenter {
    WddfListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    WorkBenchModel model;

    public WddfPresenter(WddfListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        model = new WorkBenchModel();
    }

    /**
     * Overwritten by each SQL-based method in this class just before its request.
     */
    String comstr;

    // 转义单引号，避免拼接 SQL 时被注入
    private static String escapeSql(String value) {
        // Doubles single quotes so a value cannot end its quoted literal early; a null value is
        // embedded as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    public void qyList() {
        comstr = "exec [ETF_区域]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                QyResp resp = basegson.fromJson(s, QyResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    // When both error codes are zero but there is no data block, the callback
                    // returns without binding or toasting.
                    if (resp.data == null) return;
                    activity.bindQy(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void fangxList() {
        comstr = "exec [ETF_房型]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                FangxResp resp = basegson.fromJson(s, FangxResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    // Same early return as qyList: a missing data block leaves the room-type list
                    // unbound.
                    if (resp.data == null) return;
                    activity.bindFxData(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 我的当前房态
     */
    public void getMyNowRoomStatus() {
        // Turned on before the call; both callback paths turn it off again.
        activity.setRefresh(true);
        model.getmynowroomstatus(dlurl, token, account, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                JsftResp resp = basegson.fromJson(s, JsftResp.class);
                if (resp.ErrCode == 0) {
                    activity.bindJsft(resp.Data);
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * 团队房房态
     */
    public void getgrouproomstatus() {
        activity.setRefresh(true);
        // Differs from getMyNowRoomStatus only in which model method it calls. Both parse JsftResp
        // and bind through bindJsft.
        model.getgrouproomstatus(dlurl, token, account, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                JsftResp resp = basegson.fromJson(s, JsftResp.class);
                if (resp.ErrCode == 0) {
                    activity.bindJsft(resp.Data);
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                // Cleared after either branch, so the refresh state is never left on once a reply
                // arrives.
                activity.setRefresh(false);
            }
        });
    }


    /**
     * 即时数据
     */
    public void getShuj() {
        // The inherited account is escaped in the same way as caller values before it is embedded.
        comstr = "exec [ETF_即时收入] '" + escapeSql(account) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                JssrResp resp = basegson.fromJson(s, JssrResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    if (resp.data == null) return;
                    // Only the first row is bound. An empty list binds nothing and shows no toast.
                    if (resp.data.getData().size() > 0) {
                        activity.bindJssr(resp.data.getData().get(0));
                    }
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 获取订房汇总，只处理 type 为 "4" 的个人汇总
     */
    public void getDfhz(String key, final String type) {
        // A null or empty key returns before any request is made, so the view is left unchanged.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The arguments are key twice, then account, two empty strings and type. For example, key
        // K with type 4 gives exec [ETF_订房汇总] 'K','K','<account value>','','','4'.
        comstr = "exec [ETF_订房汇总] '" + escapeSql(key) + "','" + escapeSql(key) + "','" + escapeSql(account) + "','','','"+escapeSql(type)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                // type is captured by the callback, which is why it is declared final. Replies for
                // any value other than "4" are neither parsed nor shown.
                if(type.equals("4")){
                    DfrzsdzHzResp resp = basegson.fromJson(s, DfrzsdzHzResp.class);
                    if (resp.err_code == 0 && resp.error_code == 0) {
                        if (resp.data == null) return;
                        activity.bindGrhz(resp.data.getData());
                    } else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * 获取区域汇总
     */
    public void getQyhz() {
        // Takes only the escaped account as its argument and binds the rows through bindQuhz.
        comstr = "exec [ETF_区域汇总] '" + escapeSql(account) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                QyhzResp resp = basegson.fromJson(s, QyhzResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindQuhz(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取房型汇总
     */
    public void getFxhz() {
        // Same shape as getQyhz, but uses the room-type summary procedure and bindfXhz.
        comstr = "exec [ETF_房型汇总] '" + escapeSql(account) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                FxhzResp resp = basegson.fromJson(s, FxhzResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindfXhz(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取个人订房
     */
    public void getGrdf(String date) {
        // gh is inherited; date is escaped and fills both the second and the third argument.
        comstr = "exec [ETF_个人订房] '" + escapeSql(gh) + "','"+escapeSql(date)+"','"+escapeSql(date)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                DfrzsdzHzResp resp = basegson.fromJson(s, DfrzsdzHzResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    // Uses the same DfrzsdzHzResp type and bindGrhz method as the type "4" branch
                    // of getDfhz.
                    activity.bindGrhz(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void ftysList() {
        comstr = "exec [ETF_房态颜色]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {

            }
        });

    }
}
