/*
 * Loads the bill list by running a room-status procedure for the current account with flag '0',
 * then binds the rows to ZdsyListActivity. Unlike the other workbench presenters, it sends the
 * command through doApiRemoteSqlCommand. The refresh indicator is turned off on every response and
 * on network error.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.ZdsyResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ZdsyListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ZdsyPresenter extends BasePresenter{

    ZdsyListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public ZdsyPresenter(ZdsyListActivity activity) {
        super(activity);
        this.activity=activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    //账单查询
    public void zdsyList(){
        comstr = "exec [ETF_房态] '"+account+"','0'";
        baseSecondPageModel.doApiRemoteSqlCommand(dlurl,comstr,token, new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }
            @Override
            public void onResponse(String response, int id) {
                ZdsyResp resp = basegson.fromJson(response, ZdsyResp.class);
                // Both err_code and error_code must be 0 before the rows are bound. Otherwise the
                // server message is shown.
                if (resp.err_code ==0 && resp.error_code==0){
                    activity.bindData(resp.data.getData());
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
