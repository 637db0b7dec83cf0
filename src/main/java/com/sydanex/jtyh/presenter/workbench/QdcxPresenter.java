/*
 * Runs queries against the stored procedures [ETF_进房类型] and [ETF_签到记录] by sending T-SQL exec
 * strings through BaseSecondPageModel.doRemoteSqlCommand. getJflx loads the type options, and
 * getQdcx queries records for a time range and one type value. Both pass their results to
 * QdcxListActivity. Each call turns the refresh indicator on first and off in both callbacks.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.JflxResp;
import com.sydanex.jtyh.net.Resp.QdcxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.QdcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QdcxPresenter extends BasePresenter {

    QdcxListActivity activity;
    /**
     * Holds the last command built; each call overwrites it before sending.
     */
    String comstr;
    BaseSecondPageModel baseSecondPageModel ;
    public QdcxPresenter(QdcxListActivity baseActivity) {
        super(baseActivity);
        this.activity=baseActivity;
        baseSecondPageModel =new BaseSecondPageModel();

    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    //进房类型   exec [ETF_进房类型]
    public void getJflx() {
        activity.setRefresh(true);
        // The procedure is called with no arguments.
        comstr="exec [ETF_进房类型] ";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                JflxResp jflxResp=basegson.fromJson(response,JflxResp.class);
                // Success needs both err_code and error_code to be zero; otherwise the server's
                // msg is shown.
                if(jflxResp.err_code==0&&jflxResp.error_code==0){
                    activity.bindJflxData(jflxResp.data.getData());
                }else Toast.makeText(activity,jflxResp.msg,Toast.LENGTH_SHORT).show();

                activity.setRefresh(false);
            }
        });
    }

    public void getQdcx(String sttime,String endtime,String jflxstr) {
        activity.setRefresh(true);
     // Arguments are positional: start, end, three empty strings, the type value, then '1'. Each
     // caller value has its quotes doubled before being wrapped in single quotes, so a'b becomes
     // 'a''b'. A null value passes through escapeSql unchanged and is concatenated as the text
     // null.
     comstr="exec [ETF_签到记录]'"+escapeSql(DateUtils.toHengMode(sttime))+"','"+escapeSql(DateUtils.toHengMode(endtime))+"','','','','"+escapeSql(jflxstr)+"','1'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                QdcxResp qdcxResp=basegson.fromJson(response,QdcxResp.class);
                if(qdcxResp.err_code==0&&qdcxResp.error_code==0){
                    activity.bindData(qdcxResp.data.getData());
                }else Toast.makeText(activity,qdcxResp.msg,Toast.LENGTH_SHORT).show();

                activity.setRefresh(false);
            }
        });
    }
}
