/*
 * Builds an exec string for the ETF_待班查询 procedure from two converted dates and four values, sends
 * it through BaseSecondPageModel.doRemoteSqlCommand, and binds the returned rows to
 * DtcxDeptDetailListActivity, turning the refresh indicator on before the request and off once the
 * request's callback has run.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.DtcxDeptDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DtcxDeptDetailListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DtcxDeptDetailPresenter extends BasePresenter {
    DtcxDeptDetailListActivity activity;
    BaseSecondPageModel baseSecondPageModel;

    public DtcxDeptDetailPresenter(DtcxDeptDetailListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Holds the most recent command string; each getDtcx call overwrites it.
     */
    String comstr;

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside its quoted literal, for example
        // O'Neil becomes O''Neil; a null value is returned as null and would appear as the text
        // null once concatenated.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Arguments go into the command in a fixed order: start date, end date, gh, bmm, csdm, reurl.
     * The two dates pass through DateUtils.toHengMode before being escaped.
     */
    public void getDtcx(String sdate, String edate, String bmm,String csdm,String reurl) {
        //待班查询
        comstr = "exec [ETF_待班查询] '" + escapeSql(DateUtils.toHengMode(sdate))
                + "','" + escapeSql(DateUtils.toHengMode(edate)) + "','" + escapeSql(String.valueOf(gh)) + "','"+escapeSql(bmm)+"','"+escapeSql(csdm)+"','"+escapeSql(reurl)+"'";
        activity.setRefresh(true);
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // This response uses err_code, msg and data fields, and the rows are read from
                // data.getData().
                DtcxDeptDetailResp scrDurFlowResp = basegson.fromJson(response, DtcxDeptDetailResp.class);
                if (scrDurFlowResp.err_code == 0) {
                    activity.bindData(scrDurFlowResp.data.getData());
                } else {
                    Toast.makeText(activity, scrDurFlowResp.msg, Toast.LENGTH_SHORT).show();
                }
                // Reached after both branches of the err_code check, so the indicator is cleared
                // whether rows were bound or a message was shown.
                activity.setRefresh(false);
            }
        });
    }

}
