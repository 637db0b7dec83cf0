/*
 * Serves SbxxZbmxListActivity with two requests. getZbmx runs exec ETF_上台明细 for a date range, the
 * logged-in account and zbry, then binds the returned rows. getPlaceEmployeeDetail fetches details
 * for a group_id through GgcxZbmxModel and shows them in an EmployeeInfoDialog. In both, network
 * and server errors become toasts, and a JSON parse error in the detail request becomes the jxsb
 * toast.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GgcxZbmxModel;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.net.Resp.SbxxZbmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.EmployeeInfoDialog;
import com.sydanex.jtyh.ui.workbench.SbxxZbmxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SbxxZbmxPresenter extends BasePresenter {

    SbxxZbmxListActivity activity;

    String comstr;

    BaseSecondPageModel baseSecondPageModel;

    GgcxZbmxModel zbmxModel;

    public SbxxZbmxPresenter(SbxxZbmxListActivity partyMemberActivity) {
        super(partyMemberActivity);
        activity = partyMemberActivity;
        baseSecondPageModel = new BaseSecondPageModel();
        zbmxModel = new GgcxZbmxModel();
    }

    /**
     * The dialog is built only when ErrCode is 0, with Data passed to it directly. This request
     * never touches the refresh indicator.
     */
    public void getPlaceEmployeeDetail(String group_id) {
        zbmxModel.getPlaceEmployeeDetail(dlurl, token, group_id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    PlaceEmloyeeDetailResp placeEmloyeeDetailResp = basegson.fromJson(s, PlaceEmloyeeDetailResp.class);
                    if (placeEmloyeeDetailResp.ErrCode == 0) {
                        EmployeeInfoDialog employeeInfoDialog = new EmployeeInfoDialog(activity, placeEmloyeeDetailResp.Data);
                        employeeInfoDialog.show();
                    } else {
                        Toast.makeText(activity, placeEmloyeeDetailResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getZbmx(String startTime, String endTime, String zbry) {
        // Turned on before the request; each callback turns it off again.
        activity.setRefresh(true);
        // Both dates are converted with DateUtils.toHengMode before quoting. The six arguments are
        // start, end, account, zbry, an empty string and the literal '1', and each variable value
        // is escaped by sqlText.
        comstr = "exec ETF_上台明细 '" + sqlText(DateUtils.toHengMode(startTime)) + "','" + sqlText(DateUtils.toHengMode(endTime)) + "','" + sqlText(account) + "','" + sqlText(zbry) + "','','1'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                SbxxZbmxResp sbxxZbmxResp = basegson.fromJson(s, SbxxZbmxResp.class);
                // Rows are bound only when err_code and error_code are both 0; otherwise the
                // server's msg is shown.
                if (sbxxZbmxResp.err_code == 0 && sbxxZbmxResp.error_code == 0) {
                    activity.bindData(sbxxZbmxResp.data.getData());
                } else {
                    Toast.makeText(activity, sbxxZbmxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Doubles each single quote so the value cannot end its quoted literal early; for example, a'b
     * becomes a''b.
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
