/*
 * Lists the members of one group chat. Depending on the entry type, a tap mentions a member in
 * chat, picks a new owner, or opens that member's profile, while a long press offers removal.
 * Launch arguments come from the intent, falling back to static copies written by
 * jumptoCurrentPage. onCreate registers with EventBus and asks the presenter for the group detail,
 * and getTopicGroupDetailSuccess fills the adapter. Confirmation results come back as
 * EventBusValue events, which onEvent turns into presenter calls using clickBean; a click must
 * therefore set clickBean before the matching event arrives.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ChatGroupMemberManageListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ChatGroupDetailBean;
import com.sydanex.jtyh.net.Entity.ContactsPersonBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MembersListBean;
import com.sydanex.jtyh.presenter.contacts.ChatGroupMemberPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能  群聊管理  管理群成员
 */
public class ChatGroupMemberActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.ct_member)
    CustomTopView ctMember;

    ChatGroupMemberPresenter presenter;
    static String mTopName;
    /**
     * Holds the member list most recently loaded by any instance, and getTopicGroupDetailSuccess
     * replaces it wholesale.
     */
    static List<MembersListBean> mMembersListBeans = new ArrayList<>();
    static String mTopicGroupID = "";
    @BindView(R.id.rc_member)
    RecyclerView rcMember;
    @BindView(R.id.srl_member)
    SwipeRefreshLayout srlMember;
    ChatGroupMemberManageListAdapter memberManageListAdapter;
    MembersListBean clickBean;  //点击的条目的数据
    int clickPosition;//点击的条目的下标
    @BindView(R.id.tv_all_member)
    TextView tvAllMember;
    @BindView(R.id.ll_all_member)
    LinearLayout llAllMember;
    public SVProgressHUD progressHUD;
    public static final int TYPE_GROUP_INFO = 0;//群信息
    public static final int TYPE_CHAT = 1;//聊天信息
    public static final int TYPE_MANAGER_TRANSFER = 2;//群主转让
    /**
     * Fallback entry type for an intent without extras; it starts as TYPE_GROUP_INFO.
     */
    private static int mEntryType = TYPE_GROUP_INFO;
    /**
     * Per-instance copies of the launch arguments, so a later jump to another group leaves this
     * screen's values unchanged.
     */
    private String topName, topicGroupID;
    private int entryType;

    /**
     * All arguments go into the intent, which each screen copies in onCreate; the static fields
     * only hold the last call's values.
     */
    public static void jumptoCurrentPage(Context mContext, String topName, String topicGroupId, int entryType) {
        mContext.startActivity(new Intent(mContext, ChatGroupMemberActivity.class).putExtra("topName", topName)
                .putExtra("groupId", topicGroupId).putExtra("entryType", entryType));
        mTopName = topName;
        mTopicGroupID = topicGroupId;
        mEntryType = entryType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_group_member_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // groupId alone picks the source: if it is present, all three values come from the intent,
        // and otherwise all three come from the statics. For example, an intent with groupId but
        // no entryType gets mEntryType as the default.
        boolean hasArgs = intent.hasExtra("groupId");
        topName = hasArgs ? intent.getStringExtra("topName") : mTopName;
        topicGroupID = hasArgs ? intent.getStringExtra("groupId") : mTopicGroupID;
        entryType = hasArgs ? intent.getIntExtra("entryType", mEntryType) : mEntryType;
        // Registered before initData starts the request and unregistered in onDestroy; onEvent
        // only receives dialog results between these two points.
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        initData();
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        llAllMember.setOnClickListener(this);
        srlMember.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlMember.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the spinner; it does not reload the member list.
                srlMember.setRefreshing(false);
            }
        });
        // Sets the spinner's end offset to 24dp converted to pixels by display density, for
        // example 48 px at density 2.0.
        srlMember.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24, getResources().getDisplayMetrics()));
        rcMember.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        memberManageListAdapter = new ChatGroupMemberManageListAdapter(this);
        memberManageListAdapter.bindToRecyclerView(rcMember);
        memberManageListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list.
                MembersListBean bean = (MembersListBean) adapter.getData().get(position);
                clickBean = bean;
                clickPosition = position;
                // onEvent's TYPE_CHAT_REMOVEMEMBER case reads the clickBean set here, and
                // removeTopicGroupMemberSuccess uses clickPosition.
                new UsualTipDialog(ChatGroupMemberActivity.this, getStrings(R.string.sfycdqcy), UsualTipDialog.TYPE_CHAT_GROUP_REMOVE).show();
                return false;
            }
        });
        memberManageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MembersListBean bean = (MembersListBean) adapter.getData().get(position);
                // In TYPE_CHAT mode, the member is handed back by event and the screen closes. In
                // TYPE_MANAGER_TRANSFER mode, the member is stored for onEvent's TYPE_CHAT_ZYQZ
                // case; clickPosition is left unchanged. Any other type, including
                // TYPE_GROUP_INFO, opens the member's profile.
                if (entryType == TYPE_CHAT) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_CHAT_CALL_MEMBER, bean));
                    finish();
                } else if (entryType == TYPE_MANAGER_TRANSFER) {
                    clickBean = bean;
                    new UsualTipDialog(ChatGroupMemberActivity.this, Utils.getResourceString(ChatGroupMemberActivity.this,R.string.sfzy), UsualTipDialog.TYPE_ZYQZ).show();
                } else {
                    //带到查看群成员信息
                    MembersListBean membersListBean = (MembersListBean) adapter.getData().get(position);
                    // Only avatar, nickname and phone are copied into the profile bean.
                    ContactsPersonBean contactsPersonBean = new ContactsPersonBean();
                    contactsPersonBean.setAvatarUrl(membersListBean.getAvatar());
                    contactsPersonBean.setNickName(membersListBean.getNickname());
                    contactsPersonBean.setPhone(membersListBean.getMemberPhone());
                    ContactsPersonInfoActivity.jumptoCurrentPage(ChatGroupMemberActivity.this, contactsPersonBean, ContactsPersonInfoActivity.TYPE_CHAT);
                }
            }
        });
        // The adapter shows this layout whenever its data is empty, for example before the detail
        // request returns.
        memberManageListAdapter.setEmptyView(R.layout.empty_view_brvah_layout);
        rcMember.setAdapter(memberManageListAdapter);
    }

    private void initData() {
        progressHUD = new SVProgressHUD(this);
        presenter = new ChatGroupMemberPresenter(this);
        // Uses the instance copy of the ID, so the request matches this screen's own launch.
        presenter.getTopicGroupDetail(topicGroupID);
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(StringUtils.getText(topName), this);
        ctMember.initData(customTopBean);
        ctMember.notifyDataSetChanged();
    }

    public void removeTopicGroupMemberSuccess() {
        // clickPosition comes from the last long press; that index is removed from the static
        // list, and the adapter is told about that single position.
        mMembersListBeans.remove(clickPosition);
        memberManageListAdapter.notifyItemRemoved(clickPosition);
    }

    public void getTopicGroupDetailSuccess(ChatGroupDetailBean chatGroupDetailBean) {
        // Replaces the static list. The loop then sets the role 群主 on the first member whose phone
        // equals the creator and stops, so getMemberPhone must be non-null for every member
        // checked before that match.
        mMembersListBeans = chatGroupDetailBean.getMembersList();

        for (MembersListBean mMembersListBean : mMembersListBeans) {
            if (mMembersListBean.getMemberPhone().equals(chatGroupDetailBean.getCreator())) {
                mMembersListBean.setRole("群主");
                break;
            }
        }
        memberManageListAdapter.setNewData(mMembersListBeans);
        // Only TYPE_CHAT shows the all-members row, labelled with the count; five members, for
        // example, gives the R.string.syr text followed by (5).
        if (entryType == TYPE_CHAT) {
            llAllMember.setVisibility(View.VISIBLE);
            tvAllMember.setText(Utils.getResourceString(this,R.string.syr) + "(" + mMembersListBeans.size() + ")");
        } else {
            llAllMember.setVisibility(View.GONE);
        }
    }


    /**
     * Runs for each EventBusValue posted while this screen is registered. Types other than the two
     * below do nothing, and both cases read clickBean, so a click must have set it first.
     */
    @Subscribe
    public void onEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_CHAT_REMOVEMEMBER:
                //移除群成员
                presenter.removeTopicGroupMember(topicGroupID, clickBean.getMemberPhone());
                break;
            case EventBusValue.TYPE_CHAT_ZYQZ:
                //群主转让
                presenter.updateTopicGroup(topicGroupID, clickBean.getMemberPhone());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed screen stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_member:
                // Posts the whole static list, so receivers get the most recently loaded members.
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_CHAT_CALL_MEMBER_ALL, mMembersListBeans));
                finish();
                break;
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
