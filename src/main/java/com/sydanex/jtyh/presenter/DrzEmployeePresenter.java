/*
 * Fetches an employee list for DrzEmployeesActivity by sending a stored-procedure command, keyed
 * on the signed-in user's phone number, to the session's proxy address. Results and failures go
 * back through the activity's drzEmployeeListSuccess and drzEmployeeListFailde callbacks rather
 * than through toasts.
 */
package com.sydanex.jtyh.presenter;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.DrzEmployeeResp;
import com.sydanex.jtyh.ui.workbench.DrzEmployeesActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DrzEmployeePresenter extends BasePresenter {
    DrzEmployeesActivity activity;
    BaseSecondPageModel model;
    public DrzEmployeePresenter(DrzEmployeesActivity activity) {
        super(activity);
        this.activity=activity;
        model=new BaseSecondPageModel();
    }
    public void drzEmployeeList(){
        // userInfo and its employee info must be present, because both are dereferenced before the
        // request is sent. The third argument is the fixed value '2'.
        String comstr="exec [ETF_updateemployee] '"+sqlText(userInfo.getEmployeeInfo().get手机())+"','','2',:returnmsg output";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.drzEmployeeListFailde(Utils.getResourceString(activity, R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    DrzEmployeeResp resp = basegson.fromJson(response, DrzEmployeeResp.class);
                    // Only err_code is checked here, while the other presenters in this package
                    // also require error_code to be 0.
                    if (resp.err_code == 0) {
                        activity.drzEmployeeListSuccess(resp.getData().getData());
                    } else {
                        activity.drzEmployeeListFailde(resp.msg);
                    }
                } catch (JsonParseException e) {
                    activity.drzEmployeeListFailde(Utils.getResourceString(activity, R.string.jxsb));
                }
            }
        });
    }
}
