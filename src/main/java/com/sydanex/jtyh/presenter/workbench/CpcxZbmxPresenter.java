/*
 * Loads detail rows for one item over a date range with a single remote SQL call and binds them to
 * CpcxZbmxListActivity. The refresh indicator is set before sending and cleared on error and on
 * every reply.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.CpcxClmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.CpcxZbmxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CpcxZbmxPresenter extends BasePresenter {
    CpcxZbmxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;

    /**
     * Rebuilt on each getZbmx call before the request is sent.
     */
    String comstr;

    public CpcxZbmxPresenter(CpcxZbmxListActivity cpcxZbmxListActivity) {
        super(cpcxZbmxListActivity);
        this.activity = cpcxZbmxListActivity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void getZbmx(String strStartTime, String strEndTime, String strPid) {
        // Set before the command is built, so the indicator appears even while the text is being
        // assembled.
        activity.setRefresh(true);
        // strPid is escaped and placed in the sixth slot, with the warehouse slot left empty. The
        // last two arguments are fixed at '0','0', whereas the list screens pass a type there.
        comstr = "exec ETF_出品汇总 '" + escapeSql(DateUtils.toHengMode(strStartTime)) + "','" + escapeSql(DateUtils.toHengMode(strEndTime)) + "','','','','" + escapeSql(strPid) + "','0','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                CpcxClmxResp resp = basegson.fromJson(s, CpcxClmxResp.class);
                // Rows are bound only when both err_code and error_code are 0.
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindData(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
