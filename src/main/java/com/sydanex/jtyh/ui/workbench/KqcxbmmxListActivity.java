/*
 * Shows one department's attendance rows for a single date in a pull-to-refresh list. onCreate
 * reads the date and department name from the launch Intent, falling back to the static copies. It
 * then builds the title and list and has KqcxBmmxPresenter fetch rows, passing that date as both
 * range bounds. Results are applied through bindData, which replaces the adapter's list, and
 * setRefresh, which toggles the spinner. Both rely on the adapter and refresh layout that onCreate
 * sets up.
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
import com.sydanex.jtyh.adapter.KqcxBmmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.WdqdItemBean;
import com.sydanex.jtyh.presenter.workbench.KqcxBmmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * Shows one department's attendance rows. The query values come from the Intent extras set in
 * jumpToCurrentPage.
 */
public class KqcxbmmxListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bmmx_top)
    CustomTopView bmmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.bmmx_recycle)
    EmptyRecyclerView bmmxRecycle;
    @BindView(R.id.dfmx_srl)
    SwipeRefreshLayout dfmxSrl;

    public KqcxBmmxPresenter presenter;

    /**
     * These are static so jumpToCurrentPage can set them before any instance exists. They keep the
     * last values passed; each screen uses its own copy from its launch intent.
     */
    private static String mDate = "", mBmdm = "", mBmmc = "";
    /**
     * Query values for this screen. They are read once in onCreate and reused for every refresh,
     * so a later jumpToCurrentPage call doesn't change a screen that is already open.
     */
    private String qDate, qBmmc;

    KqcxBmmxListAdapter adapter;

    /**
     * The values travel in the Intent. The fields are set after startActivity returns and only
     * keep the last values passed.
     */
    public static void jumpToCurrentPage(Context context, String date, String bmdm, String bmmc) {
        Intent intent = new Intent(context, KqcxbmmxListActivity.class);
        intent.putExtra("kqbmmx_date", date);
        intent.putExtra("kqbmmx_bmmc", bmmc);
        context.startActivity(intent);
        mDate = date;
        mBmdm = bmdm;
        mBmmc = bmmc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kqcx_bmmx_list_layout);
        ButterKnife.bind(this);
        // A missing extra falls back to the static field, which holds whatever the last
        // jumpToCurrentPage call stored. An extra that is present but null stays null.
        Intent intent = getIntent();
        qDate = intent.hasExtra("kqbmmx_date") ? intent.getStringExtra("kqbmmx_date") : mDate;
        qBmmc = intent.hasExtra("kqbmmx_bmmc") ? intent.getStringExtra("kqbmmx_bmmc") : mBmmc;
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        // qBmmc must be read before initTopView puts it in the title. The refresh listener in
        // initView uses presenter, which is only created in initData, but no swipe can arrive
        // while onCreate is still running.
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        dfmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        dfmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same query, passing the single date as both start
                // and end.
                presenter.getbmmx(qDate, qDate, qBmmc);
            }
        });
        // Sets the spinner's resting position 24dp down, converted to pixels for this screen; at
        // density 2.0 that is 48 px.
        dfmxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        bmmxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses the top edge of the first visible child; an empty list counts as 0, so
                // refresh stays enabled. Once that row is scrolled partly above the list top
                // (negative top), swipe-to-refresh is disabled so a downward drag scrolls the list
                // instead.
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
        presenter = new KqcxBmmxPresenter(this);
        // The request goes out before the adapter exists. The adapter is created and attached
        // later in this same call, and bindData needs it to be non-null when rows arrive.
        presenter.getbmmx(qDate, qDate, qBmmc);
        adapter = new KqcxBmmxListAdapter(null, this);
        bmmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bmmxRecycle.setAdapter(adapter);
        bmmxRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(qBmmc + getStrings(R.string.kqxq), this);
        bmmxTop.initData(customTopBean);
        bmmxTop.notifyDataSetChanged();
    }

    public void bindData(List<WdqdItemBean> wdqdItemBeans) {
        adapter.setList(wdqdItemBeans);
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean b) {
        dfmxSrl.setRefreshing(b);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        // Only the back area id is handled, and it closes the screen; any other click does
        // nothing.
        switch (v.getId()) {
            case R.id.mLeftRl://返回
                finish();
                break;
        }
    }
}
