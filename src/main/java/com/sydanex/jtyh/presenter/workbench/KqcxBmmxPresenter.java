/*
 * Backs KqcxbmmxListActivity with two independent requests. The first is an attendance query for
 * one department and date range, bound as a list. The second fetches one employee's details
 * through GgcxZbmxModel and shows them in a new EmployeeInfoDialog. The two use different response
 * shapes: the SQL path checks err_code and error_code, while the employee path checks ErrCode and
 * reads ErrMsg.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GgcxZbmxModel;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.net.Resp.WdqdResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.EmployeeInfoDialog;
import com.sydanex.jtyh.ui.workbench.KqcxbmmxListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class KqcxBmmxPresenter extends BasePresenter{
    KqcxbmmxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    GgcxZbmxModel zbmxModel;
    String comstr;
    public KqcxBmmxPresenter(KqcxbmmxListActivity kqcxbmmxListActivity) {
        super(kqcxbmmxListActivity);
        this.activity = kqcxbmmxListActivity;
        baseSecondPageModel = new BaseSecondPageModel();
        zbmxModel = new GgcxZbmxModel();
    }

    public void getPlaceEmployeeDetail(String employeeId){
        zbmxModel.getPlaceEmployeeDetail(dlurl, token, employeeId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A malformed body makes Gson throw JsonParseException, which is turned into the
                // jxsb toast instead of escaping the callback.
                try {
                    PlaceEmloyeeDetailResp placeEmloyeeDetailResp = basegson.fromJson(response, PlaceEmloyeeDetailResp.class);
                    if (placeEmloyeeDetailResp.ErrCode == 0) {
                        // A new dialog is created for each successful lookup, with the activity as
                        // its context.
                        new EmployeeInfoDialog(activity, placeEmloyeeDetailResp.Data).show();
                    } else {
                        Toast.makeText(activity, placeEmloyeeDetailResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException e){
                    Toast.makeText(activity,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getbmmx(String startTime,String endTime,String bmdm) {
        // Refresh is switched on before the request so the list shows loading, and both callback
        // paths switch it off.
        activity.setRefresh(true);
        // The first argument is an empty string, followed by the escaped dates and department
        // code. KqcxWcqmxPresenter calls the same procedure with the staff number first and an
        // extra '2'.
        comstr = "exec [ETF_考勤查询] "+"'',"+"'"+sqlText(startTime)+"'"+","+"'"+sqlText(endTime)+"'"+","+"'"+sqlText(bmdm)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl,comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                WdqdResp wdqdResp = basegson.fromJson(response,WdqdResp.class);
                if(wdqdResp.err_code==0 && wdqdResp.error_code==0){
                    activity.bindData(wdqdResp.data.getData());
                }else{
                    Toast.makeText(activity,wdqdResp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });

    }

    /**
     * Doubles single quotes and maps null to the text null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

}
