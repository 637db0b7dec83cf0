/*
 * Loads the available penalty types and creates a penalty record through two commands on one
 * remote procedure that differ in their first argument. Results and failures are reported through
 * activity callbacks rather than toasts. creatPenalty signals start to the activity before the
 * request and reports either success or a message afterwards. Network failures and server failures
 * both reach the same failed callback, each carrying a string to show.
 */
package com.sydanex.jtyh.presenter.workbench;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.PenaltyTypeResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.CreatPenaltyActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CreatPenaltyPresenter extends BasePresenter {
    /**
     * Shared by both methods and overwritten before each send.
     */
    String comstr;
    CreatPenaltyActivity activity;
    BaseSecondPageModel baseSecondPageModel;

    public CreatPenaltyPresenter(CreatPenaltyActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    //获取罚款类型
    public void getPenaltyType() {
        // A fixed command with no user input, so nothing needs escaping.
        comstr = "exec ETF_罚款 '6',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                activity.getPenaltyTypeFailed(Utils.getResourceString(R.string.wlyc));
            }

            @Override
            public void onResponse(String s, int i) {
                PenaltyTypeResp resp = basegson.fromJson(s, PenaltyTypeResp.class);
                // Only err_code is tested here, unlike the list presenters, which also require
                // error_code to be 0.
                if (resp.err_code == 0) {
                    activity.getPenaltyTypeSuccess(resp.data.getData());
                } else {
                    activity.getPenaltyTypeFailed(resp.msg);
                }
            }
        });
    }

    public void creatPenalty(String strYgId, String strDate, String strFktpIDs, String strRemark) {
        // The start callback fires before the command is built and sent, so the activity can block
        // input while the request runs.
        activity.creatPenaltyStar();
        // Argument order after the output marker: employee id, a fixed '0', date, the type ids as
        // one string, then remark. Each of these is quote-escaped, so a remark like it's is sent
        // as it''s.
        comstr = "exec ETF_罚款 '7',:returnmsg output,'" + escapeSql(strYgId) + "','0','" + escapeSql(strDate) + "','" + escapeSql(strFktpIDs) + "','" + escapeSql(strRemark) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A network error reuses the failed callback, passing the resource string instead
                // of a server message.
                activity.creatPenaltyFailed(Utils.getResourceString(R.string.wlyc));
            }

            @Override
            public void onResponse(String s, int i) {
                BaseResp resp = basegson.fromJson(s, BaseResp.class);
                // Success carries no data; the activity decides what to do next.
                if (resp.err_code == 0) {
                    activity.creatPenaltySuccess();
                } else {
                    activity.creatPenaltyFailed(resp.msg);
                }
            }
        });
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
