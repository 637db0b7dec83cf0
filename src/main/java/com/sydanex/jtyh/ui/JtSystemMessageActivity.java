/*
 * Shows a list of system messages in a vertical, pull-to-refresh RecyclerView with an empty-state
 * layout. onCreate binds the views, builds the list and top bar, then creates the presenter and
 * asks it for messages. The swipe gesture repeats that same request. Results arrive through
 * getJtSystemMessageSuccess, which replaces the adapter's whole data set. A click on the top bar's
 * mLeftRl view closes the screen.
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

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.JtSystemMessageListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.JtSystemMessageBean;
import com.sydanex.jtyh.presenter.workbench.ChatJtSystemMessagePresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class JtSystemMessageActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ct_jt_message)
    CustomTopView ctJtMessage;
    @BindView(R.id.rc_jt_message)
    RecyclerView rcJtMessage;
    @BindView(R.id.srl_jt_message)
    public SwipeRefreshLayout srlJtMessage;

    ChatJtSystemMessagePresenter presenter;
    JtSystemMessageListAdapter messageListAdapter;

    /**
     * No extras go into the intent; the screen loads its own data in onCreate.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, JtSystemMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jt_system_message);
        // Binding must follow setContentView, because the lookups search the inflated layout; the
        // three bound fields stay null until this runs.
        ButterKnife.bind(this);
        NimApplication.getInstance().addActivity(this);
        // equals is called on the static value itself, so isShowWatermark must be non-null here;
        // only the exact string "1" adds the watermark.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        initView();
        initTopView();
        // The refresh listener set in initView reads presenter only when a refresh fires, and by
        // then this assignment has run.
        presenter = new ChatJtSystemMessagePresenter(this);
        presenter.getJtSystemMessage();
    }

    private void initView() {
        srlJtMessage.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlJtMessage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getJtSystemMessage();
            }
        });
        // The indicator's end offset is 24dp in pixels; on a screen with density 3.0 that is 72px,
        // and the start offset is 0.
        srlJtMessage.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        rcJtMessage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        messageListAdapter = new JtSystemMessageListAdapter();
        // setEmptyView with a layout id inflates that layout into the bound RecyclerView, so the
        // adapter must be bound before that call.
        messageListAdapter.bindToRecyclerView(rcJtMessage);
        messageListAdapter.setEmptyView(R.layout.empty_view_brvah_layout);
        rcJtMessage.setAdapter(messageListAdapter);
    }

    private void initTopView() {
        // The activity goes into the bean along with the title; onClick below is where the mLeftRl
        // click is handled.
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.jtxx), this);
        ctJtMessage.initData(customTopBean);
        ctJtMessage.notifyDataSetChanged();
        ctJtMessage.hideHomePic();
    }

    /**
     * Replaces the whole list rather than appending; an empty list makes the adapter show the
     * empty view.
     */
    public void getJtSystemMessageSuccess(List<JtSystemMessageBean> list) {
        messageListAdapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        // Only mLeftRl is handled; clicks from any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }

}
