/*
 * Runs one remote stored-procedure query for a date range and a category, and hands the rows to
 * MpcxZbmxListActivity. getZbmx builds the exec text and sends it through
 * BaseSecondPageModel.doRemoteSqlCommand with the inherited dlurl and token. The callback either
 * binds the data or shows a toast. The list's refresh indicator is switched on before the request
 * and switched off on every outcome.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.MpcxZbmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.MpcxZbmxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MpcxZbmxPresenter extends BasePresenter {
    MpcxZbmxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;
    public MpcxZbmxPresenter(MpcxZbmxListActivity activity) {
        super(activity);
        this.activity=activity;
        baseSecondPageModel=new BaseSecondPageModel();
    }


    public void getZbmx(String ks,String js,String lb){
        activity.setRefresh(true);
        // Both dates go through DateUtils.toHengMode before insertion, and lb goes through
        // quoteLiteral. account comes from BasePresenter and is inserted as is. A null lb becomes
        // the text null inside the string.
        comstr = "exec [ETF_免票记录]'"+ DateUtils.toHengMode(ks)+"','"+DateUtils.toHengMode(js)+"','"+quoteLiteral(lb)+"','','"+account+"',:returnmsg output,'2'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                MpcxZbmxResp resp = basegson.fromJson(response,MpcxZbmxResp.class);
                // Both error fields must be zero before the rows are bound. Any other value shows
                // the server's msg instead.
                if(resp.err_code==0&&resp.error_code==0){
                    activity.bindData(resp.data.getData());
                }else{
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Doubles each single quote so the value stays inside its quoted SQL literal: for example, a'b
     * becomes a''b. A null value is returned unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
