/*
 * Saves a chat group's GroupName and GroupRemark for ChatGroupNameChangeActivity through
 * ChatGroupNameChangeModel, which is separate from the model the other group presenters use.
 * updateTopicGroup shows svProgressHUD and sends dlurl and token from BasePresenter with its three
 * arguments. On ErrCode 0 it finishes the activity, shows the tjcg toast and posts a
 * TYPE_CHAT_GROUP refresh event.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ChatGroupNameChangeModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ChatGroupNameChangeActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ChatGroupNameChangePresenter extends BasePresenter {
    ChatGroupNameChangeModel model = new ChatGroupNameChangeModel();
    ChatGroupNameChangeActivity activity;

    public ChatGroupNameChangePresenter(ChatGroupNameChangeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void updateTopicGroup(String GroupID, String GroupName, String GroupRemark) {
        activity.svProgressHUD.showWithStatus(getString(R.string.zzcl));
        model.updateTopicGroup(dlurl, token, GroupID, GroupName, GroupRemark, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.svProgressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    // A nonzero ErrCode keeps the screen open and shows the server's ErrMsg.
                    if (baseResp.ErrCode == 0) {
                        activity.finish();
                        Toast.makeText(activity, getString(R.string.tjcg), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_CHAT_GROUP));
                    } else {
                        Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                    activity.svProgressHUD.dismiss();
                } catch (Exception e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    activity.svProgressHUD.dismiss();
                }
            }
        });
    }
}
