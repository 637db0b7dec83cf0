/*
 * Queries the stored procedure [ETF_签到记录] with a time range, building and floor filters and a type
 * value, and passes the rows to QdmxActivity.bindData. The command is sent as one exec string
 * through BaseSecondPageModel. The refresh indicator is set before sending and cleared in both
 * callbacks.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.QdmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.QdmxActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QdmxPresenter extends BasePresenter {

    QdmxActivity activity;
    String comstr;
    BaseSecondPageModel baseSecondPageModel ;
    public QdmxPresenter(QdmxActivity baseActivity) {
        super(baseActivity);
        this.activity=baseActivity;
        baseSecondPageModel =new BaseSecondPageModel();
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void getQdcx(String sttime,String endtime,String loudong,String lceng, String jflxstr) {
        activity.setRefresh(true);
        // Arguments in order: start, end, loudong, lceng, an empty string, jflxstr, then '0'. Each
        // caller value has its quotes doubled before being wrapped in single quotes, so the
        // procedure sees each one as a single string.
        comstr="exec [ETF_签到记录]'"+escapeSql(DateUtils.toHengMode(sttime))+"','"+escapeSql(DateUtils.toHengMode(endtime))+"','"+escapeSql(loudong)+"','"+escapeSql(lceng)+"','','"+escapeSql(jflxstr)+"','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                QdmxResp qdmxResp=basegson.fromJson(response,QdmxResp.class);
                // Success needs both err_code and error_code to be zero; otherwise the server's
                // msg is shown.
                if(qdmxResp.err_code==0&&qdmxResp.error_code==0){
                    activity.bindData(qdmxResp.data.getData());
                }else Toast.makeText(activity,qdmxResp.msg,Toast.LENGTH_SHORT).show();

                activity.setRefresh(false);
            }
        });
    }

}
