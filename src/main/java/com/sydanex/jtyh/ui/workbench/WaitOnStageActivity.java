/*
 * Shows a pull-to-refresh list of WaitOnStageItemBean rows fetched through WaitOnstagePresenter,
 * with a drop-down list of XfItemBean tip values that filters it. onCreate binds views, adds a
 * watermark when NimApplication.isShowWatermark is "1", registers with the application, then
 * builds the title bar and the lists. Every fetch passes the application's getYyrq value as both
 * date arguments, presenter.gh, an empty string, the current tip as text and "0". The tip field is
 * shared state: choosing a tip updates it and refetches, while swipe refresh and row taps reuse
 * whatever value it holds. bindData, bindxf and setRefresh are the public entry points that fill
 * the main list, fill the tip list and stop the spinner.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DtcxTipListAdapter;
import com.sydanex.jtyh.adapter.WaitOnstageListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.WaitOnStageItemBean;
import com.sydanex.jtyh.net.Entity.XfItemBean;
import com.sydanex.jtyh.presenter.workbench.WaitOnstagePresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class WaitOnStageActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Static, so it holds the last name passed to jumpToCurrentPage and is shared by every
     * instance; initTopView reads it.
     */
    static String mTopName;
    @BindView(R.id.ct_dtcx)
    CustomTopView ctDtcx;
    @BindView(R.id.rc_dtcx)
    RecyclerView rcDtcx;
    @BindView(R.id.srl_dtcx)
    SwipeRefreshLayout srlDtcx;
    @BindView(R.id.tv_xfxz)
    TextView tvXfxz;
    @BindView(R.id.rc_tip)
    RecyclerView rcTip;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;

    WaitOnstagePresenter presenter;
    CustomTopBean topBean;
    WaitOnstageListAdapter adapter;
    DtcxTipListAdapter xfAdapter;
    /**
     * Tracks whether rcTip is visible; onClick toggles it and picking a tip resets it to false.
     */
    boolean isTipShow;
    int tip = -1;//默认的小费传-1，其他写实际小费值

    /**
     * When called on the main thread, the new activity's onCreate runs only after this method
     * returns, so the name assigned after startActivity is the one initTopView reads.
     */
    public static void jumpToCurrentPage(Context context, String mTopName) {
        context.startActivity(new Intent(context, WaitOnStageActivity.class));
        WaitOnStageActivity.mTopName = mTopName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_on_stage);
        // Must follow setContentView, since binding looks up the views in the window that layout
        // created.
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initUI();
    }

    /**
     * Sets up refresh, the main list and the tip list first, then creates the presenter and starts
     * the first loads, so both adapters exist before any data arrives.
     */
    private void initUI() {
        llTip.setOnClickListener(this);
        srlDtcx.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlDtcx.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // presenter is assigned later in initUI, but a swipe can only happen after initUI
                // returns, so it is set by the time this runs.
                presenter.getDtcx(NimApplication.getInstance().getYyrq(),
                        NimApplication.getInstance().getYyrq(),
                        presenter.gh, "", String.valueOf(tip), "0");
            }
        });
        // Converts 24dp to pixels for the spinner's end offset, e.g. 72 px on a screen with
        // density 3.
        srlDtcx.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        rcDtcx.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        adapter = new WaitOnstageListAdapter();
        // Attaching to the RecyclerView first lets setEmptyView inflate the empty layout by id
        // against that RecyclerView.
        adapter.bindToRecyclerView(rcDtcx);
        adapter.setEmptyView(R.layout.empty_view_brvah_layout);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaitOnStageItemBean waitOnStageItemBean = (WaitOnStageItemBean) adapter.getData().get(position);
                // Opens the detail screen for the tapped row's department name and code with the
                // same single date and the current tip, so the detail uses the same filter as the
                // list.
                DtcxDeptDetailListActivity.jumpToCurrentPage(WaitOnStageActivity.this,
                        NimApplication.getInstance().getYyrq(),
                        NimApplication.getInstance().getYyrq(),
                        waitOnStageItemBean.get部门名称(), waitOnStageItemBean.get部门代码(), String.valueOf(tip));
            }
        });
        rcDtcx.setAdapter(adapter);

        xfAdapter = new DtcxTipListAdapter();
        xfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                XfItemBean xfItemBean = (XfItemBean) adapter.getData().get(position);
                // Picking the -1 entry shows "全部"; picking a row whose 小费 is 5 shows "5" and
                // refetches with "5".
                tip = xfItemBean.get小费();
                if (tip == -1) {
                    tvXfxz.setText("全部");
                } else {
                    tvXfxz.setText(String.valueOf(tip));
                }
                // Closes the drop-down and resets the flag so the next ll_tip click opens it
                // again.
                rcTip.setVisibility(View.INVISIBLE);
                isTipShow = false;
                presenter.getDtcx(NimApplication.getInstance().getYyrq(),
                        NimApplication.getInstance().getYyrq(),
                        presenter.gh, "", String.valueOf(tip), "0");
            }
        });
        rcTip.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rcTip.setAdapter(xfAdapter);

        presenter = new WaitOnstagePresenter(this);
        presenter.getDtcx(NimApplication.getInstance().getYyrq(),
                NimApplication.getInstance().getYyrq(),
                presenter.gh, "", String.valueOf(tip), "0");
        // Loads the tip options separately from the list; bindxf then adds the default entry in
        // front of them.
        presenter.xfList();
    }

    public void bindData(List<WaitOnStageItemBean> data) {
        // Replaces the whole list contents; an empty list shows the empty layout set in initUI.
        adapter.setNewData(data);
    }

    /**
     * 初始化头部导航
     */
    private void initTopView() {
        topBean = new CustomTopBean(mTopName, this);
        ctDtcx.initData(topBean);
        ctDtcx.notifyDataSetChanged();
        ctDtcx.hideHomePic();
    }

    /**
     * Inserts a default entry with 小费 -1 at index 0, so the first option clears the filter; it
     * changes the passed list in place, which therefore has to accept add.
     */
    public void bindxf(List<XfItemBean> data) {
        XfItemBean defaultBean = new XfItemBean();
        defaultBean.set小费(-1);
        defaultBean.setDefaut("默认");
        data.add(0, defaultBean);
        xfAdapter.setNewData(data);
    }

    public void setRefresh(boolean b) {
        // Turns the pull-to-refresh spinner on or off.
        srlDtcx.setRefreshing(b);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes the screen for a click on the view with id mLeftRl; this activity is the
            // listener handed to CustomTopBean in initTopView.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_tip:
                // Toggles the tip list between visible and invisible; INVISIBLE keeps its space in
                // the layout instead of removing it.
                if (isTipShow) {
                    isTipShow = false;
                    rcTip.setVisibility(View.INVISIBLE);
                } else {
                    isTipShow = true;
                    rcTip.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
