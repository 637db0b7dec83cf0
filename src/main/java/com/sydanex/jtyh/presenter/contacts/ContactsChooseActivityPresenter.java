/*
 * Fetches the data behind ContactsChooseActivity through ContantsFragmentModel, using the
 * inherited dlurl and token. The main path is getMyChatFriends, which fetches the user's chat
 * friends and passes them to getYgList. getYgList runs a remote SQL staff query, sets each
 * friend's nickname from the record whose 手机 matches the friend's phone, and delivers the list to
 * activity.getMyChatFriendsSuccess. getPlaceChatEmployees and getBmList send their own requests
 * and show a toast when the call, the parse or the server status fails.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ContantsFragmentModel;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.net.Resp.ContactsResp;
import com.sydanex.jtyh.net.Resp.MyChatFriendResp;
import com.sydanex.jtyh.net.Resp.YgBmResp;
import com.sydanex.jtyh.net.Resp.YgInfoResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ContactsChooseActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ContactsChooseActivityPresenter extends BasePresenter {
    ContantsFragmentModel model = new ContantsFragmentModel();
    ContactsChooseActivity activity;

    public ContactsChooseActivityPresenter(ContactsChooseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * A nonzero ErrCode shows ErrMsg; network and parse failures show wlyc and jxsb.
     */
    public void getPlaceChatEmployees() {
        model.getPlaceChatEmployees(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ContactsResp resp = basegson.fromJson(response, ContactsResp.class);
                    if (resp.ErrCode != 0) {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs the staff-record command with the '0' argument set and reads the answer as YgBmResp,
     * which differs from the YgInfoResp query in getYgList.
     */
    public void getBmList() {
        model.doRemoteSqlCommand(dlurl, "exec [ETF_员工资料] '','','0'", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    YgBmResp resp = basegson.fromJson(response, YgBmResp.class);
                    // A null parse result returns silently, with no toast.
                    if (resp == null) {
                        return;
                    }
                    // Both status fields must be 0. Otherwise the server's msg is toasted.
                    if (resp.err_code == 0 && resp.error_code == 0) {
                        if (resp == null || resp.data == null || resp.data.getData() == null) {
                            return;
                        }
                    } else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

        /**
         * Looks up strings through Utils.getResourceString on the activity rather than the
         * inherited getString.
         */
        public void getMyChatFriends(){
            model.getMyChatFriends(dlurl, token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(activity,Utils.getResourceString(activity,R.string.wlyc),Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        MyChatFriendResp resp = basegson.fromJson(response, MyChatFriendResp.class);
                        if (resp.ErrCode == 0) {
                            // The friends are not delivered yet; getYgList fills in their
                            // nicknames first and then delivers them.
                            getYgList(resp.getData());
                        } else {
                            Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                        }
                    }catch (JsonParseException e){
                        Toast.makeText(activity,Utils.getResourceString(activity,R.string.jxsb),Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Mutates the given friends in place and passes that same list to the activity. A failed
     * request shows sjhqsb.
     */
    public void getYgList(final List<MyChatFriendBean> contactsPersonBeans){
        model.doRemoteSqlCommand(dlurl, "exec [ETF_员工资料] '','','1','',''", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                YgInfoResp resp = basegson.fromJson(response, YgInfoResp.class);
                // Null results and missing data blocks return without a toast and without calling
                // the activity.
                if (resp == null) {
                    return;
                }
                if (resp.err_code == 0&&resp.error_code == 0) {
                    if (resp.data == null || resp.data.getData() == null) {
                        return;
                    }
                    List<YgInfoItemBean> listStart = resp.data.getData();
                    // Checks every friend against every record. When several records share a
                    // phone, the last one's 姓名 wins, and friends with no match keep their current
                    // nickname.
                    for (MyChatFriendBean ygInfoA: contactsPersonBeans
                            ) {
                        for (YgInfoItemBean ygInfoDB:listStart
                                ) {
                            // The null check on 手机 keeps records without a phone from throwing.
                            // For example, a friend whose phone equals a record's 手機 value takes
                            // that record's 姓名 as its nickname.
                            if (ygInfoDB.get手机() != null && ygInfoDB.get手机().equals(ygInfoA.getFriendPhone())) {
                                ygInfoA.setNickname(ygInfoDB.get姓名());
                            }
                        }
                    }
                     activity.getMyChatFriendsSuccess(contactsPersonBeans);
                } else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
