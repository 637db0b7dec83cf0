/*
 * Loads the summary lists for MpcxListActivity from ETF_免票记录, the same procedure MpcxGrmxPresenter
 * uses, with both search-key slots left empty. The caller's type chooses both the last argument
 * sent and the response class that parses the reply, so the two must stay paired.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.MpcxGrResp;
import com.sydanex.jtyh.net.Resp.MpcxZubResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.MpcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MpcxListPresenter extends BasePresenter {
    MpcxListActivity activity;
    BaseSecondPageModel model;
    String comstr;

    public MpcxListPresenter(MpcxListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new BaseSecondPageModel();
    }

    public void mpcxList(int type, String start, String end) {
        activity.setRefresh(true);
        // The int type is written into the final quoted argument; for example, type 1 ends the
        // statement with ,:returnmsg output,'1'.
        comstr = "exec [ETF_免票记录]'" + DateUtils.toHengMode(start) + "','" + DateUtils.toHengMode(end) + "','','','" + account + "',:returnmsg output,'" + type + "'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // A type of 1 is parsed as MpcxZubResp and goes to bindBm; every other type value
                // is parsed as MpcxGrResp and goes to bindGr.
                if (type == 1) {
                    MpcxZubResp resp = basegson.fromJson(response, MpcxZubResp.class);
                    if (resp.err_code == 0 && resp.error_code == 0) {
                        activity.bindBm(resp);
                    } else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MpcxGrResp resp = basegson.fromJson(response, MpcxGrResp.class);
                    // Each branch checks both error fields and toasts msg on failure, so a
                    // rejected query leaves the previous lists in place.
                    if (resp.err_code == 0 && resp.error_code == 0) {
                        activity.bindGr(resp);
                    } else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }
                // Clears the indicator once, after whichever branch ran.
                activity.setRefresh(false);
            }
        });
    }
}
