/*
 * Shows one department's detail rows for a date range, with a totals footer. onCreate reads the
 * start date, end date and department name from the launching Intent, falling back to the shared
 * statics when a key is absent. It then sets up refresh, title and list, and starts the first
 * DfZbmxPresenter query with those three values. bindData takes a result list, fills the adapter
 * and sums the footer, while setRefresh drives the spinner. Pull-to-refresh repeats the same query
 * with the same values.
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
import com.sydanex.jtyh.adapter.DfcxZbmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DfZbmxItemBean;
import com.sydanex.jtyh.presenter.workbench.DfZbmxPresenter;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * Detail list for one department over the date range it was launched with. It shows a footer
 * with the row count and the summed 订房 and 业绩 values.
 */
public class DfcxZbmxListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Query parameters are passed as Intent extras; each screen keeps its own copy. The statics
     * keep the last values set, are shared by every instance, and fall back to "" if the class is
     * reloaded.
     */
    private static String mBmmc = "";
    public static String mSd = "";
    public static String mEd = "";
    /**
     * Per-instance query values fixed in onCreate. The refresh listener reuses them, so every
     * reload asks for the same range and department.
     */
    private String qBmmc, qSd, qEd;
    @BindView(R.id.dfmx_top)
    CustomTopView dfmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.dfmx_recycle)
    EmptyRecyclerView dfmxRecycle;
    @BindView(R.id.dfmx_srl)
    SwipeRefreshLayout dfmxSrl;
    /**
     * Created in initData, after initView has installed the refresh listener that calls it; both
     * run inside onCreate.
     */
    DfZbmxPresenter presenter;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    @BindView(R.id.hj_dfs)
    TextView hjDfs;
    @BindView(R.id.hj_yej)
    AutoScaleTextView hjYej;
    DfcxZbmxListAdapter adapter;
    /**
     * Running totals used only inside bindData. They are reset to zero at its end, so each call
     * sums only its own list.
     */
    int dfs = 0;
    double yej = 0.0;

    /**
     * The values travel in the Intent. The statics are assigned after startActivity returns and
     * only hold the last values passed.
     */
    public static void jumpToCurrentPage(Context page,  String sd, String ed, String bmmc) {
        Intent intent = new Intent(page, DfcxZbmxListActivity.class);
        intent.putExtra("dfcx_sd", sd);
        intent.putExtra("dfcx_ed", ed);
        intent.putExtra("dfcx_bmmc", bmmc);
        page.startActivity(intent);
        mSd = sd;
        mEd = ed;
        mBmmc = bmmc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dfcx_zbmx_list_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A key that is present but was put with a null value yields null here, not the static.
        // The static is read only when the key is absent.
        qSd = intent.hasExtra("dfcx_sd") ? intent.getStringExtra("dfcx_sd") : mSd;
        qEd = intent.hasExtra("dfcx_ed") ? intent.getStringExtra("dfcx_ed") : mEd;
        qBmmc = intent.hasExtra("dfcx_bmmc") ? intent.getStringExtra("dfcx_bmmc") : mBmmc;
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        // Runs after the Intent reads because initTopView needs qBmmc and initData sends all three
        // values. Each also relies on the views bound above.
        initView();
        initTopView();
        initData();


    }

    private void initView() {
        dfmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        dfmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getZbmx(qSd, qEd, qBmmc);
            }
        });
        // The spinner comes to rest 24dp from the top. At a density of 3 that is (int) 72.0, or 72
        // pixels.
        dfmxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        dfmxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Top of the first attached child. It is 0 or more when that child sits at or
                // below the list's top edge, and negative once it is scrolled partly off, e.g.
                // -30. An empty list counts as 0.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();

                // Refresh is allowed only while that top is not negative, so a downward drag in
                // mid-list scrolls instead of reloading.
                dfmxSrl.setEnabled(topRowVerticalPosition >= 0);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initData() {
        presenter = new DfZbmxPresenter(this);
        // The query starts before the adapter is created. Because bindData uses adapter, a result
        // must arrive only after this method returns.
        presenter.getZbmx(qSd, qEd, qBmmc);
        adapter = new DfcxZbmxListAdapter(null, this);
        dfmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dfmxRecycle.setAdapter(adapter);
        dfmxRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        // The title is the department name followed by the R.string.dfmx text.
        CustomTopBean top = new CustomTopBean(qBmmc+getStrings(R.string.dfmx), this);
        dfmxTop.initData(top);
        dfmxTop.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // getMaxQueryDate runs on every click and its result is discarded. Only mLeftRl is
        // handled, and it closes the screen.
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }


    /**
     * list must be non-null because the loop iterates it. Example: rows with 订房 3 and 5 and 业绩
     * 1200.5 and 800 give dfs 8 and yej 2000.5, and the count line shows the R.string.hj text
     * followed by 2. yej goes through Utils.getInteger before display.
     */
    public void bindData(List<DfZbmxItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        for (DfZbmxItemBean item : list) {
            dfs += item.get订房();
            yej += item.get业绩();
        }
        hjShul.setText(getStrings(R.string.hj)+list.size());
        hjDfs.setText(String.valueOf(dfs));
        hjYej.setText(Utils.getInteger(yej));
        // Reset so the next result does not add onto these totals.
        dfs = 0;
        yej = 0.0;
    }

    public void setRefresh(boolean b) {
        // true shows the pull-to-refresh spinner, false hides it.
        dfmxSrl.setRefreshing(b);
    }
}
