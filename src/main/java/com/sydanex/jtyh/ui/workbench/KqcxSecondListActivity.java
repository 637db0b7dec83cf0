/*
 * Shows a list of YgBmItemBean rows handed in through static fields by jumpToCurrentPage, with
 * totals of get人数, get出勤人数 and their difference in the three header views. onCreate binds views,
 * sets up the swipe layout, builds the adapter, fills it from a copy of mKqBeans and then sets the
 * title from mDeptName. Tapping a row either reopens this same page with the row's child list or
 * opens KqcxbmmxListActivity. The wcq view in a row opens KqcxWcqmxListActivity for that
 * department.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.TimePickerDialog;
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
import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.KqcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.KqcxItemBean;
import com.sydanex.jtyh.net.Entity.YgBmItemBean;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KqcxSecondListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.kqcx_top)
    CustomTopView kqcxTop;
    @BindView(R.id.ll_cz)
    LinearLayout llCz;
    @BindView(R.id.ll_xf)
    LinearLayout llXf;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.kqcx_recycle)
    EmptyRecyclerView kqcxRecycle;
    @BindView(R.id.kqcx_srl)
    SwipeRefreshLayout kqcxSrl;
    KqcxListAdapter adapter;
    private TimePickerDialog timepickerdialog;
    /**
     * Ten years in milliseconds: 1000·60·60·24·365·10 = 315,360,000,000, which fits only because
     * the L suffix makes the whole product long; as an int it would overflow.
     */
    long tenYears = 1000L * 60 * 60 * 24 * 365 * 10;
    String start = "";
    String end = "";

    /**
     * Running totals used only inside bindData, which sums into them and resets them to 0 before
     * returning.
     */
    private int zr = 0;
    private int cq = 0;
    private int wc = 0;

    /**
     * These are static so jumpToCurrentPage can pass data without Intent extras. Every instance of
     * this page shares them, so each page binds its own copy of mKqBeans.
     */
    static List<YgBmItemBean> mKqBeans = new ArrayList<>();
    static String mDeptName = "";
    static String mSd;


    @BindView(R.id.zrs)
    AutoScaleTextView zrs;
    @BindView(R.id.cqs)
    AutoScaleTextView cqs;
    @BindView(R.id.wcq)
    AutoScaleTextView wcq;

    /**
     * The launched page reads the statics in its onCreate, which runs after this method returns,
     * so setting them after startActivity still reaches it. The elements are copied into mKqBeans
     * rather than the caller's list being kept.
     */
    public static void jumpToCurrentPage(Context context, List<YgBmItemBean> list, String dept, String sd) {
        Intent intent = new Intent(context, KqcxSecondListActivity.class);
        context.startActivity(intent);
        mKqBeans.clear();
        mKqBeans.addAll(list);
        mDeptName = dept;
        mSd = sd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kqcx_second_layout);
        ButterKnife.bind(this);
        initView();
        initdata();
        initTopView();
        // The watermark is drawn only when the application flag equals the string "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        kqcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh reloads nothing here; it only turns the spinner off again.
        kqcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setRefresh(false);
            }
        });
        // The spinner's end offset is 24dp converted to pixels, e.g. 72 px on a screen with
        // density 3.
        kqcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        kqcxRecycle.setEmptyView(emptyView);
    }

    public void initdata() {
        // The adapter starts with no list; bindData supplies it.
        adapter = new KqcxListAdapter(null, this);
        adapter.setOnViewClickListener(new KqcxListAdapter.onViewClickListener() {
            @Override
            public void onClick(int v, YgBmItemBean bean) {
                switch (v) {
                    case R.id.wcq:
                        // mSd and this page's start and end fields are passed on together with the
                        // row's department code and name.
                        KqcxWcqmxListActivity.jumpToCurrentPage(KqcxSecondListActivity.this, mSd, start, end, bean.get部门代码(), bean.get部门全称());
                        break;
                    case R.id.ll_item:
                        // A row with children drills down by reopening this activity with those
                        // children, so pages of the same class stack up; a row without children
                        // opens the department detail page instead.
                        if (bean.getYgBmItemBeans() != null && bean.getYgBmItemBeans().size() > 0) {
                            KqcxSecondListActivity.jumpToCurrentPage(KqcxSecondListActivity.this, bean.getYgBmItemBeans(), bean.get部门全称(), mSd);
                        } else {
                            KqcxbmmxListActivity.jumpToCurrentPage(KqcxSecondListActivity.this, mSd, bean.get部门代码(), bean.get部门全称());
                        }
                        break;
                    case R.id.bm:
                        KqcxbmmxListActivity.jumpToCurrentPage(KqcxSecondListActivity.this, mSd, bean.get部门代码(), bean.get部门全称());
                        break;
                }
            }
        });
        kqcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        kqcxRecycle.setAdapter(adapter);
        // bindData removes rows from the list it is given, so a copy is passed to keep the shared
        // static list intact.
        bindData(new ArrayList<>(mKqBeans));
    }

    public void bindData(List<YgBmItemBean> list) {

        // Rows whose get出勤人数 is 0 are removed before display and before totalling. Example: rows
        // with get人数 10, get出勤人数 8 and get人数 5, get出勤人数 0 leave one row, giving totals 10, 8 and
        // 2.
        Iterator<YgBmItemBean> iter = list.iterator();
        while (iter.hasNext()) {
            YgBmItemBean bean = iter.next();
            KqcxItemBean itemBean = bean.getKqcxItemBean();
            if (itemBean.get出勤人数() == 0) {
                iter.remove();
            }
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();

        for (YgBmItemBean bmItemBean : list) {
            KqcxItemBean itemBean = bmItemBean.getKqcxItemBean();
            zr = zr + itemBean.get人数();
            cq = cq + itemBean.get出勤人数();
            wc = wc + (itemBean.get人数() - itemBean.get出勤人数());
        }
        zrs.setText(String.valueOf(zr));
        cqs.setText(String.valueOf(cq));
        wcq.setText(String.valueOf(wc));

        // Resetting keeps a later bindData call from adding onto these totals.
        zr = 0;
        cq = 0;
        wc = 0;
    }

    private void initTopView() {
        // The title is the department name followed by the kqhz string, and the home icon is
        // hidden.
        CustomTopBean topBean = new CustomTopBean(mDeptName + getStrings(R.string.kqhz), this);
        kqcxTop.initData(topBean);
        kqcxTop.notifyDataSetChanged();
        kqcxTop.hideHomePic();
    }

    public void setRefresh(boolean isRefresh) {
        // The null check makes this a no-op once unbind has cleared kqcxSrl.
        if (kqcxSrl != null) {
            kqcxSrl.setRefreshing(isRefresh);
        }
    }

    /**
     * Only the back view mLeftRl is bound to this handler; clicking it closes the page.
     */
    @OnClick({R.id.mLeftRl})
    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }

    }

}
