/*
 * Shows a list of YdItemBean records in a pull-to-refresh list that can be narrowed by the 房台区域
 * and 房台类型 values and reordered by one of six sort modes. A YdPresenter fetches the main list, the
 * region list and the type list, and hands them back through bindData, bindQy and bindFxData. The
 * refresh gesture and an EventBusRefresh of type TYPE_YDLR both request the main list again.
 * shaix() rebuilds the visible list from pxlist whenever data, a filter or the sort changes. Three
 * drop-down panels (sort, region, type) share one dim overlay, and the is*show flags track which
 * panel is open, so onClick keeps at most one visible.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FangxYdListAdapter;
import com.sydanex.jtyh.adapter.QyYdListAdapter;
import com.sydanex.jtyh.adapter.YdListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.net.Entity.QyItemBean;
import com.sydanex.jtyh.net.Entity.YdItemBean;
import com.sydanex.jtyh.presenter.workbench.YdPresenter;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.sydanex.jtyh.util.paixu.SortByDixiao;
import com.sydanex.jtyh.util.paixu.SortByFhYd;
import com.sydanex.jtyh.util.paixu.SortByFxYd;
import com.sydanex.jtyh.util.paixu.SortByQyYd;
import com.sydanex.jtyh.util.paixu.SortByRnrsYd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YdActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.yd_top)
    CustomTopView ydTop;
    @BindView(R.id.yd_recycle)
    EmptyRecyclerView ydRecycle;
    @BindView(R.id.yd_srl)
    SwipeRefreshLayout ydSrl;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.dix)
    RadioButton dix;
    @BindView(R.id.rnrs)
    RadioButton rnrs;
    @BindView(R.id.qy_rc)
    public RecyclerView qyRecycle;
    @BindView(R.id.fx_rc)
    public RecyclerView fxRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.ll_qy)
    LinearLayout llQy;
    @BindView(R.id.ll_fx)
    LinearLayout llFx;
    @BindView(R.id.px_list)
    LinearLayout pxList;
    @BindView(R.id.px_group)
    CustomRadioGroup pxGroup;
    @BindView(R.id.fangh)
    RadioButton fangh;
    @BindView(R.id.fx)
    RadioButton fx;
    @BindView(R.id.quy)
    RadioButton quy;
    @BindView(R.id.yd_dra)
    LinearLayout ydDra;
    @BindView(R.id.px_tv)
    TextView pxTv;
    @BindView(R.id.quy_tv)
    public TextView quyTv;
    @BindView(R.id.fx_tv)
    public TextView fxTv;

    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    @BindView(R.id.mor_check)
    ImageView morCheck;
    @BindView(R.id.dix_check)
    ImageView dixCheck;
    @BindView(R.id.fh_check)
    ImageView fhCheck;
    @BindView(R.id.rens_check)
    ImageView rensCheck;
    @BindView(R.id.fx_check)
    ImageView fxCheck;
    @BindView(R.id.quy_check)
    ImageView quyCheck;
    @BindView(R.id.ll_shaix)
    LinearLayout llShaix;
    @BindView(R.id.frame_dark)
    public FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;

    /**
     * Compared with exact equals against each item's 房台区域 and 房台类型 in shaix(). An empty string
     * means that field is not filtered. These fields are public, and this file only reads them.
     */
    public String quyu = "";  //区域
    public String fangx = "";  //房台类型
    public String paix = "";
    YdPresenter presenter;
    FangxYdListAdapter fangxListAdapter;
    QyYdListAdapter qyListAdapter;
    YdListAdapter ydListAdapter;
    PopupWindow popupWindow;

    /**
     * After shaix() runs, mlist and sxList are the same list object, because the sort works in
     * place on the filtered list.
     */
    List<YdItemBean> mlist;
    /**
     * Holds the filtered and then sorted items handed to ydListAdapter; shaix() clears and refills
     * it on every call.
     */
    List<YdItemBean> sxList = new ArrayList<>();//晒选后的

    /**
     * Last full list received in bindData; shaix() always filters from this, so clearing a filter
     * widens the result again. While it is null, shaix() empties sxList and returns before
     * touching the adapter.
     */
    List<YdItemBean> pxlist;

    /**
     * Mirror whether the sort panel, the region list and the type list are open; onClick and the
     * radio-group listener change each flag together with its view's visibility.
     */
    public boolean ispxshow, isqyshow, isfxshow;


    /**
     * These values are stored in pxType and switched on in shaix(). pxType starts at 0, so the
     * first display uses TYPE_MOR, which keeps pxlist's order.
     */
    private final int TYPE_MOR = 0; //默认
    private final int TYPE_DIX = 1;//低效优先
    private final int TYPE_FANGH = 2;//房号
    private final int TYPE_RENS = 3; //有人入室排前
    private final int TYPE_FANGX = 4;//房型
    private final int TYPE_QUY = 5;// 区域


    int pxType;//排序的状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yd_list);

        // Binding must come before initView and initData, which both use the bound views. The
        // register call here pairs with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initTopView();
        initData();


        // The watermark is drawn only when the application-wide flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {

        // Foreground alpha runs from 0 to 255, so 0x7F (127) dims the content behind the overlay
        // at about half strength. This is skipped if the layout gives no foreground.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(0x7F);
        }
        ydSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // presenter is only created later, in initData, but this listener runs only on a user
        // pull, after onCreate has finished.
        ydSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.ydList();
            }
        });

        // Sets the spinner's end offset to 24dp converted to pixels; at a density of 2.0 that is
        // 48px.
        ydSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));


        // Both side lists start with no data, and bindQy and bindFxData fill them once the
        // presenter answers. Nested scrolling is off, so they do not pass scroll to a parent.
        qyListAdapter = new QyYdListAdapter(null, YdActivity.this, QyYdListAdapter.TYPE_YD);
        qyRecycle.setLayoutManager(new LinearLayoutManager(YdActivity.this, LinearLayoutManager.VERTICAL, false));
        qyRecycle.setAdapter(qyListAdapter);
        qyRecycle.setHasFixedSize(true);
        qyRecycle.setNestedScrollingEnabled(false);

        fangxListAdapter = new FangxYdListAdapter(null, this, FangxYdListAdapter.TYPE_YD);
        fxRecycle.setLayoutManager(new LinearLayoutManager(YdActivity.this, LinearLayoutManager.VERTICAL, false));
        fxRecycle.setAdapter(fangxListAdapter);
        fxRecycle.setHasFixedSize(true);
        fxRecycle.setNestedScrollingEnabled(false);


        // Header bars and the overlay button go to onClick; the new sort choice itself is applied
        // by the pxGroup listener below.
        llPx.setOnClickListener(this);
        llQy.setOnClickListener(this);
        llFx.setOnClickListener(this);

        mor.setOnClickListener(this);
        dix.setOnClickListener(this);
        rnrs.setOnClickListener(this);
        darkButton.setOnClickListener(this);

        // The first checked button in this chain sets the header label, pxType and the tick icon
        // shown. Any choice closes the sort panel and the overlay and reruns shaix(), so the new
        // order applies to the current filter.
        pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {

                if (mor.isChecked()) {
                    pxTv.setText(getStrings(R.string.mor));
                    pxType = TYPE_MOR;
                    setCheck(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);

                } else if (dix.isChecked()) {

                    pxTv.setText(getStrings(R.string.dix));
                    pxType = TYPE_DIX;

                    setCheck(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);

                } else if (rnrs.isChecked()) {
                    pxTv.setText(getStrings(R.string.rens));
                    pxType = TYPE_RENS;

                    setCheck(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);

                } else if (fangh.isChecked()) {
                    pxTv.setText(getStrings(R.string.fangh));
                    pxType = TYPE_FANGH;

                    setCheck(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);

                } else if (fx.isChecked()) {
                    pxTv.setText(getStrings(R.string.fangx));
                    pxType = TYPE_FANGX;

                    setCheck(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);

                } else if (quy.isChecked()) {
                    pxType = TYPE_QUY;
                    pxTv.setText(getStrings(R.string.quy));

                    setCheck(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                }
                pxList.setVisibility(View.GONE);
                ispxshow = false;
                frameDark.setVisibility(View.GONE);

                shaix();
            }
        });


    }

    /**
     * Arguments are visibilities for the tick icons in the order mor, dix, rens, fh, fx, quy; each
     * caller passes exactly one VISIBLE.
     */
    private void setCheck(int mor, int dix, int rens, int fh, int fx, int quy) {
        morCheck.setVisibility(mor);
        dixCheck.setVisibility(dix);
        rensCheck.setVisibility(rens);
        fhCheck.setVisibility(fh);
        fxCheck.setVisibility(fx);
        quyCheck.setVisibility(quy);
    }

    public void initData() {
        // The presenter must exist before the three requests. Their results come back through
        // bindData, bindQy and bindFxData.
        presenter = new YdPresenter(this);
        presenter.ydList();
        presenter.qyList();
        presenter.fangxList();

        ydListAdapter = new YdListAdapter(null, this);
        ydRecycle.setLayoutManager(new LinearLayoutManager(YdActivity.this, LinearLayoutManager.VERTICAL, false));
        ydRecycle.setAdapter(ydListAdapter);
        ydRecycle.setEmptyView(emptyView);
    }

    /**
     * A null result is ignored, so the previous list stays on screen. pxlist keeps the passed list
     * itself, and shaix() clears sxList before refilling it from pxlist, so the display always
     * comes from the filter pass.
     */
    public void bindData(List<YdItemBean> beans) {
        if (beans != null) {
            this.pxlist = beans;
            for (YdItemBean bean : beans) {
                sxList.add(bean);

            }
            shaix();
        }
    }


    /**
     * Inserts a "默认" entry with no other fields set at index 0 of the caller's list, so the region
     * list always starts with it. The list must be non-null and modifiable.
     */
    public void bindQy(List<QyItemBean> beans) {
        QyItemBean bean = new QyItemBean();
        bean.set名称("默认");
        beans.add(0, bean);
        qyListAdapter.setList(beans);
        qyListAdapter.notifyDataSetChanged();

    }

    /**
     * Works like bindQy, but the leading "默认" entry also carries type code -1.
     */
    public void bindFxData(List<FangxItemBean> beans) {
        FangxItemBean bean = new FangxItemBean();
        bean.set类型代码(-1);
        bean.set类型名称("默认");
        beans.add(0, bean);
        fangxListAdapter.setList(beans);
        fangxListAdapter.notifyDataSetChanged();
    }


    /**
     * Delivered on the main thread. Only TYPE_YDLR events request the main list again; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh event) {
        if (event.type == EventBusRefresh.TYPE_YDLR) {
            presenter.ydList();
        }
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.yd), getStrings(R.string.dqyd), R.color.white, this);
        ydTop.initData(customTopBean);
        ydTop.notifyDataSetChanged();
        ydTop.setRightTvSize(14);
    }


    public void setRefresh(boolean isrefresh) {
        ydSrl.setRefreshing(isrefresh);
    }

    /**
     * Runs in two stages: it filters pxlist into sxList, then sorts that list by pxType.
     */
    public void shaix() {
        sxList.clear();
        if (pxlist == null)
            return;
        for (YdItemBean itemBean : pxlist) {


            //首先判断区域和房型是否都有，这种情况需要筛选都有的数据
            if (itemBean.get房台区域().equals(quyu) && itemBean.get房台类型().equals(fangx)) {
                sxList.add(itemBean);
            }
            //如果只有一个筛选条件，看看传递下来的 数据是否符合筛选条件
            else if (TextUtils.isEmpty(fangx) && TextUtils.isEmpty(quyu)) {
                sxList.add(itemBean);
            } else if (TextUtils.isEmpty(fangx)) {
                if (itemBean.get房台区域().equals(quyu)) {
                    sxList.add(itemBean);
                }
            } else if (TextUtils.isEmpty(quyu)) {
                if (itemBean.get房台类型().equals(fangx)) {
                    sxList.add(itemBean);
                }
            }
        }
        // mlist is the same object as sxList, so Collections.sort reorders sxList in place, and
        // each assignment back keeps that identity. Any pxType outside these cases leaves the
        // filter order unchanged.
        mlist = sxList;
        switch (pxType) {
            case TYPE_DIX:
                Collections.sort(mlist, new SortByDixiao());
                sxList = mlist;
                break;
            case TYPE_FANGH:
                Collections.sort(mlist, new SortByFhYd());
                sxList = mlist;
                break;
            case TYPE_RENS:
                Collections.sort(mlist, new SortByRnrsYd());
                sxList = mlist;
                break;
            case TYPE_FANGX:
                Collections.sort(mlist, new SortByFxYd());
                sxList = mlist;
                break;
            case TYPE_QUY:
                Collections.sort(mlist, new SortByQyYd());
                sxList = mlist;
                break;
            case TYPE_MOR:
                sxList = mlist;
                break;

        }
        // notifyDataSetChanged redraws every row, since both the membership and the order may have
        // changed.
        ydListAdapter.setList(sxList);
        ydListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus stops delivering events to this activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.ll_right:

                WdydListActivity.jumpToCurrentPage(this);
                break;
            // Tapping a header toggles its own panel. Opening one panel closes the other two and
            // shows the overlay; closing it hides the overlay.
            case R.id.ll_px:
                if (ispxshow) {
                    ispxshow = false;
                    pxList.setVisibility(View.GONE);
                    frameDark.setVisibility(View.GONE);

                } else {
                    isqyshow = false;
                    qyRecycle.setVisibility(View.GONE);
                    isfxshow = false;
                    fxRecycle.setVisibility(View.GONE);
                    ispxshow = true;
                    pxList.setVisibility(View.VISIBLE);

                    frameDark.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.ll_qy:
                if (isqyshow) {
                    frameDark.setVisibility(View.GONE);
                    isqyshow = false;
                    qyRecycle.setVisibility(View.GONE);
                } else {
                    isqyshow = true;
                    qyRecycle.setVisibility(View.VISIBLE);
                    isfxshow = false;
                    fxRecycle.setVisibility(View.GONE);
                    ispxshow = false;
                    pxList.setVisibility(View.GONE);
                    frameDark.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.ll_fx:
                if (isfxshow) {
                    frameDark.setVisibility(View.GONE);
                    isfxshow = false;
                    fxRecycle.setVisibility(View.GONE);
                } else {
                    isqyshow = false;
                    qyRecycle.setVisibility(View.GONE);
                    isfxshow = true;
                    fxRecycle.setVisibility(View.VISIBLE);
                    ispxshow = false;
                    pxList.setVisibility(View.GONE);
                    frameDark.setVisibility(View.VISIBLE);

                }
                break;
            // The overlay's button closes all three panels and resets every flag.
            case R.id.dark_button:
                ispxshow = false;
                isqyshow = false;
                isfxshow = false;
                pxList.setVisibility(View.GONE);
                fxRecycle.setVisibility(View.GONE);
                qyRecycle.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);

                break;

            case R.id.mLeftRl:
                finish();
                break;
        }
    }

    /**
     * Starts this activity with an explicit intent that carries no extras.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, YdActivity.class);
        context.startActivity(intent);
    }
}
