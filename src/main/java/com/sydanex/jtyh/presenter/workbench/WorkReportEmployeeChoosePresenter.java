/*
 * Loads a list for WorkReportsEmployeeChooseActivity by running ETF_通用汇报 in mode '1' for gh, then
 * passes either the parsed rows or an error message to the activity. Network errors, non-zero
 * codes and JSON parse failures each end in getPushLeadersFailed, each with its own message.
 */
package com.sydanex.jtyh.presenter.workbench;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.WorkReportEmployeeResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.WorkReportsEmployeeChooseActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WorkReportEmployeeChoosePresenter extends BasePresenter {
    WorkReportsEmployeeChooseActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;


    public WorkReportEmployeeChoosePresenter(WorkReportsEmployeeChooseActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    //领导列表获取
    public void getPushLeaders() {
        // The escaped \' is just a single quote, so the command reads exec
        // [ETF_通用汇报]'1','<gh>',:returnmsg output.
        comstr = "exec [ETF_通用汇报]\'1'," + "'" + gh + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.getPushLeadersFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                // Gson reports malformed JSON with a JsonParseException subtype; catching it here
                // reports the jxsb text instead of letting the exception leave the callback.
                try {
                    WorkReportEmployeeResp resp = basegson.fromJson(response, WorkReportEmployeeResp.class);
                    if (resp.code == 0) {
                        activity.getPushLeadersSuccess(resp.data.getData());
                    } else {
                        activity.getPushLeadersFailed(resp.msg);
                    }
                } catch (JsonParseException e) {
                    activity.getPushLeadersFailed(getString(R.string.jxsb));

                    }
            }
        });
    }

}
