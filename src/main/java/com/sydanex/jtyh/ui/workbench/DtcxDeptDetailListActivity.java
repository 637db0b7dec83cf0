/*
 * Shows one department's detail rows for a date range and reloads them on pull-down.
 * jumpToCurrentPage stores the start date, end date, department name, department code and tip both
 * as Intent extras and in static fields. onCreate resolves each value once into an instance field,
 * and those fields drive every request made through the presenter. bindData and setRefresh are the
 * public hooks that fill the list and control the spinner.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DtcxDeptDetailListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DtcxDeptDetailtemBean;
import com.sydanex.jtyh.presenter.workbench.DtcxDeptDetailPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * Department detail list page. Launch arguments travel in the Intent and each page keeps its own
 * copy; the static fields only hold the last ones passed.
 */
public class DtcxDeptDetailListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Written only by jumpToCurrentPage and read in onCreate as the fallback when an extra is
     * absent; they start as empty strings.
     */
    public static String mSd = "", mEd = "";
    /**
     * mTip has no initializer, so it stays null until the first jump.
     */
    private static String mBmmc = "", mBmdm = "", mTip;
    private String qSd, qEd, qBmmc, qBmdm, qTip;
    @BindView(R.id.ct_dtmx)
    CustomTopView ctDtmx;
    @BindView(R.id.rc_dtmx)
    RecyclerView rcDtmx;
    @BindView(R.id.srl_dtmx)
    SwipeRefreshLayout srlDtmx;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    DtcxDeptDetailPresenter presenter;
    DtcxDeptDetailListAdapter adapter;

    public static void jumpToCurrentPage(Context context,String sd,String ed,String bmmc,String bmdm,String tip){
        Intent intent = new Intent(context,DtcxDeptDetailListActivity.class);
        intent.putExtra("dtcx_sd", sd);
        intent.putExtra("dtcx_ed", ed);
        intent.putExtra("dtcx_bmmc", bmmc);
        intent.putExtra("dtcx_bmdm", bmdm);
        intent.putExtra("dtcx_tip", tip);
        context.startActivity(intent);
        mSd = sd;
        mEd = ed;
        mBmmc = bmmc;
        mBmdm = bmdm;
        mTip = tip;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtcx_dept_detail_list_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // hasExtra checks presence, not value, so an extra put as null still wins and yields null
        // instead of the static fallback.
        qSd = intent.hasExtra("dtcx_sd") ? intent.getStringExtra("dtcx_sd") : mSd;
        qEd = intent.hasExtra("dtcx_ed") ? intent.getStringExtra("dtcx_ed") : mEd;
        qBmmc = intent.hasExtra("dtcx_bmmc") ? intent.getStringExtra("dtcx_bmmc") : mBmmc;
        qBmdm = intent.hasExtra("dtcx_bmdm") ? intent.getStringExtra("dtcx_bmdm") : mBmdm;
        qTip = intent.hasExtra("dtcx_tip") ? intent.getStringExtra("dtcx_tip") : mTip;
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        // initTopView needs qBmmc resolved above, and initData creates the presenter, so the
        // refresh listener from initView can only be used after onCreate has run to the end.
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        srlDtmx.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlDtmx.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats exactly the first query: the same resolved arguments and the
                // same trailing "1". The department name is not sent; it only forms the title.
                presenter.getDtcx(qSd,qEd,qBmdm,qTip,"1");
            }
        });
        // The spinner's end offset is 24dp converted to pixels, for example 48 px at a display
        // density of 2.0.
        srlDtmx.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
    }

    private void initData() {
        presenter = new DtcxDeptDetailPresenter(this);
        presenter.getDtcx(qSd,qEd,qBmdm,qTip,"1");
        adapter = new DtcxDeptDetailListAdapter();
        rcDtmx.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so it comes
        // after bindToRecyclerView.
        adapter.bindToRecyclerView(rcDtmx);
        adapter.setEmptyView(R.layout.empty_view_brvah_layout);
        rcDtmx.setAdapter(adapter);
    }

    private void initTopView() {
        // The title is the department name followed by a string resource. Passing this activity
        // lets the top bar deliver its clicks to onClick.
        CustomTopBean topBean = new CustomTopBean(qBmmc + getStrings(R.string.dtmx), this);
        ctDtmx.initData(topBean);
        ctDtmx.notifyDataSetChanged();
    }

    public void bindData(List<DtcxDeptDetailtemBean> list) {
        // Replaces the whole list; an empty list shows the empty layout set in initData.
        adapter.setNewData(list);
    }

    public void setRefresh(boolean isRefresh) {
        srlDtmx.setRefreshing(isRefresh);
    }

    @Override
    public void onClick(View view) {
        // Runs before every click is dispatched, and its return value is discarded.
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            // The top bar's left button closes the page.
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
