/*
 * Serves the group member screen: it loads the group detail, removes one member and saves the
 * group remark. All three calls share ChatGroupInfoActivityModel and the dlurl and token from
 * BasePresenter, parse replies with basegson, and treat ErrCode 0 as success. Loading hands Data
 * to getTopicGroupDetailSuccess without a progress indicator. The two edits wrap their request in
 * progressHUD. Removal reports back through removeTopicGroupMemberSuccess, while the remark save
 * finishes the screen and posts a chat-group refresh event.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ChatGroupInfoActivityModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.ChatGroupDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ChatGroupMemberActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ChatGroupMemberPresenter extends BasePresenter {
    ChatGroupInfoActivityModel model = new ChatGroupInfoActivityModel();
    ChatGroupMemberActivity activity;

    public ChatGroupMemberPresenter(ChatGroupMemberActivity activity) {
        super(activity);
        this.activity = activity;
    }


    /**
     * Only JsonParseException is caught. On a nonzero code the server's ErrMsg is shown and the
     * activity is not updated.
     */
    public void getTopicGroupDetail(String GroupID) {
        model.getTopicGroupDetail(dlurl, token, GroupID, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("a", "aaa");
                try {
                    ChatGroupDetailResp personalDetailResp = basegson.fromJson(response, ChatGroupDetailResp.class);
                    if (personalDetailResp.ErrCode == 0) {
                        activity.getTopicGroupDetailSuccess(personalDetailResp.Data);
                    } else {
                        Toast.makeText(activity, personalDetailResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * progressHUD is shown before the request and onError dismisses it. onResponse dismisses it
     * after its try/catch, so every reply path clears it.
     */
    public void removeTopicGroupMember(String GroupID, String ID) {
        activity.progressHUD.showWithStatus(getString(R.string.zzcl));
        model.removeTopicGroupMember(dlurl, token, GroupID, ID, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        activity.removeTopicGroupMemberSuccess();
                    } else {
                        Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }


    /**
     * Only the third text slot after GroupID is filled, with GroupRemark, and the rest go as empty
     * strings. The announcement presenter puts its notice in the second slot instead.
     */
    public void updateTopicGroup(String GroupID, String GroupRemark) {
        activity.progressHUD.showWithStatus(getString(R.string.zzcl));
        model.updateTopicGroup(dlurl, token, GroupID, "", "", GroupRemark, "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    // On success this screen is closed and a TYPE_CHAT_GROUP refresh is posted, so
                    // subscribers reload the group.
                    if (baseResp.ErrCode == 0) {
                        activity.finish();
                        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_CHAT_GROUP));
                        Toast.makeText(activity, getString(R.string.tjcg), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                    activity.progressHUD.dismiss();
                } catch (Exception e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    activity.progressHUD.dismiss();
                }
            }
        });
    }
}
