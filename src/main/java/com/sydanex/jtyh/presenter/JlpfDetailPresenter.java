/*
 * Loads score detail rows for JlpfDetailActivity by sending a stored-procedure command to the
 * session's proxy address and binding the parsed PfmxResp rows. It uses the same procedure as
 * JlpfPresenter, but the third argument is filled from the static JlpfDetailActivity.mgh.
 */
package com.sydanex.jtyh.presenter;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.PfmxResp;
import com.sydanex.jtyh.ui.workbench.JlpfDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class JlpfDetailPresenter extends BasePresenter {
    JlpfDetailActivity jlpfListActivity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public JlpfDetailPresenter(JlpfDetailActivity jlpfListActivity) {
        super(jlpfListActivity);
        this.jlpfListActivity = jlpfListActivity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void getPfmx() {
        // VariableClass.yyrq is passed as both the first and the second argument. Only mgh goes
        // through sqlText.
        comstr = "exec [ETF_佳丽评分] '" + VariableClass.yyrq + "','" + VariableClass.yyrq + "','" + sqlText(JlpfDetailActivity.mgh) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(jlpfListActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                jlpfListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                PfmxResp pfmxResp = basegson.fromJson(response, PfmxResp.class);
                // Both error codes must be 0 before the rows are bound; otherwise the server's msg
                // is shown as a toast.
                if (pfmxResp.err_code == 0 && pfmxResp.error_code == 0) {
                    jlpfListActivity.bindData(pfmxResp.data.getData());
                } else {
                    Toast.makeText(jlpfListActivity, pfmxResp.msg, Toast.LENGTH_SHORT).show();
                }
                // Runs after either branch so the refresh indicator stops.
                jlpfListActivity.setRefresh(false);
            }
        });
    }
}
