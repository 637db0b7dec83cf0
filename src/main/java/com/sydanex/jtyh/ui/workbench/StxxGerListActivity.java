/*
 * Lists StxxGeRItemBean rows for a date range, fetched through StxxPresenter with the fixed type
 * argument "2", and shows their row count and summed 台费. jumpToCurrentPage puts gh, sd and ed into
 * the Intent and also stores them in statics. onCreate prefers the extras and falls back to the
 * statics, then sets up pull-to-refresh, sends the first request and builds the header. A refresh
 * repeats the same request with this instance's sd and ed, bindData and setRefresh put results and
 * spinner state on screen, and the mLeftRl view closes the screen.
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
import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.StxxGrListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.StxxGeRItemBean;
import com.sydanex.jtyh.presenter.workbench.StxxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * Shows a list with its row count in yye and its summed 台费 in taif. sd and ed supply the date
 * range sent to the presenter.
 */
public class StxxGerListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.stxx_top)
    CustomTopView stxxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.stxx_recycle)
    EmptyRecyclerView stxxRecycle;
    @BindView(R.id.stxx_srl)
    SwipeRefreshLayout stxxSrl;
    @BindView(R.id.yye)
    TextView yye;
    @BindView(R.id.taif)
    TextView taif;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    public static String mGh = "";
    public static boolean mIsGgcx;
    public static String msd;
    public static String med;
    public String gh;
    /**
     * Copied once in onCreate, so a later jumpToCurrentPage call that updates the statics does not
     * change what this instance refreshes.
     */
    private String sd, ed;
    public StxxPresenter presenter;
    StxxGrListAdapter adapter;
    private int yuanye;
    /**
     * Accumulator for bindData; it is zeroed at the end of each call.
     */
    private int taifei;

    /**
     * The arguments travel in the Intent; the statics only hold the last values passed.
     */
    public static void jumpToCurrentPage(Context context, String gh, boolean isGgcx, String sd, String ed) {
        Intent intent = new Intent(context, StxxGerListActivity.class);
        intent.putExtra("stxx_gh", gh);
        intent.putExtra("stxx_sd", sd);
        intent.putExtra("stxx_ed", ed);
        context.startActivity(intent);
        mGh = gh;
        mIsGgcx = isGgcx;
        msd = sd;
        med = ed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stxx_ger_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Extras take priority. A launch without them, such as a bare Intent for this class, uses
        // the values from the last jumpToCurrentPage call; msd and med are null if no such call
        // was made.
        gh = intent.hasExtra("stxx_gh") ? intent.getStringExtra("stxx_gh") : mGh;
        sd = intent.hasExtra("stxx_sd") ? intent.getStringExtra("stxx_sd") : msd;
        ed = intent.hasExtra("stxx_ed") ? intent.getStringExtra("stxx_ed") : med;
        // initView installs a refresh listener that uses presenter before initdata assigns it;
        // this order works because a swipe cannot be handled until onCreate returns.
        initView();
        initdata();
        initTopView();
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        stxxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        stxxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Uses the same "2" and date range as the first load in initdata.
                presenter.getStxx("2", sd, ed);
            }
        });
        stxxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        stxxRecycle.setEmptyView(emptyView);
    }

    public void initdata() {
        presenter = new StxxPresenter(this);
        presenter.getStxx("2", sd, ed);
        // The adapter starts with a null list; bindData fills it.
        adapter = new StxxGrListAdapter(null, this);
        stxxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stxxRecycle.setAdapter(adapter);
    }

    public void bindData(List<StxxGeRItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // list must be non-null. Example: 台费 values 10, 20 and 5 show "3" in yye and "35" in taif;
        // an empty list shows "0" in both.
        for (StxxGeRItemBean item : list) {
            taifei = taifei + item.get台费();
        }
        yye.setText(String.valueOf(list.size()));
        taif.setText(String.valueOf(taifei));
        yuanye = 0;
        taifei = 0;
    }

    private void initTopView() {
        CustomTopBean top = new CustomTopBean(getStrings(R.string.stmx), this);
        stxxTop.initData(top);
        stxxTop.notifyDataSetChanged();
    }

    /**
     * Besides implementing View.OnClickListener, this method is wired to mLeftRl by the binding
     * class, which sends clicks through a debouncing listener.
     */
    @OnClick(R.id.mLeftRl)
    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;

        }
    }

    public void setRefresh(boolean bool) {
        // Skips the call while the view field is null, for example after the binding's unbind has
        // cleared it.
        if (stxxSrl != null) {
            stxxSrl.setRefreshing(bool);
        }
    }

}
