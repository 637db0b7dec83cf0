/*
 * Displays a list of TdmxItemBean rows for the cdmc, sd and ed values handed to jumpToCurrentPage,
 * plus two totals: the row count in hj1 and the summed 数量 in hj2. onCreate binds views with
 * ButterKnife and resolves the three values from Intent extras. It then sets up the swipe layout
 * and the title bar, and in initData issues a TdmxPresenter request via getTdcx and attaches a
 * TdmxListAdapter to the recycler. bindData replaces the adapter's list and recomputes both
 * totals, while setRefresh toggles the swipe spinner; the activity also registers itself with
 * NimApplication and may overlay a watermark.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.TdmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.TdmxItemBean;
import com.sydanex.jtyh.presenter.workbench.TdmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class TdmxActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read by onCreate only when the matching extra is absent, for example an Intent built
     * elsewhere without tdmx_sd.
     */
    static String msd;
    static String med;
    /**
     * Running sum for bindData; it is reset to 0 after each use so repeated results don't
     * accumulate.
     */
    private int shul;
    static String mCdmc;
    private String sd, ed, cdmc;
    TdmxPresenter presenter;

    @BindView(R.id.tdcx_top)
    CustomTopView tdcxTop;


    @BindView(R.id.empty_view)
    TextView emptyView;

    @BindView(R.id.tdcx_recycle)
    EmptyRecyclerView recycle;
    @BindView(R.id.hj1)
    TextView hj1;
    @BindView(R.id.hj2)
    TextView hj2;


    TdmxListAdapter adapter;
    @BindView(R.id.tdcx_srl)
    SwipeRefreshLayout tdcxSrl;

    /**
     * Arguments go into Intent extras, which each instance copies in onCreate; the static fields
     * only hold the last call's values.
     */
    public static void jumpToCurrentPage(Context context, String mCdmc, String msd, String med) {
        TdmxActivity.mCdmc = mCdmc;
        TdmxActivity.msd = msd;
        TdmxActivity.med = med;
        context.startActivity(new Intent(context, TdmxActivity.class)
                .putExtra("tdmx_cdmc", mCdmc).putExtra("tdmx_sd", msd).putExtra("tdmx_ed", med));

    }

    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tdmx_list);
        // Must follow setContentView because binding looks views up in the inflated layout, and
        // initView and initData below dereference the bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // An extra wins even if its value is null; the static fallback is used only when the key
        // is missing entirely.
        cdmc = intent.hasExtra("tdmx_cdmc") ? intent.getStringExtra("tdmx_cdmc") : mCdmc;
        sd = intent.hasExtra("tdmx_sd") ? intent.getStringExtra("tdmx_sd") : msd;
        ed = intent.hasExtra("tdmx_ed") ? intent.getStringExtra("tdmx_ed") : med;
        initView();
        initTopView();
        // 查询数据
        initData();
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }


    public void initView() {
        tdcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        tdcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        // Converts 24dp to pixels for the spinner's end position; on a density-3 screen this
        // yields 72.
        tdcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    public void initData() {
        presenter = new TdmxPresenter(this);
        // The request is issued before adapter exists, and bindData dereferences adapter, so
        // results must reach bindData only after initData returns.
        presenter.getTdcx(sd, ed, cdmc, "1");

        adapter = new TdmxListAdapter(null, this);
        recycle.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recycle.setAdapter(adapter);
        recycle.setEmptyView(emptyView);
    }

    public void bindData(List<TdmxItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // Requires a non-null list since size() and the loop read it. Example: quantities 2, 5 and
        // 1 give hj1 "3" and hj2 "8", then shul returns to zero for the next call.
        hj1.setText(String.valueOf(list.size()));
        for (TdmxItemBean bean : list) {
            shul += bean.get数量();
        }
        hj2.setText(String.valueOf(shul));
        shul = 0;
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.tdmx), this);
        tdcxTop.initData(topBean);
        tdcxTop.notifyDataSetChanged();
    }

    public void setRefresh(boolean isRefresh) {
        tdcxSrl.setRefreshing(isRefresh);
    }


    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        // Only the top bar's left area (mLeftRl) is handled, and it closes the screen; other ids
        // fall through.
        switch (v.getId()) {

            case R.id.mLeftRl:
                finish();
                break;
        }

    }
}
