/*
 * Shows a list of records for a group code and a date range, fetched through ZsmxPresenter, with a
 * total count and a total amount above the list. onCreate binds the views, reads the query
 * parameters from the launch intent, and falls back to the static fields when an extra is absent.
 * It then sets up pull-to-refresh and the title bar, and starts the first query. The presenter
 * hands results back through bindData and controls the refresh spinner through setRefresh.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ZsmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.ZsmxItemBean;
import com.sydanex.jtyh.presenter.workbench.ZsmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class ZsmxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.zsmx_top)
    CustomTopView zsmxTop;
    @BindView(R.id.zsmx_recycle)
    EmptyRecyclerView zsmxRecycle;
    @BindView(R.id.zsmx_srl)
    SwipeRefreshLayout zsmxSrl;

    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.shul)
    TextView shul;
    @BindView(R.id.jine)
    TextView jine;
    /**
     * Built in initTopView with this activity as its second argument; clicks routed to onClick are
     * handled by view id there.
     */
    CustomTopBean topBean;
    ZsmxListAdapter zsmxListAdapter;
    ZsmxPresenter presenter;
    /**
     * The last query parameters passed; each instance uses its own copy from its launch intent.
     * groupCode starts null and the dates start empty until the first jump.
     */
    static String groupCode;
    static String startDate = "";
    static String endDate = "";
    /**
     * Per-instance query parameters, fixed in onCreate; both the first load and every
     * pull-to-refresh send exactly these values.
     */
    private String qGroupCode, qStartDate, qEndDate;
    /**
     * Scratch totals: bindData adds into them and then resets them to zero, so no sum carries over
     * to the next call.
     */
    int totalCount;
    double totalAmount;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    /**
     * Starts the screen with all three values as extras and also records them in the static
     * fields. The new instance reads the extras, so the statics matter only for a launch whose
     * intent lacks them.
     */
    public static void jumpToCurrentPage(Context context, String groupCode, String startDate,
                                         String endDate) {
        context.startActivity(new Intent(context, ZsmxListActivity.class).putExtra("zsmx_group", groupCode)
                .putExtra("zsmx_sd", startDate).putExtra("zsmx_ed", endDate));
        ZsmxListActivity.groupCode = groupCode;
        ZsmxListActivity.startDate = startDate;
        ZsmxListActivity.endDate = endDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zsmx_layout);
        ButterKnife.bind(this);
        // Compared as a string flag; only the exact value "1" adds the watermark view.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this); //展示水印
        }
        NimApplication.getInstance().addActivity(this);
        Intent intent = getIntent();
        // hasExtra is true even when the stored value is null, so a null passed to
        // jumpToCurrentPage reaches the query as null and does not fall back to the static field.
        qGroupCode = intent.hasExtra("zsmx_group") ? intent.getStringExtra("zsmx_group") : groupCode;
        qStartDate = intent.hasExtra("zsmx_sd") ? intent.getStringExtra("zsmx_sd") : startDate;
        qEndDate = intent.hasExtra("zsmx_ed") ? intent.getStringExtra("zsmx_ed") : endDate;
        // Runs after ButterKnife.bind and after the parameters are read, because initView and
        // initData use both the bound views and the q fields.
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        zsmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zsmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh reruns the query with this screen's parameters.
                presenter.zsmx(qGroupCode, qStartDate, qEndDate);
            }
        });
        // Converts 24dp to pixels for the spinner's end offset; at a display density of 2.0 that
        // is 48 pixels, with a start offset of 0.
        zsmxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, this.getResources().getDisplayMetrics()));
    }

    private void initData() {
        presenter = new ZsmxPresenter(this);
        // The query starts before the adapter exists; bindData uses zsmxListAdapter, so results
        // must arrive after this method has finished.
        presenter.zsmx(qGroupCode, qStartDate, qEndDate);
        // Created with null data; the list gets its rows only when bindData calls setList.
        zsmxListAdapter = new ZsmxListAdapter(null, this);
        zsmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        zsmxRecycle.setAdapter(zsmxListAdapter);
        zsmxRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        topBean = new CustomTopBean(this.getStrings(R.string.zsmx), this);
        zsmxTop.initData(topBean);
        zsmxTop.notifyDataSetChanged();
    }

    public void bindData(List<ZsmxItemBean> zsmxItemBeans) {
        zsmxListAdapter.setList(zsmxItemBeans);
        zsmxListAdapter.notifyDataSetChanged();
        // For example, two items with counts 3 and 5 and amounts 10.5 and 2.0 give totalCount 8
        // and totalAmount 12.5. Those totals are shown as "8" and as the text Utils.getInteger
        // returns for 12.5.
        for (ZsmxItemBean zsmxItemBean : zsmxItemBeans) {
            totalCount += zsmxItemBean.get数量();
            totalAmount += zsmxItemBean.get金额();
        }
        shul.setText(String.valueOf(totalCount));
        jine.setText(Utils.getInteger(totalAmount));
        // Reset after display so that the next result, such as one from a pull-to-refresh, is
        // summed from zero and not added on top.
        totalCount = 0;
        totalAmount = 0.0;
    }

    /**
     * Called with true or false to show or hide the pull-to-refresh spinner around a query.
     */
    public void setRefresh(boolean isRefresh) {
        zsmxSrl.setRefreshing(isRefresh);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        // Only the view with id mLeftRl has an effect: it closes the screen. Clicks on any other
        // view do nothing here.
        if (v.getId() == R.id.mLeftRl) {
            finish();
        }
    }
}
