/*
 * Saves an alias name for one friend and closes ChatSetRemarkActivity when the save succeeds. The
 * activity's progressHUD is shown before the request and dismissed on every outcome. Success is
 * decided by ErrCode 0 in a BaseResp parsed from the reply.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ChatSetRemarkActivityModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ChatSetRemarkActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChatSetRemarkPresenter extends BasePresenter {
    ChatSetRemarkActivity activity;

    ChatSetRemarkActivityModel model;

    public ChatSetRemarkPresenter(ChatSetRemarkActivity activity) {
        super(activity);
        this.activity = activity;
        model = new ChatSetRemarkActivityModel();
    }


    public void setFriendAliasName(String strFriendId, String strAliasName) {
        // The HUD is shown before the request starts, so each path below must dismiss it.
        activity.progressHUD.showWithStatus(getString(R.string.zzcl));
        model.setFriendAliasName(dlurl, token, strFriendId, strAliasName, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity,getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String s, int i) {
                BaseResp resp=basegson.fromJson(s,BaseResp.class);
                if (resp.ErrCode==0){
                    Toast.makeText(activity,getString(R.string.szcg),Toast.LENGTH_SHORT).show();
                    // finish() does not stop this callback, so the dismiss below still runs after
                    // a success.
                    activity.finish();
                }else {
                    Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
                // Shared by the success and error branches; the network-error path dismisses
                // separately.
                activity.progressHUD.dismiss();
            }
        });
    }
}
