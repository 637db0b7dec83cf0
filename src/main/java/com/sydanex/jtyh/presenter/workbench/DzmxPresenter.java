/*
 * Fetches detail rows for one account over a date range and hands the rows to DzmxActivity. It
 * runs the same remote stored procedure as DzcxPresenter, with the account as the first argument
 * and '1' as the last. The refresh indicator is switched on before the request and off in both the
 * error and response paths.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.DzmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DzmxActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DzmxPresenter extends BasePresenter {
    BaseSecondPageModel baseSecondPageModel;
    DzmxActivity activity;
    String comstr;

    public DzmxPresenter(DzmxActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Doubles single quotes so each value stays inside its quoted literal; null is returned
     * unchanged.
     */
    private static String escapeSqlString(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void getDzmx(String zh, String startTime, String endTime) {
        activity.setRefresh(true);
        // Example: a zh of 12'3 appears as '12''3' in the exec string, followed by the converted
        // dates and '1'.
        comstr = "exec [ETF_打折查询]'" + escapeSqlString(zh) + "','" + escapeSqlString(DateUtils.toHengMode(startTime)) + "','" + escapeSqlString(DateUtils.toHengMode(endTime)) + "','1'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                DzmxResp resp = basegson.fromJson(response, DzmxResp.class);
                // Success requires both error fields to be zero; otherwise the server's msg is
                // toasted and the list is left as it was.
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindData(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
