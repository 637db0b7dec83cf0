/*
 * Shows a pull-to-refresh list of GlYgItemBean rows for one group and asks GlygPresenter to load,
 * delete or bind entries for that group. jumpToCurrentPage stores the group id and name in static
 * fields, because the Intent carries no extras. onCreate, the refresh listener and every presenter
 * call read those fields. Rows reach the screen through bindData, and setRefresh drives the
 * spinner. Delete and bind requests arrive as EventBus events on the main thread. The add buttons
 * open YgInfoListActivity in bind-group mode, and its picks come back as one of those events.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GlygListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GlYgItemBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.presenter.workbench.GlygPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.dialog.GzzAddDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlygActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.buton_view)
    CustomButtomView butonView;
    @BindView(R.id.glyg_top)
    CustomTopView glygTop;
    @BindView(R.id.glyg_recycle)
    EmptyRecyclerView glygRecycle;
    @BindView(R.id.glyg_srl)
    SwipeRefreshLayout glygSrl;
    @BindView(R.id.tjyg)
    Button tjyg;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    public GzzAddDialog dialog;
    /**
     * First argument of deleteYg when a TYPE_PZQX_YGSC submit event arrives; it starts empty and
     * is public, so whatever it holds at that moment is used.
     */
    public String phone = "";
    /**
     * Static, so the last call to jumpToCurrentPage decides the group for every open instance of
     * this screen.
     */
    public static String mGroupID;
    public static String mGroupName;
    GlygListAdapter adapter;
    public GlygPresenter presenter;

    /**
     * The statics are assigned after startActivity; the new activity's onCreate runs in a later
     * main-thread pass and reads them then.
     */
    public static void jumpToCurrentPage(Context context, String mGroupID, String mGroupName) {
        Intent intent = new Intent(context, GlygActivity.class);
        context.startActivity(intent);
        GlygActivity.mGroupID = mGroupID;
        GlygActivity.mGroupName = mGroupName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glyg_layout);
        // Paired with unregister in onDestroy; without that the default bus would keep a reference
        // to this activity after it is gone.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
        // The watermark appears only when the flag string is exactly "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        // Type 1 passes strValue to deleteYg. TYPE_BINDGROUP passes the list in objValue to
        // bindGroup, and a null list is skipped. Any other type does nothing.
        switch (eventBusValue.type) {
            case 1:
                presenter.deleteYg(eventBusValue.strValue, mGroupID);
                break;
            case EventBusValue.TYPE_BINDGROUP:
                if (eventBusValue.objValue != null) {
                    // Unchecked cast: objValue must really hold the YgInfoItemBean rows that
                    // YgInfoListActivity posts, or using the list will throw.
                    List<YgInfoItemBean> lstGh = (List<YgInfoItemBean>) eventBusValue.objValue;
                    presenter.bindGroup(lstGh, mGroupID);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit eventBusSubmit) {
        // Only TYPE_PZQX_YGSC is handled, and it deletes using the phone field rather than a value
        // carried by the event.
        switch (eventBusSubmit.type) {
            case EventBusSubmit.TYPE_PZQX_YGSC:
                presenter.deleteYg(phone, mGroupID);
                break;
        }
    }

    public void initView() {
        glygSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        glygSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads for whichever group id is in the static field at the moment of the pull.
                presenter.getYgList(mGroupID);
            }
        });
        tjyg.setOnClickListener(this);
        butonView.mineInit();
    }

    public void initData() {
        presenter = new GlygPresenter(this);
        // The request is issued before the adapter is built, and the adapter starts with a null
        // list until bindData supplies one.
        presenter.getYgList(mGroupID);
        adapter = new GlygListAdapter(null, this);
        glygRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        glygRecycle.setAdapter(adapter);
        glygRecycle.setEmptyView(emptyView);
    }

    /**
     * A null list is ignored, so the current rows stay; otherwise the adapter's list is replaced
     * and every row is redrawn.
     */
    public void bindData(List<GlYgItemBean> lst) {
        if (lst != null) {
            adapter.setList(lst);
            adapter.notifyDataSetChanged();
        }
    }

    private void initTopView() {
        // The title is the group name followed by a string resource. This activity is handed in,
        // and onClick handles the bar's mLeftRl and ll_right ids.
        CustomTopBean customTopBean = new CustomTopBean(mGroupName + getStrings(R.string.yggl), getStrings(R.string.tjyg), R.color.white,  this);
        glygTop.initData(customTopBean);
        glygTop.notifyDataSetChanged();
    }

    /**
     * Turns the pull-to-refresh spinner on or off.
     */
    public void setRefresh(boolean isRefresh) {
        glygSrl.setRefreshing(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        // mLeftRl closes the screen. The top bar's right area and the tjyg button both open the
        // picker in TYPE_BINDGROUP mode, whose result is handled by onMessageEvent.
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_right:
            case R.id.tjyg:
                YgInfoListActivity.jumpToCurrentPage(this, YgInfoListActivity.TYPE_BINDGROUP);
                break;
        }
    }
}
