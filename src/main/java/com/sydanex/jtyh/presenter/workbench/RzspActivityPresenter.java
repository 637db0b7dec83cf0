/*
 * Sends one exec [ETF_updateemployee] command built from the current user's get手机() value and a
 * status string, then reports back to RzspActivity. rzspStar is called before the request, and
 * rzspSuccess or rzspFailed is called afterwards. Failure text comes from the server's msg, or
 * from the wlyc or jxsb resource strings for network and parse errors.
 */
package com.sydanex.jtyh.presenter.workbench;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.RzspActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RzspActivityPresenter extends BasePresenter {

    RzspActivity activity;

    BaseSecondPageModel model;

    public RzspActivityPresenter(RzspActivity rzspActivity) {
        super(rzspActivity);
        activity = rzspActivity;
        model = new BaseSecondPageModel();
    }

    public void rzsp(String status) {
        activity.rzspStar();
        // The arguments are phone, status, the literal '3' and the returnmsg output parameter. For
        // example, status "1" gives exec [ETF_updateemployee] '<phone>','1','3',:returnmsg output.
        // Both text values go through sqlText.
        final String comstr = "exec [ETF_updateemployee] '" +
                sqlText(userInfo.getEmployeeInfo().get手机()) + "','" + sqlText(status) + "','3'," +
                ":returnmsg output";

        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                activity.rzspFailed(Utils.getResourceString(activity, R.string.wlyc));
            }

            @Override
            public void onResponse(String s, int i) {

                try {
                    BaseAnotherResp baseAnotherResp = basegson.fromJson(s, BaseAnotherResp.class);

                    // Only err_code decides the outcome here; a non-zero value passes the server's
                    // msg through as the failure text.
                    if (baseAnotherResp.err_code == 0) {
                        activity.rzspSuccess();
                    } else {
                        activity.rzspFailed(baseAnotherResp.msg);
                    }

                } catch (JsonParseException e) {
                    activity.rzspFailed(Utils.getResourceString(activity, R.string.jxsb));
                }

            }
        });

    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal; a null value becomes
     * "null".
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }


}
