/*
 * Loads detail rows for a start time, end time and employee code through GpmxPresenter and shows
 * them in a RecyclerView with an empty view. onCreate reads the query values from the launch
 * intent and falls back to the static copies, then sets up swipe-refresh, the top bar and the
 * first request. Each swipe repeats the same query. The presenter's results arrive through
 * bindData, which fills the adapter and writes the row count and total, and setRefresh turns the
 * refresh spinner on or off.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GpmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GpmxItemBean;
import com.sydanex.jtyh.presenter.workbench.GpmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * List screen for the start time, end time and employee code passed to jumpToCurrentPage. It
 * shows a row count and a summed 充值金额 total.
 */
public class GpmxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ggcx_zbmx_top)
    CustomTopView ggcxZbmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.gpmx_recycle)
    EmptyRecyclerView gpmxRecycle;
    @BindView(R.id.gpmx_srl)//外面包含一个下拉加载的布局
            VerticalSwipeRefreshLayout gpmxSrl;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    @BindView(R.id.hj_czje)
    TextView hjCzje;

    /**
     * Static, so they keep the last values passed in. Each screen and its swipe-refresh use its
     * own copy, taken from its launch intent.
     */
    private static String mStartTime2 = "", mEndTime2 = "", mYGDM = "";
    /**
     * Per-screen query values read once in onCreate and reused by every refresh.
     */
    private String qStart, qEnd, qYgdm;

    /**
     * Passes the query both as intent extras and through the static fields; onCreate prefers the
     * extras.
     */
    public static void jumpToCurrentPage(Context context, String startTime, String endTime, String yGDM) {
        Intent intent = new Intent(context, GpmxListActivity.class);
        intent.putExtra("gpmx_start", startTime);
        intent.putExtra("gpmx_end", endTime);
        intent.putExtra("gpmx_ygdm", yGDM);
        context.startActivity(intent);
        mStartTime2 = startTime;
        mEndTime2 = endTime;
        mYGDM = yGDM;
    }

GpmxPresenter presenter;
GpmxListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpmx_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra falls back to the last value stored by jumpToCurrentPage.
        qStart = intent.hasExtra("gpmx_start") ? intent.getStringExtra("gpmx_start") : mStartTime2;
        qEnd = intent.hasExtra("gpmx_end") ? intent.getStringExtra("gpmx_end") : mEndTime2;
        qYgdm = intent.hasExtra("gpmx_ygdm") ? intent.getStringExtra("gpmx_ygdm") : mYGDM;
        //显示或者隐藏水印
        if(NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }
    private void initView() {
        //下拉刷新
        gpmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        gpmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the query with this screen's own values, not the static ones.
                presenter.getGpmx(qStart, qEnd, qYgdm);
            }
        });
        // Places the spinner's end position 24dp below the top, converted to pixels; at a density
        // of 2.0 that is 48 pixels.
        gpmxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

    }

    private void initData() {
        presenter = new GpmxPresenter(this);
        presenter.getGpmx(qStart, qEnd, qYgdm);
        // The adapter starts without a list; bindData supplies one through setList.
        adapter=new GpmxListAdapter(null,this);
        gpmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        gpmxRecycle.setAdapter(adapter);
        // EmptyRecyclerView is given emptyView to use when the list has no rows.
        gpmxRecycle.setEmptyView(emptyView);
    }

    /**
     * 初始化Header布局
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.gpxq), this);
        ggcxZbmxTop.initData(customTopBean);
        ggcxZbmxTop.notifyDataSetChanged();
    }
    /**
     * Running sum used only inside bindData and reset to 0 at its end, so totals do not carry over
     * between loads.
     */
    int czje;
    /**
     * beans must not be null, because the loop iterates it directly. Example: rows with 充值金额 100
     * and 50 show "150" as the total and "2" as the count.
     */
    public void bindData(List<GpmxItemBean> beans) {
        adapter.setList(beans);
        adapter.notifyDataSetChanged();
        for(GpmxItemBean bean:beans){
            czje+=bean.get充值金额();
        }
        hjCzje.setText(String.valueOf(czje));
        hjShul.setText(String.valueOf(beans.size()));
        czje=0;

    }

    /**
     * Lets the presenter start or stop the swipe-refresh spinner.
     */
    public void setRefresh(boolean setRefresh) {
        gpmxSrl.setRefreshing(setRefresh);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
