/*
 * Fetches a business summary for a date range and a type code and binds the whole response to
 * YyhzListActivity. The refresh indicator is turned on before the request and turned off after
 * success, a server error or a network error.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.YyhzDayResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YyhzListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YyhzListPresenter extends BasePresenter {

    YyhzListActivity activity;
    BaseSecondPageModel model;
    String comstr;

    public YyhzListPresenter(YyhzListActivity activity) {
        super(activity);
        this.activity=activity;
        model = new BaseSecondPageModel();
    }

    public void yyhzList(int type,String start,String end){
        activity.setRefresh(true);
        // Arguments are converted start and end dates, account, two empty strings, and the type
        // number as a quoted literal, e.g. type 2 gives '2'.
        comstr ="exec [ETF_营业汇总]"+
                "'"+DateUtils.toHengMode(start)+"'," +
                "'"+DateUtils.toHengMode(end)+"'," +
                "'"+account+"'," +
                "''," +
                "''," +
                "'"+type+"'";
        model.doRemoteSqlCommand(dlurl,comstr,token, new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }
            @Override
            public void onResponse(String response, int id) {
                YyhzDayResp resp = basegson.fromJson(response, YyhzDayResp.class);
                if (resp.err_code ==0 && resp.error_code==0){
                    // The whole response object is passed, not only its data list.
                    activity.bindData(resp);
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
