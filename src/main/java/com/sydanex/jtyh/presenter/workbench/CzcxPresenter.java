/*
 * Runs two remote SQL commands for CzcxListActivity: getJllx loads the list of record types, and
 * getCzcx loads records for a date range, an operator and a chosen type. Each request turns the
 * activity's refresh indicator on, sends comstr through BaseSecondPageModel with the inherited
 * dlurl and token, and turns the indicator off in both the error and response callbacks. Record
 * types and records are bound through separate activity methods, bindCzjlData and bindData.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.CzjlTypeResp;
import com.sydanex.jtyh.net.Resp.CzrzResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.CzcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CzcxPresenter extends BasePresenter {

    CzcxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Holds the command text of the latest request; each call overwrites it before sending.
     */
    String comstr;

    public boolean isLoadMore;

    public int yes = 1;

    public CzcxPresenter(CzcxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Doubles every single quote so the value stays inside its quoted argument, e.g. O'Brien
     * becomes O''Brien; String.valueOf turns a null value into the text null instead of throwing.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    public void getJllx() {
        activity.setRefresh(true);
        comstr = "exec [ETF_记录类型] ";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows the sjhqsb string resource, not the exception text.
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                CzjlTypeResp resp = basegson.fromJson(response, CzjlTypeResp.class);
                // Success needs both err_code and error_code to be zero; otherwise the server's
                // msg is toasted and nothing is bound.
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindCzjlData(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                // Runs on both branches so the indicator stops even when the server reports an
                // error.
                activity.setRefresh(false);
            }
        });
    }

    public void getCzcx(String startDate, String endDate, String czr, int jllx) {
        activity.setRefresh(true);
        // Arguments in order: start and end dates converted by DateUtils.toHengMode, the operator
        // czr, a fixed '20', then jllx; jllx is an int, so it is appended without sqlText.
        comstr = "exec [ETF_操作记录]" + "'" + sqlText(DateUtils.toHengMode(startDate)) + "','" + sqlText(DateUtils.toHengMode(endDate)) + "','" + sqlText(czr) + "','20','" + jllx + "'";
         baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                 CzrzResp resp = basegson.fromJson(response, CzrzResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindData(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
