/*
 * onCreate takes a start time, end time and department name from the launch intent, falling back
 * to the static copies, then sets up the swipe layout, the title and finally the presenter with
 * its first getWcqmx request. Later refreshes repeat that request with the same three values.
 * bindData replaces the adapter's list and setRefresh drives the spinner; both are public for
 * callers outside this class.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.KqcxWcqmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.WcqmxItemBean;
import com.sydanex.jtyh.presenter.workbench.KqcxWcqmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * Lists the rows KqcxWcqmxPresenter fetches for one department and time range, all passed in
 * through the launch intent.
 */
public class KqcxWcqmxListActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.bmmx_top)
    CustomTopView bmmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.bmmx_recycle)
    EmptyRecyclerView bmmxRecycle;
    @BindView(R.id.dfmx_srl)
    SwipeRefreshLayout dfmxSrl;
    KqcxWcqmxListAdapter adapter;
    /**
     * Created in initData; the refresh listener set earlier in initView uses it only when the user
     * pulls, which is after onCreate has finished.
     */
    public KqcxWcqmxPresenter presenter;
    private static String mDate = "";
    private static String mStarTime = "";
    private static String mEndTime = "";
    private static String mBmdm = "";
    private static String mBmmc = "";
    /**
     * The values actually queried, fixed when the page is created.
     */
    private String qStarTime, qEndTime, qBmmc;

    /**
     * The values travel in the Intent. The statics are set after startActivity and only keep the
     * last values passed.
     */
    public static void jumpToCurrentPage(Context context, String date, String starTime, String endTime, String bmdm, String bmmc) {
        Intent intent = new Intent(context, KqcxWcqmxListActivity.class);
        // Date and time are joined with one space, e.g. date "d" and start "s" give "d s".
        intent.putExtra("wcqmx_star", date + " " + starTime);
        intent.putExtra("wcqmx_end", date + " " + endTime);
        intent.putExtra("wcqmx_bmmc", bmmc);
        context.startActivity(intent);
        mDate = date;
        mBmdm = bmdm;
        mBmmc = bmmc;
        mStarTime = date + " " + starTime;
        mEndTime = date + " " + endTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kqcx_wcqmx_list_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Each extra falls back to the last static value only when it is absent from the intent.
        qStarTime = intent.hasExtra("wcqmx_star") ? intent.getStringExtra("wcqmx_star") : mStarTime;
        qEndTime = intent.hasExtra("wcqmx_end") ? intent.getStringExtra("wcqmx_end") : mEndTime;
        qBmmc = intent.hasExtra("wcqmx_bmmc") ? intent.getStringExtra("wcqmx_bmmc") : mBmmc;
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        dfmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        dfmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the query with the same values read in onCreate.
                presenter.getWcqmx( qStarTime ,qEndTime,qBmmc);
            }
        });
        dfmxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        bmmxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A negative top means the first visible child is partly scrolled off, and refresh
                // is then disabled so a downward drag scrolls the list instead; an empty list
                // counts as 0 and keeps refresh enabled.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                dfmxSrl.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initData() {
        presenter = new KqcxWcqmxPresenter(this);
        presenter.getWcqmx( qStarTime ,qEndTime,qBmmc);
        adapter = new KqcxWcqmxListAdapter(null, this);
        bmmxRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bmmxRecycle.setAdapter(adapter);
        bmmxRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        // The title is the department name followed by the wcqxq string.
        CustomTopBean topBean = new CustomTopBean(qBmmc + getStrings(R.string.wcqxq), this);
        bmmxTop.initData(topBean);
        bmmxTop.notifyDataSetChanged();
    }

    public void bindData(List<WcqmxItemBean> list){
        // Replaces the whole list each time; nothing is appended.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean isRefresh) {
        dfmxSrl.setRefreshing(isRefresh);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        // Only mLeftRl is handled; clicking it closes the page.
        switch (v.getId()) {
            case R.id.mLeftRl:
                this.finish();
                break;
        }
    }
}
