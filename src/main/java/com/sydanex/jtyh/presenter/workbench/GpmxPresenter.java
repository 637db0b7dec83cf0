/*
 * Loads a list for GpmxListActivity by running exec ETF_台票业务 through BaseSecondPageModel. The
 * start and end dates are converted with DateUtils.toHengMode, mode is added, and the returned
 * rows are bound. setRefresh(true) is raised before the request and lowered at the end of each
 * callback.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.GpmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.GpmxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GpmxPresenter extends BasePresenter {

    GpmxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public GpmxPresenter(GpmxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void getGpmx(String start, String end, String mode) {
        activity.setRefresh(true);
        // mode fills the fourth argument; the other slots are empty strings apart from the dates
        // and the fixed '2' at the end.
        comstr = "exec ETF_台票业务 '" + DateUtils.toHengMode(start) + "','" + DateUtils.toHengMode(end) + "','','" + mode + "','','2'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                GpmxResp resp = basegson.fromJson(response, GpmxResp.class);
                // On a nonzero code only the message is shown and bindData is not called, so the
                // list keeps its previous rows.
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindData(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
