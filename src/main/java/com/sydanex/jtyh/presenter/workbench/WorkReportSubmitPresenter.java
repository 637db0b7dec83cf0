/*
 * Submits a new work report by running ETF_通用汇报 in mode '2' with a title, content and nativemsg
 * text. The request is preceded by creatWorkReportStar and followed by either
 * creatWorkReportSuccess or creatWorkReportFailed on WorkReportsSubmitActivity.
 */
package com.sydanex.jtyh.presenter.workbench;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.BaseCodeResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.WorkReportsSubmitActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WorkReportSubmitPresenter extends BasePresenter {
    WorkReportsSubmitActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;


    public WorkReportSubmitPresenter(WorkReportsSubmitActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    //单引号转义，避免拼接的SQL字符串被截断
    private static String escapeSql(String value) {
        // Example: a title Bob's plan is sent as 'Bob''s plan', which SQL reads back as Bob's
        // plan.
        return value == null ? null : value.replace("'", "''");
    }

    //提交汇报
    public void creatWorkReport(String rpt_title, String rpt_cont, String nativemsg) {
        activity.creatWorkReportStar();
        // The argument order is mode, gh, the output parameter, then title, content and nativemsg,
        // each of the last three escaped.
        comstr = "exec [ETF_通用汇报]" + "'2','" + gh + "',:returnmsg output,'" + escapeSql(rpt_title) + "','" + escapeSql(rpt_cont) + "','" + escapeSql(nativemsg) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.creatWorkReportFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                // Parsed as BaseCodeResp; only code and msg are read, so any returned data is
                // ignored.
                BaseCodeResp resp = basegson.fromJson(response, BaseCodeResp.class);
                if (resp.code == 0) {
                    activity.creatWorkReportSuccess();
                } else {
                    activity.creatWorkReportFailed(resp.msg);
                }
            }
        });
    }

}
