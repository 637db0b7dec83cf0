/*
 * Loads a room-status list through WorkBenchModel.getinstantroomstatus using the inherited dlurl,
 * token and account values, and passes Data to FwftActivity when ErrCode is 0. The activity's
 * refresh indicator is turned on before the request and cleared on every outcome.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.WorkBenchModel;
import com.sydanex.jtyh.net.Resp.JsftResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.FwftActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FwftActivityPresenter extends BasePresenter {
    FwftActivity activity;
    WorkBenchModel model;
    public FwftActivityPresenter(FwftActivity activity) {
        super(activity);
        this.activity = activity;
        model = new WorkBenchModel();
    }

    public void getinstantroomstatus(){
        activity.setRefresh(true);
        model.getinstantroomstatus(dlurl, token, account, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JsftResp resp = basegson.fromJson(response,JsftResp.class);
                    // A non-zero ErrCode shows the server's ErrMsg and binds nothing.
                    if (resp.ErrCode == 0){
                        activity.getinstantroomstatusSuccess(resp.Data);
                    }else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
                // Sits after the try/catch so refresh is cleared after success, a server error or
                // a parse failure alike.
                activity.setRefresh(false);

            }
        });
    }
}
