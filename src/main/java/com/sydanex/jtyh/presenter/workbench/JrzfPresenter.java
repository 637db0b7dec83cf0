/*
 * Drives JrzfActivity's list and its row actions. getDutyRoomInfo fills the list through
 * WdzfModel, using the inherited employee number gh and a date range converted by
 * DateUtils.toHengMode; jrzfList builds stored-procedure text for the same range through
 * BaseSecondPageModel. shangt and skf show the progressHUD until a callback dismisses it, and a
 * successful skf reloads the list for the application's yyrq date. getYgInfo fetches one record
 * and binds its first row. dlurl, token, gh and account are inherited fields.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.WdzfModel;
import com.sydanex.jtyh.net.Resp.BaseParamMsgResp;
import com.sydanex.jtyh.net.Resp.JrzfResp;
import com.sydanex.jtyh.net.Resp.ReturnmsgResp;
import com.sydanex.jtyh.net.Resp.YgInfoDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.JrzfActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class JrzfPresenter extends BasePresenter {
    JrzfActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    WdzfModel wdzfModel;
    /**
     * Holds the last command text built by jrzfList or shangt; getYgInfo and skf build theirs in
     * locals.
     */
    String comstr;

    public JrzfPresenter(JrzfActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        wdzfModel = new WdzfModel();
    }

    // quote a value for an SQL string literal
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void jrzfList(String beginDate, String toDate) {

        // Both dates are converted before quoting, so the command carries the converted form.
        beginDate = DateUtils.toHengMode(beginDate);
        toDate = DateUtils.toHengMode(toDate);
        // Argument order is employee number, begin date, then end date.
        comstr = "exec [ETF_值房信息] '" + sqlText(gh) + "','" + sqlText(beginDate) + "','" + sqlText(toDate) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                // Stops the pull-to-refresh indicator so a failed load does not leave it spinning.
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }

    public void shangt(String drzfid, String drzfcsjs) {
        // The HUD opens before the request, and both callbacks dismiss it.
        activity.progressHUD.showWithStatus(getString(R.string.stclz));
        // The server's reason comes back through the returnmsg output and is read from data.param
        // in the response.
        comstr = "exec [ETF_上台] '" + sqlText(drzfid) + "','" + sqlText(drzfcsjs) + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Toast.makeText(activity, getString(R.string.stsb), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                ReturnmsgResp returnmsgResp = basegson.fromJson(response, ReturnmsgResp.class);
                // An empty return message means the action succeeded; otherwise that message is
                // shown to the user.
                if (TextUtils.isEmpty(returnmsgResp.data.getParam().getReturnmsg())) {
                    Toast.makeText(activity, getString(R.string.stcg), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, returnmsgResp.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }

    public void getDutyRoomInfo(String beginDate, String toDate) {

        beginDate = DateUtils.toHengMode(beginDate);
        toDate = DateUtils.toHengMode(toDate);
        // The employee number and the converted range go to WdzfModel. Its response carries
        // ErrCode and ErrMsg, and the rows come from getData directly.
        wdzfModel.getDutyRoomInfo(dlurl, token, gh, beginDate, toDate, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                JrzfResp jrzfResp = basegson.fromJson(response, JrzfResp.class);
                if (jrzfResp.ErrCode == 0) {
                    activity.bindData(jrzfResp.getData());
                } else {
                    Toast.makeText(activity, jrzfResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                // The refresh indicator stops after both success and failure.
                activity.setRefresh(false);
            }
        });

    }

    public void getYgInfo(String yghjdh) {
        String sql = "exec [ETF_员工信息] '" + sqlText(yghjdh) + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, sql, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onResponse(String response, int id) {
                // The try covers parsing and binding, so malformed JSON or a missing field ends in
                // a printed stack trace and the generic sjhqsb toast rather than a crash.
                try {
                    YgInfoDetailResp bookingRoomResp = basegson.fromJson(response, YgInfoDetailResp.class);
                    if (bookingRoomResp.err_code == 0 && bookingRoomResp.error_code == 0) {
                        // A null or empty data list returns silently with no toast. Otherwise only
                        // the first row is bound: with three rows, row 0 is used.
                        if (bookingRoomResp.data == null || bookingRoomResp.data.getData().size() == 0) return;
                        activity.bindYgData(bookingRoomResp.data.getData().get(0));
                    } else {
                        Toast.makeText(activity, bookingRoomResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public void skf(String drzfid) {
        activity.progressHUD.showWithStatus(getString(R.string.skfclz));
        // The record id and the inherited account are sent, in that order.
        String sql = "exec [ETF_设空房] '" + sqlText(drzfid) + "','" + sqlText(account) + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, sql, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.skfsb), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseParamMsgResp vipResp = basegson.fromJson(response, BaseParamMsgResp.class);
                // Only on success is tipDialog dismissed and the list reloaded; on failure the
                // dialog stays open with the server message shown.
                if (TextUtils.isEmpty(vipResp.data.getParam().getReturnmsg())) {
                    Toast.makeText(activity, getString(R.string.skfcg), Toast.LENGTH_SHORT).show();
                    activity.tipDialog.dismiss();
                    // 设空房 is offered on today's tab only: reload the business date's rooms
                    getDutyRoomInfo(NimApplication.getInstance().getYyrq(), NimApplication.getInstance().getYyrq());
                } else {
                    Toast.makeText(activity, vipResp.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }

                // Dismissed after either branch, and not waiting for the reload that success
                // started, which reports through its own refresh indicator.
                activity.progressHUD.dismiss();
            }
        });
    }
}
