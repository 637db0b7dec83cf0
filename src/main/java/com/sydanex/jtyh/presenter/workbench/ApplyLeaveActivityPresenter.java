/*
 * Submits a leave request by running a server-side stored procedure through
 * ApplyLeaveModel.doRemoteSqlCommand. The exec command is built as one string from gh, the leave
 * type, the start and end times and the reason. Both times are first converted with
 * DateUtils.toHengMode, and each string value passes through quoteValue before it is placed
 * between single quotes. The reply is parsed into ApplyLeaveResp, and the first data row's return
 * message decides the outcome. An empty message closes the screen with a success toast; otherwise
 * the message is shown and the form stays open.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ApplyLeaveModel;
import com.sydanex.jtyh.net.Resp.ApplyLeaveResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApplyLeaveActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 请假申请
 */

public class ApplyLeaveActivityPresenter extends BasePresenter {
    ApplyLeaveModel applyLeaveModel = new ApplyLeaveModel();
    ApplyLeaveActivity applyLeaveActivity;

    public ApplyLeaveActivityPresenter(ApplyLeaveActivity applyLeaveActivity) {
        super(applyLeaveActivity);
        this.applyLeaveActivity = applyLeaveActivity;
    }

    /**
     * Doubles every single quote so the value stays one literal between the surrounding quotes;
     * for example O'Neil becomes O''Neil. Null stays null, and string concatenation then writes it
     * as the text null.
     */
    private static String quoteValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * leaveType is an int and is concatenated without quoteValue, because its digits cannot
     * contain a quote.
     */
    public void tjsq(String sttime, String edtime, int leaveType, String leaveReason) {

        applyLeaveActivity.progressHUD.showWithStatus(getString(R.string.qjsqclz));
        // Both times are rewritten by DateUtils.toHengMode before quoting, so the command carries
        // that format rather than the format of the input.
        sttime = DateUtils.toHengMode(sttime);
        edtime = DateUtils.toHengMode(edtime);
        // 单引号转义，避免各字符串值破坏 SQL 字符串
        applyLeaveModel.doRemoteSqlCommand(dlurl, "exec [ETF_请假申请] '" + quoteValue(gh) + "','" + leaveType + "','"
                        + quoteValue(sttime) + "','" + quoteValue(edtime) + "','" + quoteValue(leaveReason) + "',:returnmsg output"
                , token, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(applyLeaveActivity, getString(R.string.tjsb), Toast.LENGTH_SHORT).show();
                        applyLeaveActivity.progressHUD.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // The procedure's returnmsg output is read from the first data row. A
                        // missing data object or an empty row list is treated as failure.
                        ApplyLeaveResp resp = basegson.fromJson(response, ApplyLeaveResp.class);
                        if (resp.data != null && resp.data.getData().size() != 0) {
                            // An empty return message means the procedure accepted the request;
                            // any text is the procedure's explanation for the refusal.
                            if (TextUtils.isEmpty(resp.data.getData().get(0).getReturnmsg())) {
                                Toast.makeText(applyLeaveActivity, getString(R.string.tjcg), Toast.LENGTH_SHORT).show();
                                applyLeaveActivity.finish();
                            } else {
                                Toast.makeText(applyLeaveActivity, resp.data.getData().get(0).getReturnmsg(), Toast.LENGTH_SHORT).show();
                            }
                            // The HUD is dismissed on both result branches as well as in onError.
                            applyLeaveActivity.progressHUD.dismiss();
                        } else {
                            Toast.makeText(applyLeaveActivity, getString(R.string.tjsb), Toast.LENGTH_SHORT).show();
                            applyLeaveActivity.progressHUD.dismiss();
                        }

                    }
                });
    }
}
