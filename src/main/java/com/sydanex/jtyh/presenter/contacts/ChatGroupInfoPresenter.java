/*
 * Runs the group-detail screen's server calls: loading a group's detail, deleting the group,
 * removing a member, adding members and uploading a new avatar. Each method gives dlurl and token
 * from BasePresenter, plus its own arguments, to one shared ChatGroupInfoActivityModel. It then
 * parses the reply with basegson and either calls back into ChatGroupInfoActivity, finishes it, or
 * shows a toast. addTopicGroupMember both shows and dismisses progressHUD. uploadAvator only
 * dismisses it and never shows it here. A successful upload chains into getTopicGroupDetail, so
 * the screen is rebound with fresh data.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.util.Log;
import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ChatGroupInfoActivityModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.ChatGroupDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ChatGroupInfoActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ChatGroupInfoPresenter extends BasePresenter {
    ChatGroupInfoActivityModel model = new ChatGroupInfoActivityModel();
    ChatGroupInfoActivity activity;

    public ChatGroupInfoPresenter(ChatGroupInfoActivity activity) {
        super(activity);
        this.activity = activity;
    }


    /**
     * The reply's Data goes to activity.bindInfo only when ErrCode is 0; a nonzero code shows the
     * server's ErrMsg instead. Only JsonParseException is caught here, and no progress indicator
     * is touched.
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
                        activity.bindInfo(personalDetailResp.Data);
                    } else {
                        Toast.makeText(activity, personalDetailResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (com.google.gson.JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * On success this call only finishes the activity. Unlike removeTopicGroupMember, it posts no
     * event.
     */
    public void removeTopicGroup(String GroupID) {
        model.removeTopicGroup(dlurl, token, GroupID, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("a", "aaa");
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        activity.finish();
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


    /**
     * After a successful removal the screen is finished and an EventBusClose of TYPE_CHAT is
     * posted, so subscribers for that type can react as well.
     */
    public void removeTopicGroupMember(String GroupID, String ID) {
        model.removeTopicGroupMember(dlurl, token, GroupID, ID, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("a", "aaa");
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        activity.finish();
                        EventBus.getDefault().post(new EventBusClose(EventBusClose.TYPE_CHAT));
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


    /**
     * progressHUD is shown before the request and dismissed on a network error or after any reply.
     * Ids is passed through as one string, and on ErrCode 0 activity.addMemberSuccess handles the
     * outcome.
     */
    public void addTopicGroupMember(String GroupID, String Ids) {
        activity.progressHUD.showWithStatus(getString(R.string.zzcl));
        model.addTopicGroupMember(dlurl, token, GroupID, Ids, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.progressHUD.dismiss();
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("a", "aaa");
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        activity.addMemberSuccess();
                    } else {
                        Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (com.google.gson.JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
                // This runs after the try/catch, so the indicator is cleared whether the reply
                // succeeded, carried an error code or failed to parse.
                activity.progressHUD.dismiss();
            }
        });
    }


    public void uploadAvator(String GroupID, File file) {
        model.uploadAvator(dlurl, token, file, GroupID, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error here shows the upload-failed string rather than the generic
                // wlyc message the other calls use.
                Toast.makeText(activity, getString(R.string.txscsb), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                // This reply is read through error_code and msg, not ErrCode and ErrMsg.
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.error_code == 0) {
                        // Refetching the detail makes bindInfo run again with the group data as
                        // the server returns it after the upload.
                        getTopicGroupDetail(GroupID);
                        Toast.makeText(activity, getString(R.string.txsccg), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, baseResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (com.google.gson.JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
                // This dismisses an indicator that this method did not show; whatever started the
                // upload owns showing it.
                activity.progressHUD.dismiss();
            }
        });
    }
}
