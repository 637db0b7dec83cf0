/*
 * Fetches one person's detail records. getGrmx runs ETF_免票记录 through BaseSecondPageModel with a
 * date range, a search key and the inherited account. It binds the returned rows into
 * MpcxGrMpjlListActivity and shows the refresh indicator while the request runs.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.MpcxGrmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.MpcxGrMpjlListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MpcxGrmxPresenter extends BasePresenter {
    MpcxGrMpjlListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public MpcxGrmxPresenter(MpcxGrMpjlListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void getGrmx(String start, String end, String queyrKey) {
        activity.setRefresh(true);
        // single quotes are doubled so free text stays inside the SQL literal
        comstr = "exec [ETF_免票记录]'" + DateUtils.toHengMode(start) + "','" + DateUtils.toHengMode(end) + "','','" + String.valueOf(queyrKey).replace("'", "''") + "','" + account + "',:returnmsg output,'3'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                MpcxGrmxResp resp = basegson.fromJson(response, MpcxGrmxResp.class);
                // Both err_code and error_code must be 0; otherwise msg is toasted, and the
                // indicator is cleared either way.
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
