/*
 * Fills GgcxZbmxListActivity by running ETF_台票业务 with a date range, the gh parameter and flag '1'.
 * Rows are bound only when both err_code and error_code are zero. A separate lookup through
 * GgcxZbmxModel shows one employee's details in an EmployeeInfoDialog. getZbmx sets and clears the
 * refresh indicator; the detail lookup leaves it alone.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GgcxZbmxModel;
import com.sydanex.jtyh.net.Resp.GgcxZbmxResp;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.EmployeeInfoDialog;
import com.sydanex.jtyh.ui.workbench.GgcxZbmxListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GgcxZbmxPresenter extends BasePresenter {


    GgcxZbmxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    GgcxZbmxModel zbmxModel;
    public GgcxZbmxPresenter(GgcxZbmxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        zbmxModel = new GgcxZbmxModel();
    }

    /**
     * Holds the statement built by the latest getZbmx call.
     */
    String comstr;

    /**
     * Doubles single quotes so the value stays inside its literal, e.g. x'y becomes x''y. A null
     * argument becomes the text "null".
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Here gh is the method parameter, which shadows the inherited gh used by other presenters.
     */
    public void getZbmx(String starttime, String endtime, String gh){
        activity.setRefresh(true);
        // Dates are sent as given, without DateUtils.toHengMode. The argument order is start, end,
        // two empty strings, gh, then '1'.
        comstr = "exec ETF_台票业务 "+ "'"+sqlText(starttime)+"','"+sqlText(endtime)+"','','','"+sqlText(gh)+"','1'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Success needs both err_code and error_code to be zero. A parse failure shows the
                // parse-failure toast and resets the refresh indicator.
                GgcxZbmxResp resp;
                try {
                    resp = basegson.fromJson(response,GgcxZbmxResp.class);
                }catch (JsonParseException e){
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    activity.setRefresh(false);
                    return;
                }
                if (resp.err_code ==0&&resp.error_code == 0){
                    activity.bindData(resp.data.getData());
                }else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);

            }
        });
    }
    /**
     * ErrCode 0 opens EmployeeInfoDialog with Data, otherwise ErrMsg is shown. A
     * JsonParseException shows R.string.jxsb.
     */
    public void getPlaceEmployeeDetail(String employeeId){
        zbmxModel.getPlaceEmployeeDetail(dlurl, token, employeeId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PlaceEmloyeeDetailResp resp = basegson.fromJson(response, PlaceEmloyeeDetailResp.class);
                    if (resp.ErrCode ==0){
                        new EmployeeInfoDialog(activity,resp.Data).show();
                    }else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException e){
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
