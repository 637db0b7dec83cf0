/*
 * Runs one remote stored-procedure call for a date range and hands the resulting rows to
 * CdfkListActivity. The SQL text is assembled by hand: each date is normalised by
 * DateUtils.toHengMode and then quote-escaped. The activity's refresh indicator is switched off on
 * every outcome, error or success.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.CdfkResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.CdfkListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CdfkPresenter extends BasePresenter {

    CdfkListActivity activity;

    BaseSecondPageModel baseSecondPageModel;

    public CdfkPresenter(CdfkListActivity cdfkListActivity) {
        super(cdfkListActivity);
        this.activity=cdfkListActivity;
        baseSecondPageModel=new BaseSecondPageModel();
    }

    /**
     * The field is rebuilt on each call and read only when the request is sent.
     */
    String comstr;
    public void getCdfk(String strStartTime, String strEndTime) {
        // Each date is escaped after conversion, so a value containing a quote such as a'b is sent
        // as a''b. The third argument is always an empty string.
        comstr = "exec [ETF_迟到罚款] '" + escapeSql(DateUtils.toHengMode(strStartTime)) + "','" + escapeSql(DateUtils.toHengMode(strEndTime)) + "','',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                CdfkResp resp=basegson.fromJson(s, CdfkResp.class);
                // Both err_code and error_code must be 0; if either is non-zero, the server's msg
                // is shown instead of data.
                if (resp.err_code==0&&resp.error_code==0){
                    activity.bindData(resp.data.getData());
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                // This runs after either branch, so the spinner stops even when the server reports
                // an error.
                activity.setRefresh(false);
            }
        });
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(String value) {
        // A null value is returned as null; string concatenation then writes the text null between
        // the quotes.
        return value == null ? null : value.replace("'", "''");
    }

}
