/*
 * Loads a statement list and its summary row for the signed-in account by running ETF_帐单查询 through
 * BaseSecondPageModel. Both methods send the same arguments (the dates, the inherited account,
 * pageSize and yes) and differ only in the last flag. lszdList sends '0' and its rows go to
 * bindData; getLszdHj sends '1' and its first row goes to bindHj. Both write the shared comstr
 * field and clear the activity's refresh indicator when done.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.LszdHjResp;
import com.sydanex.jtyh.net.Resp.LszdResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.LszdListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LszdListPresenter extends BasePresenter {
    LszdListActivity activity;
    public boolean isLoadMore;
    /**
     * Inserted as the fifth argument, right after pageSize, in both queries; it is public, so
     * callers can change it between requests.
     */
    public int yes = 1;
    /**
     * Rows per request, sent as the fourth argument; for example, 20 with yes at 1 gives
     * ...,'20','1','0' for the list query.
     */
    public int pageSize = 20;
    BaseSecondPageModel model;
    String comstr;

    public LszdListPresenter(LszdListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new BaseSecondPageModel();
    }

    public void lszdList(String start, String end) {
        activity.setRefresh(true);
        // Dates are converted by DateUtils.toHengMode and quoted as they are; account, pageSize
        // and yes are inserted as text.
        comstr = "exec [ETF_帐单查询]'" + DateUtils.toHengMode(start) + "','" + DateUtils.toHengMode(end) + "','" + account + "','" + pageSize + "','" + yes + "','0'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                LszdResp resp = basegson.fromJson(response, LszdResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindData(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    public void getLszdHj(String start, String end) {
        // single quotes are doubled so free text stays inside the SQL literal
        comstr = "exec [ETF_帐单查询]'" + String.valueOf(DateUtils.toHengMode(start)).replace("'", "''") + "','" + String.valueOf(DateUtils.toHengMode(end)).replace("'", "''") + "','" + account + "','" + pageSize + "','" + yes + "','1'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                LszdHjResp resp = basegson.fromJson(response, LszdHjResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    // The summary result must carry at least one row. A missing data block or an
                    // empty list is treated like a fetch failure, and only index 0 is used.
                    if (resp.data == null || resp.data.getData() == null || resp.data.getData().size() <= 0) {
                        Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                    } else {
                        activity.bindHj(resp.data.getData().get(0));
                    }
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
