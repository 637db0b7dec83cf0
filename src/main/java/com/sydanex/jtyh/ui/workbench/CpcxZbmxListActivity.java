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
 * Shows the detail rows for the item name in mClmc over the range mSd to mEd, with a totals line
 * under the list.
 */
public class CpcxZbmxListActivity extends BaseActivity implements View.OnClickListener
{

    @BindView(R.id.cpcx_zbmx_top)
    CustomTopView cpcxZbmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.cpcx_recycle)
    EmptyRecyclerView cpcxRecycle;
    @BindView(R.id.cpcx_srl)
    VerticalSwipeRefreshLayout cpcxSrl;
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


    CpcxClmxListAdapter adapter;
    CpcxZbmxPresenter presenter;
    /**
     * These are static, so they are shared by every instance and kept between launches. A new
     * launch overwrites what an older instance's pull-to-refresh will send.
     */
    private static String mSd = "";
    private static String mEd = "";
    private static String mClmc = "";
    /**
     * Running sums used only inside bindData and reset to zero at its end. Each call therefore
     * totals only the list it receives.
     */
    int zs, td, dd, md, hj;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpcx_zub_layout);
        ButterKnife.bind(this);
        // The watermark appears only when the flag is exactly "1". The flag must not be null.
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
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
                // A refresh asks again with whatever the static parameters hold right now.
                presenter.getZbmx(mSd, mEd, mClmc);
            }
        });
        // Converts 24dp to pixels so the spinner's end offset scales with screen density. For
        // example, at density 3.0 it is 72px.
        cpcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
    }

    public static void jumpToCurrentPage(Context context, String startDate, String endDate, String clmc)
    {
        // startActivity only queues the launch. When called on the main thread, onCreate runs
        // after this method returns, so the three values assigned below are already set when the
        // new instance reads them.
        context.startActivity(new Intent(context, CpcxZbmxListActivity.class));
        mSd = startDate;
        mEd = endDate;
        mClmc = clmc;
    }

    private void initData()
    {
        presenter = new CpcxZbmxPresenter(this);
        presenter.getZbmx(mSd, mEd, mClmc);
        adapter = new CpcxClmxListAdapter(null, this);
        cpcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cpcxRecycle.setAdapter(adapter);
        cpcxRecycle.setEmptyView(emptyView);
    }

    private void initTopView()
    {
        CustomTopBean topBean = new CustomTopBean(mClmc + getStrings(R.string.cpmx), this);
        cpcxZbmxTop.initData(topBean);
        cpcxZbmxTop.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v)
    {
        NimApplication.getMaxQueryDate();
        // Only the top bar's left item reacts and closes the page. Clicks from any other view are
        // ignored.
        if (v.getId() == R.id.mLeftRl)
        {
            finish();
        }
    }

    public void bindData(List<CpcxClmxItemBean> clmx)
    {
        adapter.setList(clmx);
        adapter.notifyDataSetChanged();
        // clmx must not be null because the loop walks it. For example, rows with 赠送数 1 and 2 make
        // hjZs show "3".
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
        zs = td = dd = md = hj = 0;
    }

    public void setRefresh(boolean isRefresh)
    {
        cpcxSrl.setRefreshing(isRefresh);
    }
}
