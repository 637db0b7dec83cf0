/*
 * Shows a list of LevelSearchDetailItemBean items loaded by ZsmxNewPresenter for the bm, gh, type,
 * sd and ed values given at launch. jumpToCurrentPage puts these five values into the Intent and
 * also into static fields. onCreate reads them from the Intent when it carries "zsmx_type", and
 * otherwise falls back to the statics. It then sets up the refresh view, the title bar and the
 * presenter, which starts the first load and hands results back through bindData. Pull-to-refresh
 * repeats the same query with the same per-page copies.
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
import com.sydanex.jtyh.adapter.ZsmxNewListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.LevelSearchDetailItemBean;
import com.sydanex.jtyh.presenter.workbench.ZsmxNewPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class ZsmxNewListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.zsmx_top)
    CustomTopView zsmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zsmx_recycle)
    EmptyRecyclerView zsmxRecycle;
    @BindView(R.id.zsmx_srl)
    SwipeRefreshLayout zsmxSrl;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    ZsmxNewListAdapter zsmxListAdapter;
    ZsmxNewPresenter presenter;
    CustomTopBean topBean;
    /**
     * The last type passed; each page passes its own copy to the presenter.
     */
    private static int mtype;
    public static int TYPE_BMMX = 2;
    public static int TYPE_GRMX = 3;

    /**
     * Fallback values for onCreate when the launching Intent carries no "zsmx_type" extra.
     */
    static String mgh;
    static String mbm;
    /**
     * Empty until the first jumpToCurrentPage call; the statics only hold the last call's values.
     */
    static String msd = "";
    static String med = "";
    /**
     * Per-page copies fixed in onCreate, so a later launch that overwrites the statics does not
     * change what this page queries.
     */
    private String bm, gh, sd, ed;
    private int type;

    /**
     * The arguments travel in the Intent; each page copies them in onCreate and uses its own copy
     * on every load and pull-to-refresh.
     */
    public static void jumpToCurrentPage(Context context, String mbm, String mgh, int mtype, String msd, String med) {
        context.startActivity(new Intent(context, ZsmxNewListActivity.class).putExtra("zsmx_bm", mbm)
                .putExtra("zsmx_gh", mgh).putExtra("zsmx_type", mtype).putExtra("zsmx_sd", msd).putExtra("zsmx_ed", med));
        // These statics are read only when an Intent lacks the extras, as the page's own values
        // always come from its Intent.
        ZsmxNewListActivity.mgh = mgh;
        ZsmxNewListActivity.mbm = mbm;
        ZsmxNewListActivity.msd = msd;
        ZsmxNewListActivity.med = med;
        ZsmxNewListActivity.mtype = mtype;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zsmx_new_layout);
        ButterKnife.bind(this);
        // The watermark overlay is added only when the application flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        Intent intent = getIntent();
        // Only "zsmx_type" decides the source, so when it is present all five values come from the
        // Intent, and a missing string extra reads as null rather than the static.
        boolean hasArgs = intent.hasExtra("zsmx_type");
        bm = hasArgs ? intent.getStringExtra("zsmx_bm") : mbm;
        gh = hasArgs ? intent.getStringExtra("zsmx_gh") : mgh;
        type = hasArgs ? intent.getIntExtra("zsmx_type", mtype) : mtype;
        sd = hasArgs ? intent.getStringExtra("zsmx_sd") : msd;
        ed = hasArgs ? intent.getStringExtra("zsmx_ed") : med;
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        zsmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zsmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh can fire only after onCreate has finished, by which time initData has
                // created the presenter.
                presenter.zsmx(bm, gh, type, sd, ed);
            }
        });
        // The spinner's end offset is 24dp converted to pixels, for example 48 px on a screen with
        // density 2.
        zsmxSrl.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
    }

    private void initData() {
        presenter = new ZsmxNewPresenter(this);
        // Starts the first load with the copied arguments, and results come back through bindData.
        presenter.zsmx(bm, gh, type, sd, ed);
        // The adapter starts with no list until bindData supplies one.
        zsmxListAdapter = new ZsmxNewListAdapter(null, this);
        zsmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        zsmxRecycle.setAdapter(zsmxListAdapter);
        zsmxRecycle.setEmptyView(emptyView);
    }


    private void initTopView() {
        topBean = new CustomTopBean(getStrings(R.string.zsmx), this);
        zsmxTop.initData(topBean);
        zsmxTop.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list and redraws every row on each load or refresh.
     */
    public void bindData(List<LevelSearchDetailItemBean> beanList) {
        zsmxListAdapter.setList(beanList);
        zsmxListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {

            // Only R.id.mLeftRl is handled, closing the page, and every other id falls through to
            // nothing.
            case R.id.mLeftRl:
                finish();
                break;
            default:
                break;
        }
    }
}
