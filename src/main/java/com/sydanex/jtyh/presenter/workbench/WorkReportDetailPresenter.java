/*
 * Fetches one work report and its reply list, and posts a reply, each by sending an exec command
 * through BaseSecondPageModel and reporting back to WorkReportsDetailActivity. getWorkReportDetail
 * passes mode '1' and getWorkReportReply passes mode '2' to ETF_通用汇报详情, while workReportReply
 * passes '2' to ETF_通用汇报回复. Responses are parsed as BaseCodeTResp. When code is 0, the generic
 * data is turned back into JSON and parsed again into the concrete bean type.
 */
package com.sydanex.jtyh.presenter.workbench;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.WorkReportReplyBean;
import com.sydanex.jtyh.net.Entity.WorkReportsDetailBean;
import com.sydanex.jtyh.net.Resp.BaseCodeTResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.WorkReportsDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WorkReportDetailPresenter extends BasePresenter {
    WorkReportsDetailActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Holds the most recent command; each request method overwrites it before sending.
     */
    String comstr;


    public WorkReportDetailPresenter(WorkReportsDetailActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    //单引号转义，避免拼接的SQL字符串被截断
    private static String escapeSql(String value) {
        // Example: it's becomes it''s. Null stays null, which the string concatenation then writes
        // as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    //获取报表详情
    public void getWorkReportDetail(String parumid) {
        comstr = "exec [ETF_通用汇报详情]" + "'1','" + escapeSql(parumid) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.getWorkReportDetailFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                BaseCodeTResp resp = basegson.fromJson(response, BaseCodeTResp.class);
                if (resp.code == 0) {
                    // resp.data is serialised back to JSON and parsed again so that it can be read
                    // as WorkReportsDetailBean.
                    WorkReportsDetailBean bean = basegson.fromJson(basegson.toJson(resp.data), WorkReportsDetailBean.class);
                    // Only the first row is used; with an empty list neither the success nor the
                    // failure method is called.
                    if (bean.getData().size() > 0)
                        activity.getWorkReportDetailSuccess(bean.getData().get(0));
                }else {
                    activity.getWorkReportDetailFailed(resp.msg);
                }
            }
        });
    }
    //获取报表回复列表
    public void getWorkReportReply(String parumid){
        // Same procedure and id as the detail call, with mode '2' instead of '1'.
        comstr = "exec [ETF_通用汇报详情]" + "'2','" + escapeSql(parumid) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure text goes to getWorkReportReply, while success goes to
                // getWorkReportReplySuccess.
                activity.getWorkReportReply(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                BaseCodeTResp resp = basegson.fromJson(response, BaseCodeTResp.class);
                if (resp.code == 0) {
                    WorkReportReplyBean bean = basegson.fromJson(basegson.toJson(resp.data), WorkReportReplyBean.class);
                    activity.getWorkReportReplySuccess(bean.getData());
                }else {
                    activity.getWorkReportReply(resp.msg);
                }
            }
        });
    }
    //汇报回复
    public void  workReportReply(String uid,String cont){
        // replyStar is called before the request is sent; each path of the callback then ends in
        // replySuccess or replyFailed.
        activity.replyStar();
        // :returnmsg output takes the third position; the escaped user id and content follow, so
        // content such as don't is sent as don''t.
        comstr = "exec [ETF_通用汇报回复]"+"'2','"+gh+"',:returnmsg output,'"+escapeSql(uid)+"','"+escapeSql(cont)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.replyFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                BaseCodeTResp resp = basegson.fromJson(response, BaseCodeTResp.class);
                if (resp.code == 0) {
                    activity.replySuccess();
                }else {
                    activity.replyFailed(resp.msg);
            }
            }
        });
    }
}
