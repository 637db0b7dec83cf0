/*
 * Sends a password change through ChangePwModel and reacts to the reply on ChangePwActivity.
 * Success and code 6602 both start the login screen, post EventBusClose(1), clear stored login
 * data and finish this activity. Any other code only shows the server's ErrMsg.
 */
package com.sydanex.jtyh.presenter.minePresenter;

import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ChangePwModel;
import com.sydanex.jtyh.net.Resp.ChangePwResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.ChangePwActivity;
import com.sydanex.jtyh.ui.LoginActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ChangePwActivityPresenter extends BasePresenter {
    ChangePwActivity changePwActivity;
    ChangePwModel changePwModel;
    public ChangePwActivityPresenter(ChangePwActivity mView) {
        super(mView);
        this.changePwActivity = mView;
        changePwModel = new ChangePwModel();
    }

    /**
     * ymm and xmm are passed to the model in that order, together with the inherited dlurl,
     * account and token.
     */
    public void updataPw(String ymm,String xmm) {
        changePwModel.updataPw(dlurl, account, ymm, xmm, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a transport failure only the xgmmsb message appears and the screen stays
                // open.
                Toast.makeText(changePwActivity,getString(R.string.xgmmsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                ChangePwResp changePwResp = basegson.fromJson(s, ChangePwResp.class);
                // This reply uses ErrCode and ErrMsg, not the error_code and msg fields the other
                // presenters read.
                if (changePwResp.ErrCode == 0) {
                    LoginActivity.jumpToCurrentPage(changePwActivity);
                    Toast.makeText(changePwActivity,changePwActivity.getResources().getString(R.string.xgmmcg),Toast.LENGTH_SHORT).show();
                    // Posted after the login screen is started and before the stored login data is
                    // cleared and this screen finishes.
                    EventBus.getDefault().post(new EventBusClose(1));
                    NimApplication.clearLoginInfo();
                    changePwActivity.finish();
                } else {
                    // Code 6602 takes the same path as success except for the toast text cxdl, so
                    // the user ends up on the login screen either way.
                    if(changePwResp.ErrCode == 6602){
                        //跳到登录页面
                        LoginActivity.jumpToCurrentPage(changePwActivity);
                        EventBus.getDefault().post(new EventBusClose(1));
                        Toast.makeText(changePwActivity,changePwActivity.getResources().getString(R.string.cxdl),Toast.LENGTH_SHORT).show();
                        NimApplication.clearLoginInfo();
                        changePwActivity.finish();
                    }else {
                        // Any other code keeps the user on this screen with the server's message.
                        Toast.makeText(changePwActivity,changePwResp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
