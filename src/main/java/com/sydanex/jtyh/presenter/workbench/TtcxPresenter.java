/*
 * Builds a stored-procedure command for a date range, sends it as raw SQL text through
 * BaseSecondPageModel, and binds the returned rows to TtcxListActivity. Both dates are converted
 * with DateUtils.toHengMode and quote-escaped before they are embedded. Every callback path ends
 * by clearing the activity's refresh state.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.TtcxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.TtcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TtcxPresenter extends BasePresenter {
    TtcxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;

    public TtcxPresenter(TtcxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Holds the last command text built; each getTdcx call overwrites it before sending.
     */
    String comstr;

    // 转义单引号，避免拼接 SQL 时被注入
    private static String escapeSql(String value) {
        // Doubling each single quote keeps a value inside its surrounding quoted literal, so ab'c
        // becomes ab''c. A null value is returned unchanged and then concatenates as the text
        // null.
        return value == null ? null : value.replace("'", "''");
    }

    public void getTdcx(String startDate, String endDate) {
        // Produces text of the form exec [ETF_退台信息] 'start','end', where each value is whatever
        // toHengMode returns, escaped.
        comstr = "exec [ETF_退台信息] '" + escapeSql(DateUtils.toHengMode(startDate)) + "','" + escapeSql(DateUtils.toHengMode(endDate)) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                TtcxResp resp = basegson.fromJson(s, TtcxResp.class);
                // Rows are bound only when both err_code and error_code are zero; otherwise the
                // server's msg is toasted.
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindData(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                // Runs after either branch, so the refresh state is cleared even when the server
                // reports an error.
                activity.setRefresh(false);
            }
        });
    }
}
