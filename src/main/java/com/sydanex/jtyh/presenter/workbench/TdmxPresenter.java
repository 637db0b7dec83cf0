/*
 * Fetches the rows of the ETF_退单明细 procedure for a date range and two filter values by sending the
 * call as text to the remote SQL endpoint, then binds them to TdmxActivity or shows the server
 * message. The refresh indicator is cleared after a transport error and after each parsed
 * response.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.TdmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.TdmxActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TdmxPresenter extends BasePresenter {
    TdmxActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;
    public TdmxPresenter(TdmxActivity view) {
        super(view);
        activity=view;
        baseSecondPageModel=new BaseSecondPageModel();
    }

    public void getTdcx(String startDate, String endDate, String tdfs, String tdzl) {
        // Arguments go in the order start date, end date, tdfs, tdzl, each with quotes doubled by
        // escapeSql so a value like a'b stays inside its literal as 'a''b'.
        comstr="exec [ETF_退单明细] '"+ escapeSql(DateUtils.toHengMode(startDate)) +"','"+escapeSql(DateUtils.toHengMode(endDate))+"','"+escapeSql(tdfs)+"','"+escapeSql(tdzl)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl,comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {

                    TdmxResp resp = basegson.fromJson(response, TdmxResp.class);
                    // Rows are bound only when both status fields are 0; otherwise msg is shown
                    // and the current list is kept.
                    if (resp.err_code == 0&&resp.error_code==0) {

                        activity.bindData(resp.data.getData());


                    } else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();

                    }
                    activity.setRefresh(false);



            }
        });
    }

    //转义单引号，防止拼接的SQL被注入
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
