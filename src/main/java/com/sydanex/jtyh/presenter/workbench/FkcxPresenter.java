/*
 * Queries penalty data for FkcxActivity through remote stored-procedure calls. getPenaltyType
 * loads the selectable penalty types. getPenalty loads records for an account, the logged-in
 * user's gh, a date range and a type. Results and failures go back through paired success and
 * failed callbacks on the activity rather than toasts, so the activity decides how errors appear.
 * Only err_code is checked here.
 */
package com.sydanex.jtyh.presenter.workbench;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.FkcxResp;
import com.sydanex.jtyh.net.Resp.PenaltyTypeResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.FkcxActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FkcxPresenter extends BasePresenter {
    BaseSecondPageModel model;
    FkcxActivity activity;
    String comstr;

    public FkcxPresenter(FkcxActivity activity) {
        super(activity);
        this.activity = activity;
        model = new BaseSecondPageModel();
    }

    /**
     * Doubles single quotes so each value stays inside its quoted literal; null is returned
     * unchanged.
     */
    private static String escapeSqlString(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void getPenaltyType() {
        // Uses first argument '6' and the :returnmsg output placeholder; no caller values are
        // inserted, so nothing needs escaping.
        comstr = "exec ETF_罚款 '6',:returnmsg output";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure goes through the same failure callback as a server
                        // error, carrying the wlyc resource string.
                        activity.getPenaltyTypeFailed(Utils.getResourceString(R.string.wlyc));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        PenaltyTypeResp resp = basegson.fromJson(response, PenaltyTypeResp.class);
                        if (resp.err_code == 0) {
                            activity.getPenaltyTypeSuccess(resp.data.getData());
                        } else {
                            activity.getPenaltyTypeFailed(resp.msg);
                        }
                    }
                }
        );
    }

    public void getPenalty(String zh, String deptId, String startTime, String endTime, String type) {
        String startTime1 = DateUtils.toHengMode(startTime);
        String endTime1 = DateUtils.toHengMode(endTime);
        // Arguments are positional: '5', the output placeholder, the escaped zh in slot five, gh
        // in slot eight, the converted dates in slots twelve and thirteen, and type last. The
        // empty slots must stay so later values keep their positions.
        comstr = "exec [ETF_罚款]'5',:returnmsg output,'','','" + escapeSqlString(zh) + "','','','" + escapeSqlString(gh) + "','0','','','" + escapeSqlString(startTime1) + "','" + escapeSqlString(endTime1) + "','" + escapeSqlString(type) + "'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.getMyPenaltyFailed(getString(R.string.wlyc));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        FkcxResp resp = basegson.fromJson(response, FkcxResp.class);
                        // A zero err_code passes the record rows to the success callback;
                        // otherwise the server's msg goes to the failure callback.
                        if (resp.err_code == 0) {
                            activity.getMyPenaltySuccess(resp.data.getData());
                        } else {
                            activity.getMyPenaltyFailed(resp.msg);
                        }
                    }
                }
        );
    }


}
