/*
 * Runs the message tab: a system-message row plus two switchable conversation lists, one for
 * friends and one for topic groups, both filled from the local ChatLog table. onCreateView binds
 * the views, creates the presenter and draws everything from local data. onResume recounts, then
 * asks the presenter for fresh friends and groups; the callbacks store those lists in
 * NimApplication and rebuild the adapters. Opening a conversation marks its ChatLog rows read
 * first. Messages arriving on another thread reach updateWdsl and are recounted on the main
 * thread.
 */
package com.sydanex.jtyh.ui.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ChatGroupFragmentListAdapter;
import com.sydanex.jtyh.adapter.ChatRecordFragmentListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ChatMessageBean;
import com.sydanex.jtyh.net.Entity.ChatMessageFragmentBean;
import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;
import com.sydanex.jtyh.net.Entity.MembersListBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.net.Entity.SocketMessageBean;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.presenter.message.MessageFragmentPresenter;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.JtSystemMessageActivity;
import com.sydanex.jtyh.ui.workbench.ChatActivity;
import com.sydanex.jtyh.ui.workbench.ContactsPersonChooseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.paixu.SortByDateChatGroupRecord;
import com.sydanex.jtyh.util.paixu.SortByDateChatSingleRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 消息页：精特系统消息、聊天（好友）和讨论组两个会话列表。最后一条消息、时间和未读数来自本地ChatLog表
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {
    public ImageView ivChatSingle;
    public ImageView ivChatGroup;
    public TextView tvWdsl;
    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvTime;
    public View viewUnread;
    public LinearLayout llSystemItem;
    public TextView chatIsread;
    public TextView groupIsread;
    public LinearLayout messagesFragment;
    public RecyclerView rcSingle;
    public RecyclerView rcGroup;
    public SwipeRefreshLayout srlMessageFragment;
    public FrameLayout flMenu;
    public LinearLayout llLiaot;
    public LinearLayout llTlz;
    public SVProgressHUD progressHUD;

    private Unbinder unbinder;
    private MessageFragmentPresenter presenter;
    private ChatRecordFragmentListAdapter singleAdapter;
    private ChatGroupFragmentListAdapter groupAdapter;

    public MessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Binding comes first because initView and initJtSystemMessage use the bound views. The
        // first queryWdxx draws both lists from whatever friend and group lists NimApplication
        // already holds.
        unbinder = ButterKnife.bind(this, view);
        progressHUD = new SVProgressHUD(getActivity());
        presenter = new MessageFragmentPresenter(this);
        initView();
        initJtSystemMessage();
        queryWdxx();
        return view;
    }

    private void initView() {
        llLiaot.setOnClickListener(this);
        llTlz.setOnClickListener(this);
        flMenu.setOnClickListener(this);
        llSystemItem.setOnClickListener(this);
        srlMessageFragment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        rcSingle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        singleAdapter = new ChatRecordFragmentListAdapter(getActivity());
        rcSingle.setAdapter(singleAdapter);
        singleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatMessageFragmentBean bean = singleAdapter.getData().get(position);
                // The pin control sends "1" when the row has no top time and "0" otherwise, so
                // each tap flips it; setFriendAliasNameSuccess then refetches friends. Any other
                // child view opens the chat.
                if (view.getId() == R.id.tv_zhid) {
                    // 置顶或取消置顶
                    presenter.setFriendAliasName(bean.getFriendPhone(), TextUtils.isEmpty(bean.getTopTime()) ? "1" : "0");
                } else {
                    // 打开会话即已读
                    NimApplication.getInstance().getDatabase().execSQL("update ChatLog set isRead=1 where ope_id=1 and sender=? and receiver=? and place_id=?",
                            new String[]{bean.getFriendPhone(), myPhone(), placeId()});
                    // Only rows from this friend to me are marked read, the same rows bindSingle
                    // counts as unread, so the badge is zero when onResume recounts on return.
                    ChatActivity.jumptoCurrentPage(getActivity(), bean);
                }
            }
        });
        rcGroup.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        groupAdapter = new ChatGroupFragmentListAdapter(getActivity());
        rcGroup.setAdapter(groupAdapter);
        groupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CreatTopicGroupBean bean = groupAdapter.getData().get(position);
                if (view.getId() == R.id.tv_zhid) {
                    // Same toggle for a group: an empty top time sends "1", otherwise "0";
                    // updateTopicGroupSuccess refetches the groups.
                    presenter.updateTopicGroup(bean.getTopicGroupID(), TextUtils.isEmpty(bean.getTopTime()) ? "1" : "0");
                } else {
                    // Marks every unread row of this group at this place read, whoever sent it,
                    // which also clears the "@me" rows bindGroup flags.
                    NimApplication.getInstance().getDatabase().execSQL("update ChatLog set isRead=1 where ope_id=2 and place_id=? and topic_group=?",
                            new String[]{placeId(), bean.getTopicGroupID()});
                    ChatActivity.jumptoCurrentPage(getActivity(), bean);
                }
            }
        });
        showSingle(true);
    }

    private void refresh() {
        // Runs on every resume and every swipe, so friends and groups are refetched each time.
        presenter.getMyChatFriends();
        presenter.getMyChatTopicGroups(null);
    }

    /**
     * Each call leaves exactly one list and its matching indicator image visible.
     */
    private void showSingle(boolean single) {
        rcSingle.setVisibility(single ? View.VISIBLE : View.GONE);
        rcGroup.setVisibility(single ? View.GONE : View.VISIBLE);
        ivChatSingle.setVisibility(single ? View.VISIBLE : View.GONE);
        ivChatGroup.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到主页时重新取好友和讨论组（新建的讨论组、改过的备注和群名）
        queryWdxx();
        // queryWdxx runs first so badges and lists show local ChatLog state before the fetches
        // return.
        refresh();
    }

    private String myPhone() {
        // Both helpers return "" without a logged-in user; queryWdxx stops early then, but
        // bindSingle and bindGroup can still query with these values.
        UserInfo userInfo = NimApplication.getUserInfo();
        return userInfo == null ? "" : StringUtils.getText(userInfo.getAccount());
    }

    private String placeId() {
        UserInfo userInfo = NimApplication.getUserInfo();
        return userInfo == null ? "" : StringUtils.getText(userInfo.getPlaceID());
    }

    private int count(SQLiteDatabase db, String sql, String[] args) {
        // Reads column 0 of the first row, giving 0 when the query returns no row; the cursor is
        // closed on every path.
        Cursor cursor = db.rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * 最后一条消息 {内容, 时间}，没有消息时为null
     */
    private String[] last(SQLiteDatabase db, String sql, String[] args) {
        // The query must select the content first and the time second; a null result is what makes
        // bindSingle skip a friend.
        Cursor cursor = db.rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? new String[]{cursor.getString(0), cursor.getString(1)} : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 好友列表取得后：保存，并按本地聊天记录生成会话列表（有消息的好友，置顶的在前）
     */
    public void getMyChatFriendsSuccess(List<MyChatFriendBean> list) {
        // Stored before binding because bindSingle reads friends from NimApplication, not from the
        // argument.
        NimApplication.getInstance().setContactsPersonBeans(list);
        bindSingle();
        // Runs after binding, so a chat opened from a notification starts once the friend list is
        // known.
        openNotifiedChat();
    }

    /**
     * 从通知栏进入主页时（AppMainActivity带有fromId/toId/opeType），好友取得后打开该会话
     */
    private void openNotifiedChat() {
        // An opeType of 0 is treated as nothing to open. The extras are copied into the intent
        // before clearNotificationData runs, so clearing the activity's fields cannot empty them.
        if (!(getActivity() instanceof AppMainActivity) || ((AppMainActivity) getActivity()).opeType == 0) {
            return;
        }
        AppMainActivity main = (AppMainActivity) getActivity();
        Intent intent = new Intent(main, ChatActivity.class);
        intent.putExtra("fromId", main.fromId);
        intent.putExtra("toId", main.toId);
        intent.putExtra("Id", main.Id);
        intent.putExtra("opeType", main.opeType);
        main.clearNotificationData();
        startActivity(intent);
    }

    private void bindSingle() {
        // Nothing is drawn until initView has created the adapter.
        if (singleAdapter == null) {
            return;
        }
        SQLiteDatabase db = NimApplication.getInstance().getDatabase();
        String me = myPhone();
        String place = placeId();
        List<ChatMessageFragmentBean> beans = new ArrayList<>();
        for (MyChatFriendBean friend : NimApplication.getInstance().getContactsPersonBeans()) {
            String phone = friend.getFriendPhone();
            // Matches both directions between the friend and me at this place and takes the
            // highest id. Example: rows id 7 (me to friend) and id 9 (friend to me) give row 9's
            // content and time.
            String[] lastMsg = last(db, "select package_content, create_time from ChatLog where ope_id=1 and place_id=? and ((sender=? and receiver=?) or (sender=? and receiver=?)) order by id desc limit 1",
                    new String[]{place, phone, me, me, phone});
            // A friend with no chat rows gets no entry at all.
            if (lastMsg == null) {
                continue;
            }
            ChatMessageFragmentBean bean = new ChatMessageFragmentBean();
            bean.setFriendPhone(phone);
            bean.setNickName(friend.getNickname());
            bean.setAliasName(friend.getAliasName());
            bean.setAvator(friend.getAvatar());
            bean.setTopTime(friend.getTopTime());
            if (lastMsg != null) {
                bean.setLastMsg(lastMsg[0]);
                bean.setReceivedTime(lastMsg[1]);
            }
            // Only rows sent by the friend to me count as unread; my own messages never do.
            bean.setNotReadNum(count(db, "select count(*) from ChatLog where ope_id=1 and isRead=0 and place_id=? and sender=? and receiver=?",
                    new String[]{place, phone, me}));
            beans.add(bean);
        }
        // setNewData replaces the adapter's whole list in the order from
        // SortByDateChatSingleRecord.
        Collections.sort(beans, new SortByDateChatSingleRecord());
        singleAdapter.setNewData(beans);
    }

    /**
     * 讨论组列表取得后：保存，并按本地聊天记录补上最后一条消息和未读数
     */
    public void bindTopicGroup(List<CreatTopicGroupBean> list, ChatMessageBean messageBean) {
        // A null result becomes an empty list, so bindGroup can copy it without a null check.
        NimApplication.topicGroupBeans = list == null ? new ArrayList<CreatTopicGroupBean>() : list;
        bindGroup();
    }

    private void bindGroup() {
        if (groupAdapter == null) {
            return;
        }
        SQLiteDatabase db = NimApplication.getInstance().getDatabase();
        String place = placeId();
        // The sort reorders only this copy; the group objects are shared with NimApplication and
        // get their message, time, unread count and suffix written in place.
        List<CreatTopicGroupBean> groups = new ArrayList<>(NimApplication.topicGroupBeans);
        for (CreatTopicGroupBean group : groups) {
            String[] lastMsg = last(db, "select package_content, create_time from ChatLog where ope_id=2 and place_id=? and topic_group=? order by id desc limit 1",
                    new String[]{place, group.getTopicGroupID()});
            if (lastMsg != null) {
                group.setMessage(lastMsg[0]);
                group.setReceivedTime(lastMsg[1]);
            }
            // Example: a group with three unread rows, one of them with suffix "@me", gets
            // notReadNum 3 and suffix "@me"; with no tagged row the suffix is reset to "".
            group.setNotReadNum(count(db, "select count(*) from ChatLog where ope_id=2 and isRead=0 and place_id=? and topic_group=?",
                    new String[]{place, group.getTopicGroupID()}));
            // 未读消息中有@我的（后缀为@me）
            group.setSuffix(count(db, "select count(*) from ChatLog where ope_id=2 and isRead=0 and place_id=? and topic_group=? and suffix=?",
                    new String[]{place, group.getTopicGroupID(), "@me"}) > 0 ? "@me" : "");
        }
        Collections.sort(groups, new SortByDateChatGroupRecord());
        groupAdapter.setNewData(groups);
    }

    /**
     * 查询本地未读消息数，刷新会话列表和未读标记
     */
    public void queryWdxx() {
        // With nobody logged in, the NimApplication totals and lists keep their previous state.
        if (NimApplication.getUserInfo() == null) {
            return;
        }
        SQLiteDatabase db = NimApplication.getInstance().getDatabase();
        String place = placeId();
        // The friend total counts unread rows addressed to me; the group total counts every unread
        // group row at this place, whoever the receiver is. Example: 2 such friend rows and 5
        // group rows give 2 and 5, and both dots show.
        NimApplication.getInstance().setMessageWdsl(count(db, "select count(*) from ChatLog where ope_id=1 and isRead=0 and place_id=? and receiver=?",
                new String[]{place, myPhone()}));
        NimApplication.getInstance().setGroupWdsl(count(db, "select count(*) from ChatLog where ope_id=2 and isRead=0 and place_id=?",
                new String[]{place}));
        // The null check covers the time when the views are not bound; the list rebuilds below
        // still run.
        if (chatIsread != null) {
            chatIsread.setVisibility(NimApplication.getInstance().getMessageWdsl() > 0 ? View.VISIBLE : View.GONE);
            groupIsread.setVisibility(NimApplication.getInstance().getGroupWdsl() > 0 ? View.VISIBLE : View.GONE);
        }
        bindSingle();
        bindGroup();
        // The main activity is told last, so it reads the totals just stored.
        if (getActivity() instanceof AppMainActivity) {
            ((AppMainActivity) getActivity()).refreshMessageNum();
        }
    }

    /**
     * 收到新消息（在收消息的线程中调用），回到主线程刷新
     */
    public void updateWdsl(ChatMessageBean messageBean) {
        // getActivity is null once the fragment is detached; the update is then dropped.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryWdxx();
            }
        });
    }

    /**
     * 精特系统消息：最新一条和未读数
     */
    public void initJtSystemMessage() {
        if (tvMessage == null || NimApplication.getUserInfo() == null) {
            return;
        }
        UserInfo userInfo = NimApplication.getUserInfo();
        SocketMessageBean bean = userInfo.getSocketMessageJtSystemBean();
        // Without a latest system message the old text stays and only the badge is refreshed.
        if (bean != null) {
            tvMessage.setText(StringUtils.getText(bean.getContent()));
            tvTime.setText(StringUtils.getText(bean.getCreate_time()));
        }
        // The number and the dot both hide at zero; 4 shows "4" with the dot.
        int unread = userInfo.getSystemMessageUnReadNum();
        tvWdsl.setText(String.valueOf(unread));
        tvWdsl.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        viewUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    public void setFriendAliasNameSuccess(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        presenter.getMyChatFriends();
    }

    public void updateTopicGroupSuccess(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        presenter.getMyChatTopicGroups(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_liaot:
                showSingle(true);
                break;
            case R.id.ll_tlz:
                showSingle(false);
                break;
            case R.id.fl_menu:
                ContactsPersonChooseActivity.jumptoCurrentPage(getActivity(), getString(R.string.message_create_group_title), new ArrayList<MembersListBean>());
                break;
            case R.id.ll_system_item:
                UserInfo userInfo = NimApplication.getUserInfo();
                if (userInfo != null) {
                    // The count is zeroed in memory and in preferences before redrawing, so this
                    // row and the main activity's badge both read 0.
                    userInfo.setSystemMessageUnReadNum(0);
                    NimApplication.setUserInfo(userInfo);
                    NimApplication.setUserInfoPreference(userInfo);
                    initJtSystemMessage();
                    if (getActivity() instanceof AppMainActivity) {
                        // 主页底栏的未读数按主页presenter读到的用户信息计算
                        ((AppMainActivity) getActivity()).presenter.updataLoginInfo();
                        ((AppMainActivity) getActivity()).refreshMessageNum();
                    }
                }
                // The system message page opens even when no user is logged in.
                JtSystemMessageActivity.jumpToCurrentPage(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so later calls to initJtSystemMessage or
        // queryWdxx rely on their null checks.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
