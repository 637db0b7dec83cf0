/*
 * Runs the message screen's server calls through MessageFragmentModel, using the inherited dlurl,
 * token, basegson and getString, and reports each result back to MessageFragment. The five
 * operations load topic groups, add a friend, set a friend's alias, list friends and rename a
 * group. Methods that change data show progressHUD before the request and dismiss it in the
 * callbacks; the two loading methods show no HUD. Results reach the fragment through toasts, its
 * refresh layout, or its success methods.
 */
package com.sydanex.jtyh.presenter.message;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.MessageFragmentModel;
import com.sydanex.jtyh.net.Entity.ChatMessageBean;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.MyChatFriendResp;
import com.sydanex.jtyh.net.Resp.TopicGroupResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.fragment.MessageFragment;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MessageFragmentPresenter extends BasePresenter {

    MessageFragment fragment;
    MessageFragmentModel model=new MessageFragmentModel();
    public MessageFragmentPresenter(MessageFragment fragment) {
        super(fragment);
        this.fragment=fragment;
    }

    /**
     * 获取我的对话(话题群) TopicGroups
     */

    public void getMyChatTopicGroups(final ChatMessageBean messageBean){

        // This is the only method here that resets srlMessageFragment, and it does so in both
        // callbacks.
        model.getMyChatTopicGroups(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(fragment.getContext(),getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
                fragment.srlMessageFragment.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // A JsonParseException is caught and shown with its own message instead of
                // escaping the callback.
                try {

                    TopicGroupResp resp = basegson.fromJson(response, TopicGroupResp.class);
                    // messageBean is passed through unchanged alongside the groups.
                    if (resp.ErrCode==0){
                        fragment.bindTopicGroup(resp.Data,messageBean);
                    }else {
                        Toast.makeText(fragment.getContext(),resp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }

                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(fragment.getContext(),getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }
                // Kept outside the try so the refresh indicator is cleared after success, a server
                // error or a parse failure alike.
                fragment.srlMessageFragment.setRefreshing(false);

            }
        });
    }


    /**
     * 添加朋友
     *
     * @param targetUserId 目标UserId
     * @param notes 备注
     * @param validationInformation 验证消息
     */
    public void  addFriend(String targetUserId,String notes,String validationInformation ){
        // The activity is read once before the request and then used by both callbacks for their
        // toasts.
        final Activity activity=fragment.getActivity();
        // The HUD is shown before the request starts; each callback dismisses it once it has shown
        // its message.
        fragment.progressHUD.showWithStatus(getString(R.string.zzcl));
        model.addFriend(dlurl, token, targetUserId, notes, validationInformation, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
                fragment.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {

                BaseResp resp=basegson.fromJson(response,BaseResp.class);
                if (resp.ErrCode==0){
                    // Success only shows a toast; the fragment gets no callback, unlike the alias
                    // and rename methods.
                    Toast.makeText(activity, getString(R.string.hytjcg),Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(activity, resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
                fragment.progressHUD.dismiss();

            }
        });
    }

    /**
     * 设置朋友名字
     * @param targetUserId 朋友ID
     * @param aliasName   别名
     */
    public void setFriendAliasName(String targetUserId,String aliasName){
        fragment.progressHUD.showWithStatus(getString(R.string.zzcl));
        // Only targetUserId and aliasName come from the caller; the fourth argument is always an
        // empty string.
        model.setFriendAliasName(dlurl, token, targetUserId, "", aliasName, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(fragment.getActivity(), getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
                fragment.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp resp=basegson.fromJson(response,BaseResp.class);
                if (resp.ErrCode==0){
                    // On success the server's ErrMsg, not a fixed string, is passed to
                    // setFriendAliasNameSuccess.
                    fragment.setFriendAliasNameSuccess(resp.ErrMsg);
                }else {
                    Toast.makeText(fragment.getActivity(),resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
                fragment.progressHUD.dismiss();
            }
        });

    }

    /**
     * 获取所有的朋友
     */
    public void getMyChatFriends(){

        model.getMyChatFriends(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(fragment.getActivity(), getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    // Data is read through getData() here, while the other responses use their
                    // Data field directly.
                    MyChatFriendResp resp=basegson.fromJson(response,MyChatFriendResp.class);
                    if (resp.ErrCode==0){
                        fragment.getMyChatFriendsSuccess(resp.getData());
                    }else {
                        // No HUD or refresh indicator is shown for this request, so neither branch
                        // has anything to clear.
                        Toast.makeText(fragment.getActivity(),resp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException e){
                    Toast.makeText(fragment.getActivity(), getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * 修改群名称
     * @param groupId 群ID
     * @param groupName 群名称
     */
    public void updateTopicGroup(String groupId,String groupName) {
        fragment.progressHUD.showWithStatus(getString(R.string.zzcl));
        // groupId and groupName come from the caller, and the three arguments between them are
        // passed as empty strings.
        model.updateTopicGroup(dlurl, token, groupId, "", "","",groupName, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(fragment.getActivity(), getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
                fragment.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                // Unlike the other methods, this catches any Exception rather than only
                // JsonParseException.
                try {
                    BaseResp resp= basegson.fromJson(response,BaseResp.class);
                    if (resp.ErrCode==0){
                        fragment.updateTopicGroupSuccess(resp.ErrMsg);
                    }else {
                        Toast.makeText(fragment.getActivity(),resp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }
                    // The dismiss call is repeated in the catch because an exception thrown before
                    // this line would skip it.
                    fragment.progressHUD.dismiss();
                }catch (Exception e){
                    Toast.makeText(fragment.getActivity(), getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                    fragment.progressHUD.dismiss();
                }


            }
        });

    }

}
