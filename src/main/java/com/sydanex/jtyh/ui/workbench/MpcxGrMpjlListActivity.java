/*
 * Shows one list of records fetched for the sd, ed and mx values, with pull-to-refresh and a top
 * bar whose left area closes the screen. jumpToCurrentPage starts the activity with the three
 * values as extras. onCreate binds views, reads those extras, then sets up the refresh layout, the
 * title and the presenter. MpcxGrmxPresenter requests data through getGrmx, and bindData and
 * setRefresh are its entry points back into the screen. Every refresh repeats the same request
 * with the values captured in onCreate.
 */
package com.sydanex.jtyh.ui.workbench;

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
import com.sydanex.jtyh.adapter.MpcxGrmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MpcxGrmxItemBean;
import com.sydanex.jtyh.presenter.workbench.MpcxGrmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class MpcxGrMpjlListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mpcx_grmx_top)
    CustomTopView mpcxGrmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zbgrmx_recycle)
    EmptyRecyclerView zbgrmxRecycle;
    @BindView(R.id.zbgrmx_srl)
    VerticalSwipeRefreshLayout zbgrmxSrl;
    /**
     * The arguments travel in Intent extras; each instance keeps its own copy taken in onCreate.
     * The static fields only hold the most recent call's values.
     */
    public static String mSd = "";
    public static String mEd = "";
    private static String mxM = "";
    private String sd, ed, mx;
    MpcxGrmxPresenter presenter;
    MpcxGrmxListAdapter adapter;

    /**
     * The extras go into the Intent first; the static copies are written after startActivity
     * returns, and onCreate reads them only when an extra is missing.
     */
    public static void jumpToCurrentPage(Context mContext, String sd, String ed, String mx) {
        mContext.startActivity(new Intent(mContext, MpcxGrMpjlListActivity.class)
                .putExtra("grmpjl_sd", sd).putExtra("grmpjl_ed", ed).putExtra("grmpjl_mx", mx));
        mSd = sd;
        mEd = ed;
        mxM = mx;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpcx_gr_mpjl_layout);
        ButterKnife.bind(this);
        // The watermark is drawn only when the application flag equals "1"; any other value leaves
        // the screen plain.
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);}
        NimApplication.getInstance().addActivity(this);
        Intent intent = getIntent();
        // Example: with no "grmpjl_sd" extra, sd takes the value last stored by jumpToCurrentPage,
        // or "" if it was never called. An extra put with a null value still counts as present, so
        // sd becomes null rather than the static copy.
        sd = intent.hasExtra("grmpjl_sd") ? intent.getStringExtra("grmpjl_sd") : mSd;
        ed = intent.hasExtra("grmpjl_ed") ? intent.getStringExtra("grmpjl_ed") : mEd;
        mx = intent.hasExtra("grmpjl_mx") ? intent.getStringExtra("grmpjl_mx") : mxM;
        // The three values must be read before these calls, because the refresh listener, the
        // title and the first request all use them.
        initView();
        initTopView();
        initData();

    }

    private void initView() {
        zbgrmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zbgrmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getGrmx(sd, ed, mx);
            }
        });
        // The spinner's resting offset is 24dp converted to pixels and truncated to int; on a
        // display with density 2.0 that is 48 px.
        zbgrmxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    private void initData() {
        presenter = new MpcxGrmxPresenter(this);
        presenter.getGrmx(sd, ed, mx);
        // The adapter starts with a null list; rows appear only once bindData hands it one.
        adapter = new MpcxGrmxListAdapter(null, MpcxGrMpjlListActivity.this);
        zbgrmxRecycle.setLayoutManager(new LinearLayoutManager(MpcxGrMpjlListActivity.this, LinearLayoutManager.VERTICAL,false));
        zbgrmxRecycle.setAdapter(adapter);
        zbgrmxRecycle.setEmptyView(emptyView);
    }
    private void initTopView() {
        // The title is mx followed by the R.string.mpjl text. This activity is passed in, so its
        // onClick handles taps on the top bar's R.id.mLeftRl area.
        CustomTopBean customTopBean = new CustomTopBean(mx+getStrings(R.string.mpjl),this);
        mpcxGrmxTop.initData(customTopBean);
        mpcxGrmxTop.notifyDataSetChanged();
    }

    /**
     * Replaces the adapter's whole list and redraws every row, rather than notifying single item
     * changes.
     */
    public void bindData(List<MpcxGrmxItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean refresh) {
        zbgrmxSrl.setRefreshing(refresh);
    }

    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        // Only R.id.mLeftRl is handled; taps from any other view fall through with no effect.
        switch (view.getId()) {
            case R.id.mLeftRl:
                this.finish();
                break;
        }
    }
}
