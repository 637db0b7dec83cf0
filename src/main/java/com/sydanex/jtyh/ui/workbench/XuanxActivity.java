/*
 * Shows a two-column grid of GirlsBean entries with pull-to-refresh, and a right-hand drawer
 * holding status and role radio buttons and a four-column grid of XfItemBean entries. onCreate
 * binds the views, sets up both lists, then asks the presenter for both lists. Results come back
 * through bindData and bindxf, and setRefresh drives the spinner. The last full list kept in
 * girlsBeans is what shaix filters into sxList when the drawer's confirm button is tapped, after
 * which the drawer closes.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FangxListAdapter;
import com.sydanex.jtyh.adapter.XiaofListAdapter;
import com.sydanex.jtyh.adapter.XuanxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GirlsBean;
import com.sydanex.jtyh.net.Entity.XfItemBean;
import com.sydanex.jtyh.presenter.workbench.XuanxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class XuanxActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.xx_top)
    CustomTopView xxTop;
    @BindView(R.id.xx_recycle)
    EmptyRecyclerView xxRecycle;
    @BindView(R.id.xx_srl)
    SwipeRefreshLayout xxSrl;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.shangb)
    RadioButton shangb;
    @BindView(R.id.kongx)
    RadioButton kongx;
    @BindView(R.id.js_all)
    RadioButton jsAll;
    @BindView(R.id.jial)
    RadioButton jial;
    @BindView(R.id.mot)
    RadioButton mot;

    @BindView(R.id.xx_confirm)
    TextView xxConfirm;
    @BindView(R.id.right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.xx_dra)
    DrawerLayout xxDra;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.empty_view)
    TextView emptyView;
    public int xiaof = -1; //-1是全部
    public int zhuangt = 0; //0全部 1上班 2空闲
    /**
     * Starts at -2, which no role button sets, so if shaix runs with no role checked it keeps only
     * beans whose get模特() is -2.
     */
    public int jues = -2;
    /**
     * Last non-null list from bindData; shaix always filters from this full list, so filters never
     * narrow one another.
     */
    List<GirlsBean> girlsBeans = new ArrayList<>();
    /**
     * Output of shaix, cleared and refilled on each confirm and handed to the adapter as the same
     * list instance.
     */
    List<GirlsBean> sxList = new ArrayList<>();
    XuanxListAdapter xuanxListAdapter;
    FangxListAdapter fangxListAdapter;
    XiaofListAdapter xfAdapter;
    @BindView(R.id.xf_recycle)
    RecyclerView xfRecycle;
    XuanxPresenter presenter;
    View headView;
    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, XuanxActivity.class);
      context.startActivity(intent);
    }
    public RadioButton xf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuanx_list);
        // Must run before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }

     NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        xxSrl.setColorSchemeColors(this.getResources().getColor(R.color.color_FF4B65));
        xxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                 // A pull-down re-requests only the main list; the tip grid is loaded once, in
                 // initData.
                 presenter.xuanxList();
            }
        });
        // The spinner's start offset is 0 and its end offset is 24dp converted to pixels, e.g.
        // 72px on a density-3 screen.
        xxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        xxConfirm.setOnClickListener(this);
        // Both adapters start with a null list and receive data later through bindxf and bindData.
        xfAdapter = new XiaofListAdapter(this, null);

        // Inflated with a null parent, so the layout's root params are not applied; here it only
        // serves to find the xf button.
        headView = LayoutInflater.from(this).inflate(R.layout.activity_xiaof_head_item, null);
        xf = headView.findViewById(R.id.xiaof);
        xfRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        xfRecycle.addItemDecoration(new PandingItemDecoration(15));
        xfRecycle.setAdapter(xfAdapter);
        xuanxListAdapter = new XuanxListAdapter(null, this);
        xxRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        xxRecycle.setAdapter(xuanxListAdapter);
        xxRecycle.addItemDecoration(new PandingItemDecoration(20));
        xxRecycle.setEmptyView(emptyView);
        setDrawerLeftEdgeSize(this, xxDra, 0.2f);
    }

    public void initData() {
        // Two independent requests; the main list and the tip grid can arrive in either order.
        presenter.xuanxList();
        presenter.xfList();
    }

    public void bindData(List<GirlsBean> girlsBeans) {
        // A null result is ignored and whatever the adapter already shows stays; a non-null one
        // replaces the adapter contents with the full list, dropping any filter shown.
        if (girlsBeans != null) {
            this.girlsBeans = girlsBeans;
            xuanxListAdapter.setList(girlsBeans);
            xuanxListAdapter.notifyDataSetChanged();

        }

    }

    public void bindxf(List<XfItemBean> list) {
        xfAdapter.setList(list);
        xfAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化头部
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.xuanx), XuanxActivity.this);
        xxTop.initData(customTopBean);
        xxTop.notifyDataSetChanged();
    }

    public void setRefresh( boolean isRefresh) {
            // Passing false hides the pull-to-refresh spinner, true shows it.
            xxSrl.setRefreshing(isRefresh);
    }

    public void shaix() {
        // If no button in a group is checked, that group's previous value stays in effect.
        if (all.isChecked()) {
            zhuangt = 0; //全部
        } else if (shangb.isChecked()) {
            zhuangt = 1;
        } else if (kongx.isChecked()) {
            zhuangt = 2;
        }
        if (jsAll.isChecked()) {
            jues = -1;
        } else if (mot.isChecked()) {
            jues = 0;
        } else if (jial.isChecked()) {
            jues = 1;
        }
        // Each criterion is either a wildcard (zhuangt 0, jues -1, xiaof -1) or must equal the
        // bean's value, and the eight blocks below are the eight wildcard/exact combinations, so a
        // bean is kept when every criterion is a wildcard or matches; continue stops a bean being
        // added twice. Example: zhuangt 1, jues -1, xiaof -1 keeps each bean whose get当前状态() is 1,
        // through the last block.
        sxList.clear();
        for (GirlsBean bean : girlsBeans) {

            if (bean.get模特() == jues && bean.get当前状态() == zhuangt && xiaof == bean.get小费()) {
                sxList.add(bean);
                continue;
            }
            if (zhuangt == 0 && jues == -1 && xiaof == -1) {
                sxList.add(bean);
                continue;
            }
            if (zhuangt == 0 && jues == bean.get模特() && xiaof == bean.get小费()) {
                sxList.add(bean);
                continue;
            }
            if (zhuangt == bean.get当前状态() && jues == -1 && bean.get小费() == xiaof) {
                sxList.add(bean);
                continue;
            }
            if (zhuangt == bean.get当前状态() && jues == bean.get模特() && -1 == xiaof) {
                sxList.add(bean);
                continue;
            }

            if (zhuangt == 0 && jues == -1 && bean.get小费() == xiaof) {
                sxList.add(bean);
                continue;
            }
            if (zhuangt == 0 && jues == bean.get模特() && -1 == xiaof) {
                sxList.add(bean);
                continue;
            }

            if (zhuangt == bean.get当前状态() && jues == -1 && -1 == xiaof) {
                sxList.add(bean);
            }

        }
        xuanxListAdapter.setList(sxList);
        xuanxListAdapter.notifyDataSetChanged();
        // The filtered list is already shown, so the drawer closes once the filter is applied.
        xxDra.closeDrawer(rightLayout);
    }

    @Override
    public void onClick(View v) {
        // Runs before every click is dispatched; its return value is not used.
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // mLeftRl and ll_right are not fields of this activity; these cases run only for views
            // that have this activity as their click listener.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.xx_confirm:
                shaix();
                break;
            case R.id.ll_right:
                // Opens the filter drawer only when it is closed, so repeated taps do nothing
                // while it is open.
                if (!xxDra.isDrawerOpen(rightLayout)) {

                    xxDra.openDrawer(rightLayout);
                }
                break;
        }
    }
}
