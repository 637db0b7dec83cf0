/*
 * Presenter for NewFriendActivity that loads pending friend applications, accepts or rejects one,
 * and loads the approval history through AddNewFriendActivityModel. Each call passes dlurl and
 * token from BasePresenter and parses the string reply with basegson. When ErrCode is 0 the data
 * goes to an activity callback; any other code shows ErrMsg in a toast. Network errors show the
 * wlyc string and JSON parse failures show the jxsb string. A successful accept or reject calls
 * getApplyFriendList again, so the pending list refreshes after each decision.
 */
package com.sydanex.jtyh.presenter;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.AddNewFriendActivityModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.FriendApplyRecordResp;
import com.sydanex.jtyh.net.Resp.NewFriendApplyResp;
import com.sydanex.jtyh.ui.NewFriendActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AddNewFriendPresenter extends BasePresenter{
    AddNewFriendActivityModel model=new AddNewFriendActivityModel();
    NewFriendActivity activity;
    public AddNewFriendPresenter(NewFriendActivity activity){
        super(activity);
        this.activity=activity;
    }

    /**
     * The srlAddFriend refresh spinner is stopped on network error, and again after the reply is
     * handled, whether it succeeded, returned a nonzero ErrCode or threw a JsonParseException.
     */
    public void getApplyFriendList() {
        model.getApplyFriendList(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.srlAddFriend.setRefreshing(false);
                Toast.makeText(activity, Utils.getResourceString(activity,R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    NewFriendApplyResp resp= basegson.fromJson(response,NewFriendApplyResp.class);
                    if(resp.ErrCode==0){
                        activity.getApplyFriendListSuccess(resp.getData());
                    }else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, Utils.getResourceString(activity,R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                activity.srlAddFriend.setRefreshing(false);
            }
        });
    }


    /**
     * isAgree is compared with the literal "true" only to choose the toast text, so any other
     * value, including "TRUE", shows the rejection message; the model receives the string
     * unchanged.
     */
    public void applyFriendHandle(String applyId, final String isAgree) {
        model.applyFriendHandle(dlurl, token, applyId, isAgree, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.srlAddFriend.setRefreshing(false);
                Toast.makeText(activity, Utils.getResourceString(activity,R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                BaseResp baseResp=basegson.fromJson(response,BaseResp.class);
                if(baseResp.ErrCode==0){
                    if(isAgree.equals("true")){
                        Toast.makeText(activity, Utils.getResourceString(activity,R.string.dqhysqytg), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(activity, Utils.getResourceString(activity,R.string.dqhysqyjj), Toast.LENGTH_SHORT).show();
                    }
                    // Reloading the pending list removes the handled application from the screen,
                    // and that reload stops the spinner again when it returns.
                    getApplyFriendList();
                }else {
                    Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, Utils.getResourceString(activity,R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                activity.srlAddFriend.setRefreshing(false);
            }

        });
    }

    /**
     * This call never touches srlAddFriend, so unlike the other two calls it does not stop a
     * refresh that is already running.
     */
    public void getFriendApproveRecord() {
        model.getFriendApproveRecord(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, Utils.getResourceString(activity,R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A JsonParseException shows the jxsb toast instead of updating the list.
                try {
                    FriendApplyRecordResp resp= basegson.fromJson(response,FriendApplyRecordResp.class);
                    if(resp.ErrCode==0){
                        activity.getApplyFriendRecordListSuccess(resp.getData());
                    }else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, Utils.getResourceString(activity,R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

        });
    }
}
