/*
 * Loads a date-range list for WdzjListActivity by running the ETF_佳丽 procedure through
 * BaseSecondPageModel and handing the parsed rows to the activity. getWdzj turns the refresh
 * indicator on and builds the command in comstr. Each callback path turns the indicator off again,
 * and shows a toast on a network error or a non-zero error code.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.WdzjResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.WdzjListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WdzjPresenter extends BasePresenter {
    WdzjListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Holds the last command string built; each getWdzj call overwrites it.
     */
    String comstr;

    public WdzjPresenter(WdzjListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    //单引号转义，避免拼接的SQL字符串被截断
    private static String escapeSql(String value) {
        // Doubling each quote keeps a value inside its quoted argument, so a'b becomes a''b; null
        // is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    public void getWdzj(String stime, String etime) {
        activity.setRefresh(true);
        String stime_s = DateUtils.toHengMode(stime);
        String etime_s = DateUtils.toHengMode(etime);
        // Arguments are gh, the converted start and end dates, and the mode '1'.
        comstr = "exec [ETF_佳丽]" + "'" + gh + "','" + escapeSql(stime_s) + "','" + escapeSql(etime_s) + "','1'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                WdzjResp resp = basegson.fromJson(response, WdzjResp.class);
                // Both err_code and error_code must be 0; a null data block is passed on as null,
                // so bindData receives null in that case.
                if ((resp.err_code == 0) && (resp.error_code == 0)) {
                    activity.bindData(resp.data == null ? null : resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

}
