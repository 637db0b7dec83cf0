/*
 * Drives a list screen with two independent, asynchronous requests. getZfjl builds an exec command
 * string for a stored procedure over a date range and the user's gh, sends it through
 * BaseSecondPageModel and hands the parsed rows to the activity's bindZfjl. getPlaceEmployeeDetail
 * asks GgcxZbmxModel for one employee record by code and shows the result in an
 * EmployeeInfoDialog. Failures in either path are reported with short toasts, and dlurl, token, gh
 * and basegson come from BasePresenter.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GgcxZbmxModel;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.net.Resp.ZfjlResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.EmployeeInfoDialog;
import com.sydanex.jtyh.ui.workbench.ZfjlListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ZfjlListPresenter extends BasePresenter {

    ZfjlListActivity activity;
    BaseSecondPageModel model;
    GgcxZbmxModel zbmxModel;
    /**
     * Holds the last command text built; getZfjl overwrites it before each send, so it only
     * reflects the most recent request.
     */
    String comstr;

    public ZfjlListPresenter(ZfjlListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new BaseSecondPageModel();
        zbmxModel = new GgcxZbmxModel();
    }

    //获取人员信息
    public void getPlaceEmployeeDetail(String dm) {
        // A null or empty code stops here with a toast, so no request is sent.
        if (TextUtils.isEmpty(dm)) {
            Toast.makeText(activity, getString(R.string.whqdygdm), Toast.LENGTH_SHORT).show();
            return;
        }
        zbmxModel.getPlaceEmployeeDetail(dlurl, token, dm, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PlaceEmloyeeDetailResp placeEmloyeeDetailResp = basegson.fromJson(response, PlaceEmloyeeDetailResp.class);
                    // ErrCode 0 means success; any other value shows the server's ErrMsg in place
                    // of the dialog.
                    if (placeEmloyeeDetailResp.ErrCode == 0) {
                        new EmployeeInfoDialog(activity, placeEmloyeeDetailResp.Data).show();
                    } else {
                        Toast.makeText(activity, placeEmloyeeDetailResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getZfjl(String dateStart, String dateEnd) {
        // The refresh indicator is switched on before sending and switched off in both the error
        // and the response callbacks.
        activity.setRefresh(true);
        // Both dates pass through DateUtils.toHengMode before quoting; the argument order is
        // start, end, an empty string, the user's gh, '0', and then the :returnmsg output
        // parameter.
        comstr = "exec [ETF_值房记录]'" + DateUtils.toHengMode(dateStart) + "','" + DateUtils.toHengMode(dateEnd) + "','','" + gh + "','0',:returnmsg output";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                ZfjlResp zfjlResp = basegson.fromJson(response, ZfjlResp.class);
                // err_code 0 means success, and the rows are unwrapped through data.getData()
                // before binding.
                if (zfjlResp.err_code == 0) {
                    activity.bindZfjl(zfjlResp.data.getData());
                } else {
                    Toast.makeText(activity, zfjlResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

}
