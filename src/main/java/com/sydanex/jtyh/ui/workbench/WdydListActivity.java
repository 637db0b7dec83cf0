/*
 * Shows a refreshable list of WdydItemBean rows. onCreate binds the views, registers for EventBus
 * events, creates WdydPresenter and requests the first load, then sets up the title bar and
 * optional watermark. Rows enter through bindData, and the refresh spinner is driven through
 * setRefresh. Pull-to-refresh and two EventBusRefresh types each call getWdyd again. onDestroy
 * unregisters from EventBus.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.WdydlListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.WdydItemBean;
import com.sydanex.jtyh.presenter.workbench.WdydPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WdydListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.wdyd_top)
    CustomTopView wdydTop;
    @BindView(R.id.wdyd_recycle)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.wdyd_srl)
    SwipeRefreshLayout wdydSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    public WdydPresenter presenter;
    public WdydlListAdapter adapter;


    /**
     * Starts this screen with an intent that carries no extras or flags.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, WdydListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdyd_list);
        // Must follow setContentView so the ids exist, and precede initView, which uses wdydSrl.
        ButterKnife.bind(this);
        // Registered before the first load is requested; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initTopView();
        // The watermark is shown only when the application-wide flag equals the string "1"; equals
        // is called on the flag, so it must be non-null here.
        if(NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        wdydSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        //下拉刷新
        wdydSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getWdyd();
            }
        });
        // Sets the spinner's end position to 24 dp from the top; applyDimension converts dp to
        // pixels, so at a density of 3.0 this yields 72.
        wdydSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    public void initData() {
        presenter = new WdydPresenter(this);
        presenter.getWdyd();
        // The adapter starts with a null list until bindData supplies one.
        adapter = new WdydlListAdapter(null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(WdydListActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(emptyView);
    }

    public void bindData(List<WdydItemBean> data){
        // Rows delivered while adapter is null are discarded; once initData has run, the adapter
        // exists.
        if (adapter != null) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh event) {
        // Both event types trigger the same reload; any other type is ignored.
        switch (event.type) {
            case EventBusRefresh.TYPE_YDLR:
                presenter.getWdyd();
                break;
            case EventBusRefresh.TYPE_DQYD:
                presenter.getWdyd();
                break;
        }
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.dqyd), WdydListActivity.this);
        wdydTop.initData(customTopBean);
        wdydTop.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets callers show or hide the pull-to-refresh spinner.
     */
    public void setRefresh(boolean isRefresh) {
        wdydSrl.setRefreshing(isRefresh);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();

        // Only the view with id mLeftRl closes the screen; clicks on any other view end here with
        // no effect.
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }

}
