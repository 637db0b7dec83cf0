/*
 * Shows a refreshable list for one group over a start and end value. jumpToCurrentPage puts the
 * three arguments into the Intent and also records them in statics, and onCreate reads them back,
 * preferring the Intent extras. The page then asks MpcxZbmxPresenter for data using those three
 * values and repeats the same request on pull-to-refresh. bindData swaps in new rows and
 * setRefresh sets the spinner state. The list is given a text view to show as its empty state.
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
import com.sydanex.jtyh.adapter.MpcxZbmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MpcxZbmxItemBean;
import com.sydanex.jtyh.presenter.workbench.MpcxZbmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * List page for one group. The start, end and group values arrive through the Intent; the static
 * fields hold the last values passed.
 */
public class MpcxZbmxListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared statics, set by jumpToCurrentPage. Each page copies its own values from its Intent in
     * onCreate and uses them at load and on every pull-to-refresh.
     */
    public static String mSd="",mEd="";
    /**
     * Fallback for the group name, used when the Intent lacks its extra.
     */
    private static String mBmmc="";
    /**
     * Per-instance copies taken in onCreate. Two stacked pages keep their own values even though
     * the statics hold only the last call's.
     */
    public String sd,ed;
    private String bmmc;

    @BindView(R.id.mpcx_zbmx_top)
    CustomTopView mpcx_zbmx_top;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zbmx_recycle)
    EmptyRecyclerView zbmxRecycle;
    @BindView(R.id.zbmx_srl)
    VerticalSwipeRefreshLayout zbmxSrl;

    MpcxZbmxPresenter presenter;
    MpcxZbmxListAdapter adapter;

    public static void jumpToCurrentPage(Context context, String sd, String ed, String bmmc) {
        Intent intent = new Intent(context, MpcxZbmxListActivity.class);
        intent.putExtra("zbmx_sd", sd);
        intent.putExtra("zbmx_ed", ed);
        intent.putExtra("zbmx_bmmc", bmmc);
        context.startActivity(intent);
        // The statics are written after the Intent is built; onCreate uses them only when a key is
        // absent.
        mSd = sd;
        mEd = ed;
        mBmmc = bmmc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpcx_zub_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        Intent intent = getIntent();
        // hasExtra picks the Intent value whenever the key exists, even if it maps to null; the
        // static is used only when the key is missing entirely.
        sd = intent.hasExtra("zbmx_sd") ? intent.getStringExtra("zbmx_sd") : mSd;
        ed = intent.hasExtra("zbmx_ed") ? intent.getStringExtra("zbmx_ed") : mEd;
        bmmc = intent.hasExtra("zbmx_bmmc") ? intent.getStringExtra("zbmx_bmmc") : mBmmc;

        // The views are set up before the first load. The refresh listener reads presenter only
        // when a pull fires, and by then initData has assigned it.
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        zbmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh repeats the first request with the same arguments. The presenter
        // turns the spinner off through setRefresh.
        zbmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getZbmx(sd, ed, bmmc);
            }
        });
        // The spinner starts at offset 0 and ends 24 dp down, converted to pixels for the screen
        // density. At density 3.0, for example, that is 72 px.
        zbmxSrl.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
    }

    private void initData() {
        presenter=new MpcxZbmxPresenter(this);
        presenter.getZbmx(sd,ed,bmmc);
        // The adapter starts with a null list; rows arrive later through bindData.
        adapter = new MpcxZbmxListAdapter(null, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        zbmxRecycle.setLayoutManager(manager);
        zbmxRecycle.setAdapter(adapter);

        zbmxRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        // Java concatenation turns a null bmmc into the text "null" at the start of the title.
        CustomTopBean bean = new CustomTopBean(bmmc+getStrings(R.string.mpjl), this);
        mpcx_zbmx_top.initData(bean);
        mpcx_zbmx_top.notifyDataSetChanged();
    }

    public void bindData(List<MpcxZbmxItemBean> mpcxZbmxPageInfoItemBeans) {
        // Replaces the whole list and redraws every row; old and new rows are not compared.
        adapter.setList(mpcxZbmxPageInfoItemBeans);
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean isRefreshing){
        // true shows the pull-to-refresh spinner, false hides it.
        zbmxSrl.setRefreshing(isRefreshing);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        // Only the title bar's left area is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }

}
