/*
 * Fills WorkReportsActivity with one of two report lists for gh. getWorkReportSubmit runs ETF_通用汇报
 * in mode '3', and getWorkReportReceiver runs ETF_通用汇报回复 in mode '1'. Both parse WorkReportResp
 * and report through the same getWorkReportSuccess and getWorkReportFailed pair, so the callbacks
 * themselves carry no marker of which list arrived.
 */
package com.sydanex.jtyh.presenter.workbench;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.WorkReportResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.WorkReportsActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WorkReportPresenter extends BasePresenter {
    WorkReportsActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Shared by both methods; each call replaces it before sending.
     */
    String comstr;


    public WorkReportPresenter(WorkReportsActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    //获取报表提交列表
    public void getWorkReportSubmit() {
        // Only the mode and gh go into this command, so no escapeSql step is used.
        comstr = "exec [ETF_通用汇报]" + "'3','" + gh + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.getWorkReportFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                WorkReportResp resp = basegson.fromJson(response, WorkReportResp.class);
                if (resp.code == 0) {
                    // The rows sit one level down, in the data object's own data list.
                    activity.getWorkReportSuccess(resp.getData().getData());
                }else {
                    activity.getWorkReportFailed(resp.msg);
                }
            }
        });
    }
    //获取接收报表
    public void getWorkReportReceiver() {
        // Same output parameter and result shape as the submit list; only the procedure and the
        // mode differ.
        comstr = "exec [ETF_通用汇报回复]" + "'1','" + gh + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.getWorkReportFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                WorkReportResp resp = basegson.fromJson(response, WorkReportResp.class);
                if (resp.code == 0) {
                    activity.getWorkReportSuccess(resp.getData().getData());
                }else {
                    activity.getWorkReportFailed(resp.msg);
                }
            }
        });
    }
}
