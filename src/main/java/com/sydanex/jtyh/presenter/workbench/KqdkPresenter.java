/*
 * Records an attendance punch for the signed-in user. doGpsAttendance shows a progress message on
 * the activity and sends the request through KqdkModel with the inherited dlurl and token. It then
 * reports the outcome back through KqdkSuccess or KqdkFailed.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.KqdkModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DwkqActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class KqdkPresenter extends BasePresenter {
    DwkqActivity activity;
    KqdkModel model;
    String comstr;

    public KqdkPresenter(DwkqActivity activity) {
        super(activity);
        this.activity = activity;
        model = new KqdkModel();
    }

    public void doGpsAttendance() {
        activity.progressHUD.showWithStatus(Utils.getResourceString(activity, R.string.zzdk));
        model.doGpsAttendance(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                // A transport error gives two signals: a short network toast, then KqdkFailed with
                // a generic failure text, since there is no server message to pass on.
                activity.KqdkFailed(getString(R.string.dksb));
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp resp = basegson.fromJson(response,BaseResp.class);
                // ErrCode 0 means success; any other code passes the server's ErrMsg to the
                // activity unchanged.
                if(resp.ErrCode == 0){
                    activity.KqdkSuccess();
                }else{
                    activity.KqdkFailed(resp.ErrMsg);
                }
            }
        });
    }
}
