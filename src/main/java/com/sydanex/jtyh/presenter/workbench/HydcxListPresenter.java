/*
 * Requests active-employee data for one code through HydcxModel and binds the result to the list
 * activity, which shows a refresh indicator for the request's duration.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.HydcxModel;
import com.sydanex.jtyh.net.Resp.HydcxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.HydcxListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HydcxListPresenter extends BasePresenter {

    HydcxListActivity activity;
    HydcxModel model;

    public HydcxListPresenter(HydcxListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new HydcxModel();
    }

    public void getPlaceEmployeeActive(String dm) {
        // The indicator is cleared in both callbacks, after a network error or any parsed
        // response.
        activity.setRefresh(true);
        model.getPlaceEmployeeActive(dlurl, dm, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                HydcxResp hydcxResp = basegson.fromJson(response, HydcxResp.class);
                // Unlike the err_code-based responses, this one reports success with ErrCode 0 and
                // its message in ErrMsg.
                if (hydcxResp.ErrCode == 0) {
                    activity.bindData(hydcxResp.Data);
                }else{
                    Toast.makeText(activity, hydcxResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
