/*
 * Shows a list screen for one employee code and date range, with a count total and a discount
 * total. `jumpToCurrentPage` starts it and passes the three values in the Intent, and `onCreate`
 * reads them back. `onCreate` then binds views, sets up pull-to-refresh and the title bar, and
 * asks DzmxPresenter for data. The presenter reports back through `bindData` and `setRefresh`.
 * Pull-to-refresh repeats the same query with the stored values.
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
import com.sydanex.jtyh.adapter.DzmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DzmxItemean;
import com.sydanex.jtyh.presenter.workbench.DzmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class DzmxActivity extends BaseActivity implements View.OnClickListener{
    DzmxListAdapter adapter;
    DzmxPresenter presenter;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.dzmx_top)
    CustomTopView dzmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.dzmx_recycle)
    EmptyRecyclerView dzmxRecycle;
    @BindView(R.id.dzmx_srl)
    SwipeRefreshLayout dzmxSrl;

    @BindView(R.id.shul_hj)
    TextView shulHj;
    @BindView(R.id.zhek_hj)
    TextView zhekHj;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    /**
     * The query parameters are also passed as Intent extras. Each instance copies them in onCreate,
     * and a recreated activity reads them back from its Intent. The statics keep the last values.
     */
    public static String mGh;
    public static String mSd;
    public static String mEd;
    private String gh;
    private String sd;
    private String ed;

    /**
     * Summing uses this field, and `bindData` resets it to zero after each pass; without the
     * reset, each refresh would add onto the previous total.
     */
    int totalDiscount;

    /**
     * The parameters travel in the Intent. The statics are set after startActivity returns and only
     * hold the last values passed.
     */
    public static void jumpToCurrentPage(Context mContext, String employeeCode, String startDate, String endDate){
        Intent intent = new Intent(mContext, DzmxActivity.class);
        intent.putExtra("mGh", employeeCode);
        intent.putExtra("mSd", startDate);
        intent.putExtra("mEd", endDate);
        mContext.startActivity(intent);
        DzmxActivity.mGh = employeeCode;
        DzmxActivity.mSd = startDate;
        DzmxActivity.mEd = endDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzmx_layout);
        // Binding has to come before the watermark step and `initView`, because both rely on the
        // bound fields such as `flWaterLayer` and `dzmxSrl`.
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            // 显示水印
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        Intent intent = getIntent();
        // The three values are taken as a set: if the Intent has the "mGh" extra, all three come
        // from the Intent; otherwise all three fall back to the static fields. A launch through
        // `jumpToCurrentPage` always has the extra.
        boolean hasArgs = intent.hasExtra("mGh");
        gh = hasArgs ? intent.getStringExtra("mGh") : mGh;
        sd = hasArgs ? intent.getStringExtra("mSd") : mSd;
        ed = hasArgs ? intent.getStringExtra("mEd") : mEd;
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        dzmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // 下拉刷新时调用
        dzmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getDzmx(gh, sd, ed);
            }
        });
        // The spinner's end offset is 24 dp converted to pixels for the current density; for
        // example, at density 2.0 it stops 48 px from the top. The start offset is 0, and `false`
        // turns off scaling.
        dzmxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    private void initData() {
        presenter = new DzmxPresenter(this);
        // The request is started before `adapter` is created a few lines below, so `bindData` must
        // not be called before that assignment completes.
        presenter.getDzmx(gh, sd, ed);
        adapter = new DzmxListAdapter(null, this);
        dzmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        dzmxRecycle.setAdapter(adapter);
        dzmxRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        // The bean gets this activity as its second argument; clicks on the title bar reach
        // `onClick` below.
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.dzmx), this);

        dzmxTop.initData(topBean);
        dzmxTop.notifyDataSetChanged();
    }
    /**
     * Called with the presenter's result. `list` must be non-null, because the loop iterates over
     * it. For example, items with discounts 5 and 3 show "8" in `zhekHj`, and `shulHj` shows the
     * total-label string followed by "2".
     */
    public void bindData(List<DzmxItemean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        for (DzmxItemean t:list){
            // Each item's discount is added into the int field `totalDiscount`.
            totalDiscount+=t.get折扣();
        }
        zhekHj.setText(String.valueOf(totalDiscount));
        shulHj.setText(getStrings(R.string.hj)+String.valueOf(list.size()));
        totalDiscount=0;
    }

    /**
     * 用来控制是否显示下拉刷新
     * @param isShow
     */
    public void setRefresh(boolean isShow){
        dzmxSrl.setRefreshing(isShow);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        // The only id handled is `mLeftRl`, which closes the screen; clicks on any other view do
        // nothing after the call above.
        switch (v.getId()) {

            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
