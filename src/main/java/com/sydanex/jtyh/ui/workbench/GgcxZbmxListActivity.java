/*
 * Shows a list of GgcxZbmxItemBean rows for a start date, an end date and a name given at launch,
 * along with a row count and a summed total. jumpToCurrentPage starts the screen with three
 * extras. onCreate reads them back, falling back to the static copies when an extra is absent,
 * then builds the refresh layout, the title and the presenter. bindData and setRefresh are the
 * public entry points for delivering rows and the spinner state. A pull on the refresh layout
 * repeats the same query.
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
import com.sydanex.jtyh.adapter.GgcxZbmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GgcxZbmxItemBean;
import com.sydanex.jtyh.presenter.workbench.GgcxZbmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class GgcxZbmxListActivity extends BaseActivity implements View.OnClickListener {
    public GgcxZbmxPresenter presenter;
    @BindView(R.id.ggcx_zbmx_top)
    CustomTopView ggcxZbmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zbmx_recycle)
    EmptyRecyclerView zbmxRecycle;
    @BindView(R.id.zbmx_srl)
    VerticalSwipeRefreshLayout zbmxSrl;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    @BindView(R.id.hj_banf)
    TextView hjBanf;
  /**
   * The statics are only a fallback in onCreate; a running screen keeps its own qSd, qEd and
   * qBmmc.
   */
  public static String mSd = "";
  public static String mEd = "";
  private static String mBmmc = "";
    public String qSd, qEd;
    private String qBmmc;
    GgcxZbmxListAdapter adapter;
    /**
     * Scratch total used only inside bindData; it is back at 0 after every call.
     */
    int banf;

    /**
     * The arguments travel as intent extras; onCreate copies them for this screen and its
     * refreshes. The static fields keep the last ones passed, which GgcxZbmxListAdapter reads.
     */
    public static void jumpToCurrentPage(Context context, String sd, String ed, String bmmc) {
        Intent intent = new Intent(context, GgcxZbmxListActivity.class);
        intent.putExtra("ggcx_sd", sd);
        intent.putExtra("ggcx_ed", ed);
        intent.putExtra("ggcx_bmmc", bmmc);
        context.startActivity(intent);
        mSd = sd;
        mEd = ed;
        mBmmc = bmmc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ggcx_zub_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A present extra wins even if its value is null. The static value is used only when the
        // key is missing.
        qSd = intent.hasExtra("ggcx_sd") ? intent.getStringExtra("ggcx_sd") : mSd;
        qEd = intent.hasExtra("ggcx_ed") ? intent.getStringExtra("ggcx_ed") : mEd;
        qBmmc = intent.hasExtra("ggcx_bmmc") ? intent.getStringExtra("ggcx_bmmc") : mBmmc;
        // Only the exact string "1" turns the watermark on; equals is called on the flag, so the
        // flag must not be null.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        // initView and initData use views set by ButterKnife.bind, and initTopView needs qBmmc, so
        // these calls come after both.
        initView();
        initTopView();
        initData();

    }

    /**
     * A pull re-queries with this screen's launch range. The spinner's end offset of 24 dp is 48 px
     * at density 2.0.
     */
    private void initView() {
        zbmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zbmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-queries with the values copied in onCreate, so a later jumpToCurrentPage call
                // that changes the statics does not alter what this screen reloads.
                presenter.getZbmx(qSd, qEd, qBmmc);
            }
        });
        //设置下拉初始化偏移
        zbmxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    private void initData() {
        presenter = new GgcxZbmxPresenter(this);
        presenter.getZbmx(qSd, qEd, qBmmc);
        // The adapter starts with no list; rows appear once bindData supplies one.
        adapter = new GgcxZbmxListAdapter(null, this);
        zbmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        zbmxRecycle.setAdapter(adapter);
        zbmxRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        // The title is qBmmc followed by the shangbmx string. If qBmmc is null, Java concatenation
        // puts the text "null" in front.
        CustomTopBean topBean = new CustomTopBean(qBmmc + getStrings(R.string.shangbmx), this);
        ggcxZbmxTop.initData(topBean);
        ggcxZbmxTop.notifyDataSetChanged();
    }

    public void bindData(List<GgcxZbmxItemBean> zbmx) {
        adapter.setList(zbmx);
        adapter.notifyDataSetChanged();
        // zbmx must be non-null because the loop dereferences it. For example, fees of 15, 20 and
        // 5 give a banf of 40, so hjBanf shows 40 and hjShul shows 3.
        for (GgcxZbmxItemBean dd : zbmx) {
          int taifei = dd.get台费();
          banf += taifei;
        }
        hjBanf.setText(String.valueOf(banf));
        hjShul.setText(String.valueOf(zbmx.size()));
        // Reset so the next delivery sums from zero instead of adding to this total.
        banf = 0;
    }

    public void setRefresh(boolean state) {
        zbmxSrl.setRefreshing(state);
    }

    @Override
    public void onClick(View view) {
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            // Only the mLeftRl id is handled: it closes the screen, and clicks from any other view
            // do nothing.
            case R.id.mLeftRl:
                finish();
                break;

        }

    }
}
