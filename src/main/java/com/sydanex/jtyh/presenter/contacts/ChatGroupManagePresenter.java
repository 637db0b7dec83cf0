/*
 * Deletes a chat group for ChatGroupManageActivity. removeTopicGroup sends the group ID, with
 * dlurl and token from BasePresenter, through ChatGroupInfoActivityModel, the same model the
 * group-info presenter uses. On ErrCode 0 the follow-up is left to
 * activity.removeTopicGroupSuccess. Other codes show ErrMsg, a parse failure shows the jxsb
 * string, and a network error shows wlyc.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ChatGroupInfoActivityModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ChatGroupManageActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChatGroupManagePresenter extends BasePresenter {
    ChatGroupInfoActivityModel model = new ChatGroupInfoActivityModel();
    ChatGroupManageActivity activity;

    public ChatGroupManagePresenter(ChatGroupManageActivity activity) {
        super(activity);
        this.activity = activity;
    }



    /**
     * No progress indicator is shown or dismissed here, so the screen shows no busy state while
     * the request runs.
     */
    public void removeTopicGroup(String GroupID) {
        model.removeTopicGroup(dlurl, token, GroupID, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        activity.removeTopicGroupSuccess();
                    } else {
                        Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (com.google.gson.JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
