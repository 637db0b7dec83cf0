/*
 * Queries attendance rows for a date range and department and binds them to KqcxWcqmxListActivity.
 * Otherwise it shows the server message or a failure toast, and clears the refresh state after
 * either outcome.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GgcxZbmxModel;
import com.sydanex.jtyh.net.Resp.WcqmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.KqcxWcqmxListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class KqcxWcqmxPresenter extends BasePresenter{
    KqcxWcqmxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    GgcxZbmxModel zbmxModel;
    String comstr;
    public KqcxWcqmxPresenter(KqcxWcqmxListActivity kqcxbmmxListActivity) {
        super(kqcxbmmxListActivity);
        this.activity = kqcxbmmxListActivity;
        baseSecondPageModel = new BaseSecondPageModel();
        zbmxModel = new GgcxZbmxModel();
    }

    public void getWcqmx(String startTime,String endTime,String bmdm) {
        // Loading is switched on before the command is built and switched off in both callbacks.
        activity.setRefresh(true);
        // Uses the inherited gh as the first argument and a fixed fifth argument '2'.
        // KqcxBmmxPresenter calls the same procedure with an empty first argument and no fifth
        // argument.
        comstr = "exec [ETF_考勤查询] "+"'"+sqlText(gh)+"',"+"'"+sqlText(startTime)+"'"+","+"'"+sqlText(endTime)+"'"+","+"'"+sqlText(bmdm)+"','2'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl,comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                WcqmxResp wdqdResp = basegson.fromJson(response,WcqmxResp.class);
                if(wdqdResp.err_code==0 && wdqdResp.error_code==0){
                    activity.bindData(wdqdResp.data.getData());
                }else{
                    Toast.makeText(activity,wdqdResp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });

    }

    /**
     * Doubles single quotes so values stay inside their literals; null becomes the text null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }
}
