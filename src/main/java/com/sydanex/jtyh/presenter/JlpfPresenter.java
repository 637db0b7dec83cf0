/*
 * Loads the score list for JlpfListActivity by sending a stored-procedure command with the shared
 * business date to the session's proxy address. The parsed JlpfResp rows are then bound, or the
 * server's message is shown. The error callback and the response callback both stop the refresh
 * indicator.
 */
package com.sydanex.jtyh.presenter;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.JlpfResp;
import com.sydanex.jtyh.ui.workbench.JlpfListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class JlpfPresenter extends BasePresenter {
    JlpfListActivity jlpfListActivity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public JlpfPresenter(JlpfListActivity jlpfListActivity) {
        super(jlpfListActivity);
        this.jlpfListActivity = jlpfListActivity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void jlpfList() {
        // The third argument is empty here, while JlpfDetailPresenter sends JlpfDetailActivity.mgh
        // in that position.
        comstr = "exec [ETF_佳丽评分] '" + VariableClass.yyrq + "','" + VariableClass.yyrq + "',''";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(jlpfListActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                jlpfListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                JlpfResp jlpfResp = basegson.fromJson(response, JlpfResp.class);
                if (jlpfResp.err_code == 0 && jlpfResp.error_code == 0) {
                    // Rows are bound only when both err_code and error_code are 0.
                    jlpfListActivity.bindData(jlpfResp.data.getData());
                } else {
                    Toast.makeText(jlpfListActivity, jlpfResp.msg, Toast.LENGTH_SHORT).show();
                }
                // Runs after either branch so the list stops showing its refresh state.
                jlpfListActivity.setRefresh(false);
            }
        });
    }
}
