/*
 * Fetches rows for a date range and the logged-in user's gh from a remote stored procedure, then
 * binds them to FqcxListActivity. Both callbacks clear the activity's refresh indicator, and
 * success needs both err_code and error_code at zero.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.FqcxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.FqcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FqcxPresenter extends BasePresenter {
    BaseSecondPageModel baseSecondPageModel;
    FqcxListActivity activity;
    String comstr;

    public FqcxPresenter(FqcxListActivity activity) {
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

    public void getFqcx(String startTime, String endTime) {
        // The third argument is left empty; gh is the job number inherited from BasePresenter, and
        // both dates go through toHengMode first.
        comstr = "exec [ETF_房情查询] '" + escapeSqlString(DateUtils.toHengMode(startTime)) + "','" + escapeSqlString(DateUtils.toHengMode(endTime)) + "','','" + escapeSqlString(gh) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                FqcxResp resp = basegson.fromJson(response, FqcxResp.class);
                // On failure the server's msg is toasted and nothing is bound.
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
