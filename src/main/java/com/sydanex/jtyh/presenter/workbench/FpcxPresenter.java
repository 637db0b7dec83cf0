/*
 * Loads rows for a date range and the logged-in account by running a remote stored procedure, then
 * binds the rows to FpcxListActivity. The refresh indicator is set before the request and cleared
 * in both callbacks. A response counts as successful only when both err_code and error_code are
 * zero.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.FpcxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.FpcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FpcxPresenter extends BasePresenter {
    BaseSecondPageModel baseSecondPageModel;
    FpcxListActivity activity;
    String comstr;

    public FpcxPresenter(FpcxListActivity activity) {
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

    public void getFpcx(String startTime, String endTime) {
        activity.setRefresh(true);
        // Dates go through toHengMode and then escaping; account is inherited from BasePresenter,
        // so the query is tied to whoever is logged in.
        comstr = "exec ETF_发票查询 '" + escapeSqlString(DateUtils.toHengMode(startTime)) + "','" + escapeSqlString(DateUtils.toHengMode(endTime)) + "','" + escapeSqlString(account) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                FpcxResp resp = basegson.fromJson(response, FpcxResp.class);
                // On failure the server's msg is toasted and the current list stays as it was.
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
