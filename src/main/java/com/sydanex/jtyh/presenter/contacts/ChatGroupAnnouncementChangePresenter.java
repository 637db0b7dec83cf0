/*
 * Sends an edited chat group notice for ChatGroupAnnouncementChangeActivity and reports the
 * result. updateTopicGroup shows the activity's svProgressHUD and passes the dlurl and token
 * inherited from BasePresenter, with the group ID and notice, to ChatGroupAnnouncementChangeModel.
 * The reply string is parsed with basegson into BaseResp. When ErrCode is 0 the screen is finished
 * and a TYPE_CHAT_GROUP refresh event is posted so subscribers can reload the group.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ChatGroupAnnouncementChangeModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ChatGroupAnnouncementChangeActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ChatGroupAnnouncementChangePresenter extends BasePresenter {
    ChatGroupAnnouncementChangeModel model = new ChatGroupAnnouncementChangeModel();
    ChatGroupAnnouncementChangeActivity activity;

    public ChatGroupAnnouncementChangePresenter(ChatGroupAnnouncementChangeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void updateTopicGroup(String GroupID, String GroupNotice) {
        activity.svProgressHUD.showWithStatus(getString(R.string.zzcl));
        // Only the second text slot after GroupID is filled, with GroupNotice; the other three go
        // as empty strings.
        model.updateTopicGroup(dlurl, token, GroupID, "", GroupNotice, "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.svProgressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        activity.finish();
                        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_CHAT_GROUP));
                        Toast.makeText(activity, getString(R.string.tjcg), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                    // The indicator is cleared on both the success and the error-code branch. The
                    // catch clears it separately, because any exception, such as a parse failure
                    // or a null reply, skips this line.
                    activity.svProgressHUD.dismiss();
                } catch (Exception e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    activity.svProgressHUD.dismiss();
                }
            }
        });
    }
}
