/*
 * Shows a list screen whose rows come from HyphPresenter, with a headcount and a summed amount
 * above the list and a pop-up of radio buttons that picks the sort. onCreate binds views, sets up
 * listeners, and starts the first load with the default sort code 6. Every reload passes the
 * current sort code in the checked field to presenter.hyphList. That covers a pull-to-refresh and
 * each change in the sort group. The presenter is given this activity, and results come back
 * through bindData and setRefresh. Clicks on the sort header toggle the pop-up, and ispxshow
 * tracks whether it is shown.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.HyphListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.HyphItemBean;
import com.sydanex.jtyh.presenter.workbench.HyphPresenter;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;

public class HyphActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts this screen with no extras, so it needs nothing from the caller but a Context.
     */
    public static void jumpToCurrentPage(Context context) {
        context.startActivity(new Intent(context, HyphActivity.class));
    }

    @BindView(R.id.hyph_top)
    CustomTopView hyphTop;
    @BindView(R.id.order_count)
    TextView orderCount;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.ll_hyph)
    LinearLayout llHyph;
    @BindView(R.id.hyph_recycle)
    EmptyRecyclerView hyphRecycle;
    @BindView(R.id.hyph_srl)
    SwipeRefreshLayout hyphSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.rens)
    TextView rens;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.res2)
    TextView res2;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.ye)
    RadioButton ye_r;
    @BindView(R.id.xiaof)
    RadioButton xiaof;
    @BindView(R.id.chongz)
    RadioButton chongz;
    @BindView(R.id.xfcs)
    RadioButton xfcs;
    @BindView(R.id.czcs)
    RadioButton czcs;
    @BindView(R.id.pjxf)
    RadioButton pjxf;
    @BindView(R.id.px_group)
    CustomRadioGroup pxGroup;
    @BindView(R.id.px_list)
    LinearLayout pxList;
    @BindView(R.id.px_text)
    TextView pxText;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.ll_tj)
    LinearLayout llTj;
    @BindView(R.id.ll_cz_hj)
    LinearLayout llCzHj;

    /**
     * Holds no list until bindData supplies one; it is created with null data in initData.
     */
    HyphListAdapter hyphListAdapter;
    /**
     * Mirrors whether pxList is visible, so the next header click knows whether to hide or show
     * it.
     */
    boolean ispxshow;
    HyphPresenter presenter;
    /**
     * Scratch total used only inside bindData, where it is summed and then reset to 0.
     */
    int ye;
    @BindView(R.id.hyph_dra)
    LinearLayout hyphDra;
    /**
     * Current sort code sent to the presenter: 0 to 5 for the specific sort buttons and 6 for the
     * default, so the first load and a refresh before any choice both use 6.
     */
    int checked = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, since binding looks views up in
        // the window decor view.
        setContentView(R.layout.activity_hyph_list);
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
        // The watermark is drawn only when the application-wide flag equals the string "1"; any
        // other value skips it.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    /**
     * Wires the refresh and sort listeners; both reach the presenter through the presenter field,
     * which initData assigns after this runs but before the user can trigger either.
     */
    public void initView() {
        hyphSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        hyphSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads with the sort already chosen rather than resetting to
                // the default.
                presenter.hyphList(checked);
            }
        });
        // Places the refresh spinner's end position 24dp below the top, converted to pixels for
        // the current screen density.
        hyphSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        llPx.setOnClickListener(this);
        pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Maps each sort button to a code: for example, choosing the xiaof button sets
                // checked to 1, reloads with 1, and shows the xf string as the header label.
                switch (checkedId) {
                    case R.id.ye:
                        checked = 0;
                        presenter.hyphList(checked);
                        pxText.setText(getString(R.string.ye));
                        break;
                    case R.id.xiaof:
                        checked = 1;
                        presenter.hyphList(checked);
                        pxText.setText(getString(R.string.xf));
                        break;
                    case R.id.chongz:
                        checked = 2;
                        presenter.hyphList(checked);
                        pxText.setText(getString(R.string.cz2));
                        break;
                    case R.id.xfcs:
                        checked = 3;
                        pxText.setText(getString(R.string.xfcs));
                        presenter.hyphList(checked);
                        break;
                    case R.id.czcs:
                        checked = 4;
                        presenter.hyphList(checked);
                        pxText.setText(getString(R.string.czcs));
                        break;
                    case R.id.pjxf:
                        checked = 5;
                        presenter.hyphList(checked);
                        pxText.setText(getString(R.string.pjxf));
                        break;
                    case R.id.mor:
                        checked = 6;
                        presenter.hyphList(checked);
                        pxText.setText(getString(R.string.mor));
                        break;
                }
                // Any change in the group, including an id with no matching case, closes the
                // pop-up and clears the flag so the next header click reopens it.
                ispxshow = false;
                pxList.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Creates the presenter first and asks for the default sort; the adapter and empty view are
     * attached to the list afterwards.
     */
    public void initData() {
        presenter = new HyphPresenter(this);
        presenter.hyphList(checked);

        hyphListAdapter = new HyphListAdapter(null, this);
        hyphRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hyphRecycle.setAdapter(hyphListAdapter);
        // The list shows emptyView in place of rows when the adapter has no items.
        hyphRecycle.setEmptyView(emptyView);
    }

    /**
     * Replaces the adapter's data and fills the summary views; list must not be null, since its
     * size and items are read directly.
     */
    public void bindData(ArrayList<HyphItemBean> list) {
        hyphListAdapter.setList(list);
        hyphListAdapter.notifyDataSetChanged();

        // The headcount appears twice: as a bare number in rens, and followed by the wei string in
        // res2.
        rens.setText(String.valueOf(list.size()));
        res2.setText(String.valueOf(list.size()) + getStrings(R.string.wei));
        // Sums each item's available amount into ye; for items of 10, 20 and 5 the yue view shows
        // 35.
        for (HyphItemBean bean : list) {
            ye += bean.get可用金额();
        }
        yue.setText(String.valueOf(ye));
        // Resetting to 0 makes each call total only its own list instead of adding to the previous
        // sum.
        ye = 0;
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.hyph), this);
        hyphTop.initData(customTopBean);
        hyphTop.notifyDataSetChanged();
        // The screen title comes from the hyph string, and the home icon is hidden on this screen.
        hyphTop.hideHomePic();
    }

    /**
     * Lets the presenter start or stop the swipe spinner, for example when a load finishes.
     */
    public void setRefresh(boolean refresh) {
        hyphSrl.setRefreshing(refresh);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        // The mLeftRl case finishes the screen, and the ll_px case toggles the sort pop-up; any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_px:
                if (ispxshow) {
                    ispxshow = false;
                    // INVISIBLE rather than GONE keeps the pop-up's space in the layout, so
                    // surrounding views do not shift when it toggles.
                    pxList.setVisibility(View.INVISIBLE);
                } else {
                    ispxshow = true;
                    pxList.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
