/*
 * Backs the contact chooser screen: it loads contacts and single-chat friends for selection and
 * builds a topic group from the chosen phones. createTopicGroup creates the group first, and then
 * addTopicGroupMember adds the phones to it. On success it opens ChatActivity for the new group
 * and finishes this activity. getMyChatFriends chains into getEmployeeList, which copies employee
 * names onto friends and clears the activity's refresh indicator. Network failures, server ErrMsg
 * values and parse failures are all reported with toasts.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.ContantsPersonChoosedActivityModel;
import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.ContactsResp;
import com.sydanex.jtyh.net.Resp.CreatTopicGroupResp;
import com.sydanex.jtyh.net.Resp.MyChatFriendResp;
import com.sydanex.jtyh.net.Resp.YgInfoListResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ChatActivity;
import com.sydanex.jtyh.ui.workbench.ContactsPersonChooseActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ContactsPersonChooseActivityPresenter extends BasePresenter {
    ContantsPersonChoosedActivityModel model = new ContantsPersonChoosedActivityModel();
    ContactsPersonChooseActivity activity;
    BaseSecondPageModel baseSecondPageModel;

    public ContactsPersonChooseActivityPresenter(ContactsPersonChooseActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void getPlaceChatEmployees() {
        model.getPlaceChatEmployees(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ContactsResp contactsResp = basegson.fromJson(response, ContactsResp.class);
                    if (contactsResp.ErrCode == 0) {
                        // Contacts reach bindPerson only when ErrCode is 0.
                        activity.bindPerson(contactsResp.Data);
                    } else {
                        Toast.makeText(activity, contactsResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creation takes two steps: name and description go to the create request, while phones is
     * held by the callback and sent only once the group exists. phones travels as a single string
     * in whatever format the caller built.
     */
    public void createTopicGroup(final String name, final String description, final String phones) {
        model.createTopicGroup(dlurl, token, name, description, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        // The body is parsed a second time, only on success, because the first
                        // parse as BaseResp is used just to read ErrCode.
                        CreatTopicGroupResp creatTopicGroupResp = basegson.fromJson(response, CreatTopicGroupResp.class);
                        addTopicGroupMember(creatTopicGroupResp.Data, phones);
                    } else {
                        Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * bean is read for getTopicGroupID before the request is sent, and it is kept for ChatActivity
     * so the chat opens on the new group.
     */
    public void addTopicGroupMember(final CreatTopicGroupBean bean, String phones) {
        model.addTopicGroupMember(dlurl, token, bean.getTopicGroupID(), phones, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {
                        ChatActivity.jumptoCurrentPage(activity, bean);
                        // Finishing after starting ChatActivity removes the chooser, so going back
                        // from the chat does not return to it.
                        activity.finish();
                    } else {
                        Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Copies each matching employee's 姓名 onto the friend with the same phone, changing the list in
     * place; the later match wins on duplicate phones. This version also clears the refresh
     * indicator.
     */
    public void getEmployeeList(final List<MyChatFriendBean> myChatFriendBeans) {
        model.getPlaceEmployeeList(dlurl, token, "", "", "1", "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                YgInfoListResp ygInfoListResp;
                // Parsing is kept apart from the result handling so a parse failure can clear the
                // indicator and return early; the ErrCode handling below is outside the try.
                try {
                    ygInfoListResp = basegson.fromJson(response, YgInfoListResp.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    activity.setRefresh(false);
                    return;
                }
                if (ygInfoListResp.ErrCode == 0) {
                    List<YgInfoItemBean> data = ygInfoListResp.getData();
                    for (MyChatFriendBean myChatFriendBean : myChatFriendBeans) {
                        for (YgInfoItemBean ygInfoItemBean : data) {
                            if (ygInfoItemBean.get手机() != null && ygInfoItemBean.get手机().equals(myChatFriendBean.getFriendPhone())) {
                                myChatFriendBean.setNickname(ygInfoItemBean.get姓名());
                            }
                        }
                    }
                    activity.getMyChatFriendsSuccess(myChatFriendBeans);
                } else {
                    Toast.makeText(activity, ygInfoListResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                // Reached for both ErrCode outcomes, so together with onError and the early
                // return, each handled outcome clears the indicator.
                activity.setRefresh(false);
            }
        });
    }

    /**
     * 获取我的单聊好友
     */
    public void getMyChatFriends() {
        // Unlike the fragment version, this does not turn refresh on; only getEmployeeList's
        // callbacks turn it off, so a failure here leaves it as the caller set it.
        model.getMyChatFriends(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, Utils.getResourceString(activity, R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    MyChatFriendResp myChatFriendResp = basegson.fromJson(response, MyChatFriendResp.class);
                    if (myChatFriendResp.ErrCode == 0) {
                        getEmployeeList(myChatFriendResp.getData());
                    } else {
                        Toast.makeText(activity, myChatFriendResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, Utils.getResourceString(activity, R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }
}
