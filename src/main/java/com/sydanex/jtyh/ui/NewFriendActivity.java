/*
 * Shows pending friend applications, each of which can be accepted or refused, and a second list
 * of past application records. onCreate binds the views and sets up the top bar. initData then
 * wires both RecyclerViews to their adapters and creates an AddNewFriendPresenter that requests
 * both lists, and the two public success methods replace each adapter's contents. Pull-to-refresh
 * repeats the same two requests. Leaving through the back key or the top bar's left button posts a
 * TYPE_CHAT_FRIENDAPPLY_NUM event on the default EventBus.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FriendApplyRecordListAdapter;
import com.sydanex.jtyh.adapter.NewFriendApplyListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FriendApplyRecordBean;
import com.sydanex.jtyh.net.Entity.NewFriendApplyBean;
import com.sydanex.jtyh.presenter.AddNewFriendPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新的朋友页面
 */
public class NewFriendActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ct_add_friend)
    CustomTopView ctAddFriend;
    @BindView(R.id.rc_add_friend)
    RecyclerView rcAddFriend;
    /**
     * Public, unlike the other bound views, so code outside this class can reach the refresh
     * layout directly.
     */
    @BindView(R.id.srl_add_friend)
    public SwipeRefreshLayout srlAddFriend;
    @BindView(R.id.rc_friend_record)
    RecyclerView rcFriendRecord;
    NewFriendApplyListAdapter newFriendApplyListAdapter;
    FriendApplyRecordListAdapter recordListAdapter;
    /**
     * Assigned at the end of initData, after the listeners that call it are registered; they read
     * the field only when they fire.
     */
    AddNewFriendPresenter presenter;

    /**
     * No extras are passed; everything shown is fetched after the screen is created.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent in = new Intent(context, NewFriendActivity.class);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_friend_layout);
        // Must run before initTopView and initData, which both use the bound view fields.
        ButterKnife.bind(this);
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initData();
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.xdpy), this);
        ctAddFriend.initData(customTopBean);
        ctAddFriend.notifyDataSetChanged();
        ctAddFriend.setRightTvWhite();
    }

    private void initData() {
        srlAddFriend.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlAddFriend.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getApplyFriendList();
                presenter.getFriendApproveRecord();
            }
        });
        // The spinner moves from 0 px to 24 dp converted for screen density, for example 72 px at
        // density 3.0.
        srlAddFriend.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        newFriendApplyListAdapter = new NewFriendApplyListAdapter(this);
        rcAddFriend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is bound first because the layout-id form of setEmptyView inflates against
        // the bound RecyclerView.
        newFriendApplyListAdapter.bindToRecyclerView(rcAddFriend);
        newFriendApplyListAdapter.setEmptyView(R.layout.empty_view_brvah_layout);
        rcAddFriend.setAdapter(newFriendApplyListAdapter);
        newFriendApplyListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewFriendApplyBean bean = (NewFriendApplyBean) adapter.getData().get(position);
                NimApplication.getMaxQueryDate();
                switch (view.getId()) {
                    case R.id.fl_agree:
                        // Accept and refuse both send the applicant's phone, with the decision as
                        // the string "true" or "false" rather than a boolean.
                        presenter.applyFriendHandle(bean.getFriendPhone(),"true");
                        break;
                    case R.id.fl_refuse:
                        presenter.applyFriendHandle(bean.getFriendPhone(),"false");
                        break;
                }
            }
        });
        recordListAdapter = new FriendApplyRecordListAdapter(this);
        rcFriendRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordListAdapter.bindToRecyclerView(rcFriendRecord);
        recordListAdapter.setEmptyView(R.layout.empty_view_brvah_layout);
        rcFriendRecord.setAdapter(recordListAdapter);
        presenter = new AddNewFriendPresenter(this);
        // Initial load, using the same pair of requests the refresh listener makes.
        presenter.getApplyFriendList();
        presenter.getFriendApproveRecord();
    }

    public void getApplyFriendListSuccess(List<NewFriendApplyBean> data) {
        // setNewData replaces the whole list, so each result overwrites the previous one rather
        // than appending.
        newFriendApplyListAdapter.setNewData(data);
    }
    public void getApplyFriendRecordListSuccess(List<FriendApplyRecordBean> data) {
        recordListAdapter.setNewData(data);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted on every back press, after super has begun finishing the activity, so subscribers
        // watching TYPE_CHAT_FRIENDAPPLY_NUM hear of each exit from this screen.
        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_CHAT_FRIENDAPPLY_NUM));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                // The top bar's back button posts the same event as onBackPressed before
                // finishing, so both exit paths notify subscribers.
                EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_CHAT_FRIENDAPPLY_NUM));
                finish();
                break;
        }
    }
}
