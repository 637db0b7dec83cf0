/*
 * Shows two actions for one group chat. One row asks the presenter to remove the group by its
 * stored ID. The other opens ChatGroupMemberActivity in TYPE_MANAGER_TRANSFER mode for the same
 * ID. The group ID lives in the static mGroupID: jumptoCurrentPage writes it, onCreate overwrites
 * it from the intent extra when that extra is present, and clicks read it. When
 * removeTopicGroupSuccess is called, the screen closes and posts an EventBusClose of type
 * TYPE_CHATGROUPINFO, which any subscriber can react to.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.contacts.ChatGroupManagePresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能  群聊管理
 */
public class ChatGroupManageActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.cgm_top)
    CustomTopView cgmTop;
    @BindView(R.id.ll_jsql)
    LinearLayout llJsql;
    @BindView(R.id.butom_view)
    CustomButtomView butomView;
    @BindView(R.id.ll_qzzy)
    LinearLayout llQzzy;
    /**
     * Shared by every instance and empty until first set, so a click before any ID arrives sends
     * an empty string.
     */
    static String mGroupID = "";
    ChatGroupManagePresenter presenter;

    /**
     * The group ID is kept in a static field, so it holds the last value set. onCreate runs after
     * this method returns, so setting it after startActivity still takes effect. The intent
     * carries it too, for a screen restored after the process was ended.
     */
    public static void jumptoCurrentPage(Context mContext, String groupID) {
        Intent intent = new Intent();
        intent.setClass(mContext, ChatGroupManageActivity.class);
        intent.putExtra("groupId", groupID);
        mContext.startActivity(intent);
        mGroupID = groupID;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_manage);
        ButterKnife.bind(this);
        // A null extra, as when the screen is started without this key, keeps whatever mGroupID
        // already holds.
        String groupId = getIntent().getStringExtra("groupId");
        if (groupId != null) {
            mGroupID = groupId;
        }
        // These calls use the bound view fields, so they must follow ButterKnife.bind.
        initView();
        initTopView();
        initData();
        NimApplication.getInstance().addActivity(this);
    }

    private void initData() {
        presenter = new ChatGroupManagePresenter(this);
    }

    private void initView() {
        llJsql.setOnClickListener(this);
        llQzzy.setOnClickListener(this);
    }

    private void initTopView() {
        // The activity is passed along with the title, and onClick handles the R.id.mLeftRl id
        // next to its own two rows.
        CustomTopBean topBean = new CustomTopBean(getResources().getString(R.string.qgl), this);
        cgmTop.initData(topBean);
        cgmTop.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.ll_jsql:
                presenter.removeTopicGroup(mGroupID);
                break;
            case R.id.ll_qzzy:
                ChatGroupMemberActivity.jumptoCurrentPage(this, getStrings(R.string.qzzy), mGroupID, ChatGroupMemberActivity.TYPE_MANAGER_TRANSFER);
                break;
            case R.id.mLeftRl:
                finish();
                break;
        }
    }

    /**
     * Closes this screen first, then posts the close event; both steps run in this one call, so
     * the event goes out even though finish has been requested.
     */
    public void removeTopicGroupSuccess() {
        finish();
        EventBus.getDefault().post(new EventBusClose(EventBusClose.TYPE_CHATGROUPINFO));
    }
}
