/*
 * Loads one contact's details and carries out the friend actions (add, remove, set alias) for
 * ContactsPersonInfoActivity, sending each request through the model with the inherited dlurl and
 * token. Each response is handled on the activity, which it updates directly: it binds data, shows
 * toasts, and closes its dialogs. The three write actions share parseBaseResp, and every one of
 * their paths ends with activity.progressHUD dismissed. The details lookup never touches the HUD.
 * A successful removal also notifies EventBus subscribers and clears the local message records for
 * that contact.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.ContantsPersonInfoActivityModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.ContactsPersonInfoResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.sqlite.MessageManage;
import com.sydanex.jtyh.ui.workbench.ContactsPersonInfoActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ContactsActivityPerosnInfoPresenter  extends BasePresenter {
    /**
     * Performs the HTTP calls. The presenter supplies the URL, token and callback for each one.
     */
    ContantsPersonInfoActivityModel  model = new ContantsPersonInfoActivityModel();
    /**
     * Held as the concrete activity type so callbacks can reach bindPersonInfo, dialog,
     * usualTipDialog, progressHUD and mPersonBean.
     */
    ContactsPersonInfoActivity activity;
    public ContactsActivityPerosnInfoPresenter(ContactsPersonInfoActivity activity) {
        super(activity);
        this.activity = activity;
    }
    /**
     * Asks for one employee's details by employeeID. ErrCode 0 binds resp.Data to the activity;
     * any other code shows the server's ErrMsg.
     */
    public void getPlaceChatEmployees(String employeeID){
        model.getChatEmployeeDetail(dlurl, token, employeeID, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    // Only JsonParseException is caught here, so a malformed body ends in the jxsb
                    // toast.
                    ContactsPersonInfoResp resp = basegson.fromJson(response, ContactsPersonInfoResp.class);
                    if (resp.ErrCode == 0) {
                        activity.bindPersonInfo(resp.Data);
                    } else {
                        Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException e){
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Sends a friend request for account in the given category. On ErrCode 0 it closes
     * activity.dialog and toasts hyqqfscg; otherwise it toasts ErrMsg.
     */
    public void addFriend(String account,String category){
        model.addNewFriend(dlurl, token, account, category, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                // A network failure must also clear the HUD, or it would stay on screen.
                activity.progressHUD.dismiss();
            }
            @Override
            public void onResponse(String response, int id) {
                BaseResp resp = parseBaseResp(response);
                // A null result has already shown the jxsb toast and dismissed the HUD inside
                // parseBaseResp, so returning here avoids a second dismiss.
                if (resp == null) {
                    return;
                }
                if (resp.ErrCode == 0) {
                    activity.dialog.dismiss();
                    Toast.makeText(activity,getString(R.string.hyqqfscg),Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
                // Runs after both branches, so success and server rejection both clear the HUD.
                activity.progressHUD.dismiss();
            }
        });
    }
    /**
     * Removes account as a friend. On success the order is: broadcast a refresh, toast hyysc,
     * delete local history, finish the activity, then close usualTipDialog.
     */
    public void removeFriend(String account){
        model.removeFriend(dlurl, token, account, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }
            @Override
            public void onResponse(String response, int id) {
                BaseResp resp = parseBaseResp(response);
                if (resp == null) {
                    return;
                }
                if (resp.ErrCode == 0) {
                    // Posts TYPE_CHAT_FRIEND so subscribers to EventBusRefresh can reload their
                    // friend lists.
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_CHAT_FRIEND));
                    Toast.makeText(activity,getString(R.string.hyysc),Toast.LENGTH_SHORT).show();


                    //删除消息记录
                    if (activity.mPersonBean != null) {
                        // Deletes stored messages keyed by the contact's phone and the signed-in
                        // account. This is skipped when the activity has no mPersonBean.
                        MessageManage.deleteMessageRecord(NimApplication.getInstance().getDatabase(),
                                activity.mPersonBean.getPhone()
                                ,userInfo.getAccount());
                    }

                    activity.finish();
                    activity.usualTipDialog.dismiss();
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }

    /**
     * Sets aliasName as the display alias for account. On success it closes activity.dialog and
     * toasts szcg.
     */
    public void setFriendAliasName(String account,String aliasName){
        model.setFriendAliasName(dlurl, token, account, aliasName, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }
            @Override
            public void onResponse(String response, int id) {
                BaseResp resp = parseBaseResp(response);
                if (resp == null) {
                    return;
                }
                if (resp.ErrCode == 0) {
                    activity.dialog.dismiss();
                    Toast.makeText(activity,getString(R.string.szcg),Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }

    /**
     * Reads a BaseResp answer. An answer that can't be read shows the jxsb toast, dismisses the
     * progress HUD and gives null.
     */
    private BaseResp parseBaseResp(String response) {
        // Starts as null so that a caught parse exception falls through to the same null branch as
        // a null parse result.
        BaseResp resp = null;
        try {
            resp = basegson.fromJson(response, BaseResp.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        // Both an exception and a null result from Gson end here with one toast and one HUD
        // dismiss; callers only need to check for null.
        if (resp == null) {
            Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
            activity.progressHUD.dismiss();
        }
        return resp;
    }
}
