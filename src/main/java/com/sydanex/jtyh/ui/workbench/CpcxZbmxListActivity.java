/*
 * Loads detail rows for a start date, end date and item name, shows them in a pull-to-refresh
 * list, and sums five counts from the rows into a totals line. jumpToCurrentPage starts the screen
 * with these three values as Intent extras. onCreate reads them, falling back to the last values
 * passed to jumpToCurrentPage when an extra is missing, then sets up the refresh view, title and
 * presenter in that order. The presenter is built with this activity and asked for rows on
 * creation and on each refresh. bindData and setRefresh are the public entry points that fill the
 * list and totals and toggle the spinner.
 */
package com.sydanex.jtyh.ui.workbench;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CpcxClmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CpcxClmxItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.CpcxZbmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * Shows the detail rows for the item name and date range it was launched with, with a totals line
 * under the list.
 */
public class CpcxZbmxListActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null until setContentView and
     * binding have run.
     */
    @BindView(R.id.cpcx_zbmx_top)
    CustomTopView cpcxZbmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.cpcx_recycle)
    EmptyRecyclerView cpcxRecycle;
    @BindView(R.id.cpcx_srl)
    VerticalSwipeRefreshLayout cpcxSrl;
    /**
     * Totals line: each of these five TextViews shows one sum computed in bindData.
     */
    @BindView(R.id.hj_zs)
    TextView hjZs;
    @BindView(R.id.hj_tuid)
    TextView hjTuid;
    @BindView(R.id.hj_dd)
    TextView hjDd;
    @BindView(R.id.hj_md)
    TextView hjMd;
    @BindView(R.id.hj_hj)
    TextView hjHj;


    /**
     * Both are created in initData. The refresh listener set earlier in initView reads presenter
     * only when the user pulls, by which time onCreate has finished.
     */
    CpcxClmxListAdapter adapter;
    CpcxZbmxPresenter presenter;
    /**
     * Each jumpToCurrentPage call replaces these statics; each screen keeps its own copy taken from
     * its launch intent, which its pull-to-refresh sends.
     */
    private static String mSd = "";
    private static String mEd = "";
    private static String mClmc = "";
    /**
     * This screen's own copies of the query values, read once in onCreate and reused by every
     * refresh and by the title.
     */
    private String qSd, qEd, qClmc;
    /**
     * Scratch accumulators for bindData; they are zeroed at its end, so between calls they hold 0.
     */
    int zs, td, dd, md, hj;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpcx_zub_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A present extra wins even if its value is null. Only an absent key falls back to the
        // static, which holds whatever the most recent jumpToCurrentPage call passed.
        qSd = intent.hasExtra("cpcx_sd") ? intent.getStringExtra("cpcx_sd") : mSd;
        qEd = intent.hasExtra("cpcx_ed") ? intent.getStringExtra("cpcx_ed") : mEd;
        qClmc = intent.hasExtra("cpcx_clmc") ? intent.getStringExtra("cpcx_clmc") : mClmc;
        // Only the string "1" turns on the watermark; any other value leaves it off.
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        // initTopView has to come after the q fields are set, because the title is built from
        // qClmc.
        initView();
        initTopView();
        initData();
    }

    private void initView()
    {
        cpcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        cpcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // A refresh asks again with this screen's own launch parameters.
                presenter.getZbmx(qSd, qEd, qClmc);
            }
        });
        // The spinner's end offset is 24dp converted to pixels for this display: at a density of
        // 2.0 that is 48 px, and the int cast drops any fraction.
        cpcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
    }

    public static void jumpToCurrentPage(Context context, String startDate, String endDate, String clmc)
    {
        // The values travel in the Intent; the statics below only keep the last ones passed.
        Intent intent = new Intent(context, CpcxZbmxListActivity.class);
        intent.putExtra("cpcx_sd", startDate);
        intent.putExtra("cpcx_ed", endDate);
        intent.putExtra("cpcx_clmc", clmc);
        context.startActivity(intent);
        mSd = startDate;
        mEd = endDate;
        mClmc = clmc;
    }

    private void initData()
    {
        presenter = new CpcxZbmxPresenter(this);
        presenter.getZbmx(qSd, qEd, qClmc);
        // The adapter starts with no list. bindData later replaces the list and redraws it.
        adapter = new CpcxClmxListAdapter(null, this);
        cpcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cpcxRecycle.setAdapter(adapter);
        cpcxRecycle.setEmptyView(emptyView);
    }

    private void initTopView()
    {
        // The title is qClmc followed by the cpmx string resource; if qClmc is null, Java string
        // concatenation writes "null" in its place.
        CustomTopBean topBean = new CustomTopBean(qClmc + getStrings(R.string.cpmx), this);
        cpcxZbmxTop.initData(topBean);
        cpcxZbmxTop.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v)
    {
        NimApplication.getMaxQueryDate();
        // Only a click on the view with id mLeftRl closes the screen.
        if (v.getId() == R.id.mLeftRl)
        {
            finish();
        }
    }

    /**
     * clmx must not be null, because it is handed to the adapter and then iterated for the totals.
     * For example, two rows with 合计 values 3 and 5 make hjHj show 8, and the other four counts are
     * summed the same way into their own TextViews.
     */
    public void bindData(List<CpcxClmxItemBean> clmx)
    {
        adapter.setList(clmx);
        adapter.notifyDataSetChanged();
        for (CpcxClmxItemBean itemBean : clmx)
        {
            zs += itemBean.get赠送数();
            td += itemBean.get退单数();
            dd += itemBean.get点单数();
            md += itemBean.get买单数();
            hj += itemBean.get合计();
        }
        hjZs.setText(String.valueOf(zs));
        hjDd.setText(String.valueOf(dd));
        hjMd.setText(String.valueOf(md));
        hjTuid.setText(String.valueOf(td));
        hjHj.setText(String.valueOf(hj));
        // The accumulators are fields, not locals, so zeroing them here keeps a refresh from
        // adding its sums onto the previous result.
        zs = td = dd = md = hj = 0;
    }

    /**
     * Turns the pull-to-refresh spinner on or off.
     */
    public void setRefresh(boolean isRefresh)
    {
        cpcxSrl.setRefreshing(isRefresh);
    }
}
