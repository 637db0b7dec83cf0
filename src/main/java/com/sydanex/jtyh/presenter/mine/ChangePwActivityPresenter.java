/*
 * Changes the password: it shows a progress indicator, then asks ChangePwModel to send the account
 * with the old and new passwords. On ErrCode 0 it logs out, posts a close event and finishes the
 * activity; otherwise it toasts ErrMsg. The indicator is dismissed on every outcome.
 */
package com.sydanex.jtyh.presenter.mine;

import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.ChangePwModel;
import com.sydanex.jtyh.net.Resp.ChangePwResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.ChangePwActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ChangePwActivityPresenter extends BasePresenter {
    ChangePwModel changePwModel;
    ChangePwActivity changePwActivity;

    public ChangePwActivityPresenter(ChangePwActivity changePwActivity) {
        super(changePwActivity);
        this.changePwActivity = changePwActivity;
        changePwModel = new ChangePwModel();
    }

    /**
     * Replies here use ErrCode and ErrMsg rather than the err_code pair checked by the query
     * presenter.
     */
    public void updataPw(String oldString, String newString) {
        changePwActivity.progressHUD.showWithStatus(getString(R.string.mmxgclz));
        changePwModel.updataPw(dlurl, account, oldString, newString, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(changePwActivity, getString(R.string.xgmmsb), Toast.LENGTH_SHORT).show();
                changePwActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                ChangePwResp fromJson = basegson.fromJson(response, ChangePwResp.class);
                if (fromJson.ErrCode == 0) {
                    Toast.makeText(changePwActivity, changePwActivity.getResources().getString(R.string.xgmmcg), Toast.LENGTH_SHORT).show();
                    // loginOut runs before EventBusClose with TYPE_SET is posted and before the
                    // activity finishes, so subscribers get the close event after logout has run.
                    NimApplication.loginOut();
                    EventBus.getDefault().post(new EventBusClose(EventBusClose.TYPE_SET));
                    changePwActivity.finish();
                } else {
                    Toast.makeText(changePwActivity, fromJson.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                changePwActivity.progressHUD.dismiss();
            }
        });
    }
}
