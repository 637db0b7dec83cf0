/*
 * Shows a list fetched by LfrmxPresenter for a start value, an end value and a third query value,
 * with pull-to-refresh and a footer total. A caller opens the screen through jumpToCurrentPage.
 * onCreate reads the three values, wires the views, sets the title and asks the presenter for
 * data. The public bindData fills the adapter and sums a per-item total into the footer, and
 * setRefresh drives the spinner.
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
import com.sydanex.jtyh.adapter.LfrmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.LfrmxItemBean;
import com.sydanex.jtyh.presenter.workbench.LfrmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class LfrmxListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.lfrmx_top)
    CustomTopView lfrmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.lfrmx_recycle)
    EmptyRecyclerView lfrmxRecycle;
    @BindView(R.id.lfrmx_srl)
    SwipeRefreshLayout lfrmxSrl;
    @BindView(R.id.hj_xiaof)
    TextView hjXiaof;

    LfrmxPresenter presenter;
    LfrmxListAdapter adapter;

    /**
     * Empty until jumpToCurrentPage first runs; shared by every instance of the screen.
     */
    private static String mSd = "";
    private static String mEd = "";
    private static String mLfr = "";
    /**
     * Per-screen query values; the refresh listener and the title read these, not the static
     * copies.
     */
    private String sd, ed, lfr;

    int hjss = 0;
    /**
     * Running sum used only inside bindData, which resets it to zero after writing the footer.
     */
    double hjxf = 0;

    /**
     * Query values travel in intent extras; each screen keeps its own copy taken in onCreate. The
     * static fields only hold the last call's values.
     */
    public static void jumpToCurrentPage(Context context, String sd, String ed, String lfr) {
        Intent intent = new Intent(context, LfrmxListActivity.class);
        intent.putExtra("lfrmx_sd", sd);
        intent.putExtra("lfrmx_ed", ed);
        intent.putExtra("lfrmx_lfr", lfr);
        context.startActivity(intent);
        mSd = sd;
        mEd = ed;
        mLfr = lfr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lfrmx_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        Intent intent = getIntent();
        // Falls back to the static value only when the intent lacks the key, as on a launch that
        // did not come through jumpToCurrentPage; a key that is present keeps its own value, even
        // if that value is null.
        sd = intent.hasExtra("lfrmx_sd") ? intent.getStringExtra("lfrmx_sd") : mSd;
        ed = intent.hasExtra("lfrmx_ed") ? intent.getStringExtra("lfrmx_ed") : mEd;
        lfr = intent.hasExtra("lfrmx_lfr") ? intent.getStringExtra("lfrmx_lfr") : mLfr;

        // Runs after ButterKnife.bind because each step uses bound fields. initView registers a
        // refresh listener that reads presenter, which is set only in initData; onCreate finishes
        // before any swipe can happen.
        initView();
        initTopView();
        initData();
    }

    private void initView() {

        lfrmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        lfrmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getLfrmx(sd, ed, lfr);
            }
        });
        // The spinner slides from 0 to 24dp below the top. applyDimension turns dp into pixels, so
        // 24dp at density 2.0 gives 48px, and the int cast truncates any fraction.
        lfrmxSrl.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        lfrmxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only allow pull-to-refresh when the list is scrolled to the top
                View topView = recyclerView == null ? null : recyclerView.getChildAt(0);
                // With no child, as for an empty list, the offset is 0 and refresh stays enabled;
                // a first visible row pushed partly above the top gives a negative value and
                // disables it.
                int topOffset = topView == null ? 0 : topView.getTop();
                lfrmxSrl.setEnabled(topOffset >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initData() {
        presenter = new LfrmxPresenter(this);
        presenter.getLfrmx(sd, ed, lfr);

        // The adapter starts with no list; bindData supplies one later.
        adapter = new LfrmxListAdapter(null, this);
        lfrmxRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lfrmxRecycle.setAdapter(adapter);
        lfrmxRecycle.setEmptyView(emptyView);

    }

    private void initTopView() {
        // The activity itself goes into the top bar's bean along with the title, which is the lfr
        // value followed by the lfmx string.
        CustomTopBean bean = new CustomTopBean(lfr + getStrings(R.string.lfmx), this);
        lfrmxTop.initData(bean);
        lfrmxTop.notifyDataSetChanged();
    }

    public void bindData(List<LfrmxItemBean> beans) {
        adapter.setList(beans);
        adapter.notifyDataSetChanged();
        // Sums each item's total; for example, items of 12.5 and 7.5 give 20.0, which
        // Utils.getInteger converts before it is appended to the xiaof2 label.
        for (LfrmxItemBean bean : beans) {

            hjxf += bean.get菜类总计();

        }
        hjXiaof.setText(getStrings(R.string.xiaof2) + Utils.getInteger(hjxf));
        // Reset so that the next bindData, for example after a refresh, starts from zero instead
        // of adding to the previous total.
        hjxf = 0;
    }

    public void setRefresh(boolean go) {
        lfrmxSrl.setRefreshing(go);
    }

    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        // Only the mLeftRl id finishes the screen; any other clicked view is ignored.
        switch (view.getId()) {

            case R.id.mLeftRl:
                finish();
                break;

            default:
                break;
        }
    }
}
