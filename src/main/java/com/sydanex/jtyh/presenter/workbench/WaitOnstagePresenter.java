/*
 * Drives WaitOnStageActivity with three independent requests. The first is a filtered
 * stored-procedure query bound through bindData, the second is a parameterless list bound through
 * bindxf, and the third is an employee lookup through WaitOnstagelModel whose result is shown in
 * an EmployeeInfoDialog. The two SQL requests write their text into the shared comstr field and
 * send it through BaseSecondPageModel. The lookup goes through its own model and reads ErrCode and
 * ErrMsg rather than err_code and msg. Only getDtcx switches the activity's refresh state on and
 * off.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.WaitOnstagelModel;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.net.Resp.WaitOnstageResp;
import com.sydanex.jtyh.net.Resp.XfResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.EmployeeInfoDialog;
import com.sydanex.jtyh.ui.workbench.WaitOnStageActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WaitOnstagePresenter extends BasePresenter {
    WaitOnStageActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Used only by getPlaceEmployeeDetail.
     */
    WaitOnstagelModel model;

    public WaitOnstagePresenter(WaitOnStageActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        model = new WaitOnstagelModel();
    }

    /**
     * Shared by getDtcx and xfList; each call replaces the text before its own request is sent.
     */
    String comstr;

    // 转义单引号，避免拼接 SQL 时被注入
    private static String escapeSql(String value) {
        // Doubles single quotes so that each argument stays within its quoted literal. A null
        // argument ends up in the command as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Sends six positional arguments in this order: the two converted dates, then state, ftys,
     * ddlx and fangx, each escaped and wrapped in quotes. An empty filter is sent as ''.
     */
    public void getDtcx(String startDate, String endDate,String state,String ftys,String ddlx,String fangx) {
        comstr = "exec [ETF_待班查询] '" + escapeSql(DateUtils.toHengMode(startDate)) + "','" + escapeSql(DateUtils.toHengMode(endDate)) + "','"+escapeSql(state)+"','"+escapeSql(ftys)+"','"+escapeSql(ddlx)+"','"+escapeSql(fangx)
        +"'";
        // Set before the request so the refresh state covers the whole round trip; both callback
        // paths clear it again.
        activity.setRefresh(true);
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                WaitOnstageResp resp = basegson.fromJson(s, WaitOnstageResp.class);
                // Only err_code is checked here, whereas xfList also requires error_code to be
                // zero.
                if (resp.err_code == 0) {
                    activity.bindData(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }


    /**
     * Fetches a fixed list with no arguments and binds it through bindxf. It leaves the refresh
     * state untouched.
     */
    public void xfList() {
        comstr = "exec [ETF_小费列表]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                XfResp resp = basegson.fromJson(s, XfResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindxf(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 查询员工详情并弹窗显示
     */
    public void getPlaceEmployeeDetail(String employeeId) {
        model.getPlaceEmployeeDetail(dlurl,token,employeeId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                // This is the only callback in the file that catches JsonParseException. A
                // malformed body therefore shows the jxsb toast instead of the exception
                // propagating out of onResponse.
                try {
                    PlaceEmloyeeDetailResp resp = basegson.fromJson(s, PlaceEmloyeeDetailResp.class);
                    if (resp.ErrCode == 0) {
                        // A new dialog is built for each successful lookup, using the activity as
                        // its context.
                        new EmployeeInfoDialog(activity,resp.Data).show();
                    } else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

}
