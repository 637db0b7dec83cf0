/*
 * Shows a grid of TablesBean entries with their live status, which the user can narrow by status,
 * region and room type and reorder by one of several sort keys. onCreate binds the views and
 * builds the adapters in initView, then initData asks FwftActivityPresenter for the status data.
 * The response arrives in getinstantroomstatusSuccess, which stores it in the static jsftList.
 * Every filter or sort change funnels into shaix, which rebuilds sxList, sxList2 and paixlist from
 * jsftList and hands the result to the grid adapter. onClick opens one of three drop-down panels
 * (sort, room type, region) at a time, hiding the other two.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FangxListAdapter;
import com.sydanex.jtyh.adapter.JsftFtztListAdapter;
import com.sydanex.jtyh.adapter.JsftListAdapter;
import com.sydanex.jtyh.adapter.QyListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.net.Entity.JsftBean;
import com.sydanex.jtyh.net.Entity.QyItemBean;
import com.sydanex.jtyh.net.Entity.TablesBean;
import com.sydanex.jtyh.presenter.workbench.FwftActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.sydanex.jtyh.util.paixu.SortBydfrJsft;
import com.sydanex.jtyh.util.paixu.SortBydixJsft;
import com.sydanex.jtyh.util.paixu.SortByshisJsft;
import com.sydanex.jtyh.util.paixu.SortByxiaofJsft;
import com.sydanex.jtyh.util.paixu.SortByzengsJsft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own View.OnClickListener, so the three panel headers registered in initView all
 * route their clicks to onClick.
 */
public class FwftActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ct_fwft)
    CustomTopView ctFwft;
    @BindView(R.id.ftzt_rc)
    RecyclerView ftztRc;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.shis)
    RadioButton shis;
    @BindView(R.id.xiaof)
    RadioButton xiaof;
    @BindView(R.id.dix)
    RadioButton dix;
    @BindView(R.id.zengs)
    RadioButton zengs;
    @BindView(R.id.dfr)
    RadioButton dfr;
    @BindView(R.id.px_group)
    CustomRadioGroup pxGroup;
    @BindView(R.id.sv_jsft)
    ScrollView svJsft;
    @BindView(R.id.jsft_rc)
    EmptyRecyclerView jsftRc;
    @BindView(R.id.fangx_text)
    public TextView fangxText;
    @BindView(R.id.quy_text)
    public TextView quyText;
    @BindView(R.id.fx_rc)
    public RecyclerView fxRc;
    @BindView(R.id.qy_rc)
    public RecyclerView qyRc;
    @BindView(R.id.px_text)
    TextView pxText;
    @BindView(R.id.px_list)
    LinearLayout pxList;
    @BindView(R.id.ll_fangx)
    LinearLayout llFangx;
    @BindView(R.id.ll_quy)
    LinearLayout llQuy;
    @BindView(R.id.jsft_srl)
    SwipeRefreshLayout jsftSrl;
    @BindView(R.id.ll_px)
    LinearLayout llPx;

    FwftActivityPresenter presenter;
    /**
     * Track which drop-down panel is open. onClick and the sort listener keep each flag in step
     * with the visibility of pxList, fxRc and qyRc.
     */
    public boolean ispxshow;
    public boolean isfxshow;
    public boolean isquyshow;
    /**
     * Static, so the title set by jumpToCurrentPage is still there when initTopView reads it. It
     * holds the value from the most recent call.
     */
    static String mTopName;
    public int px;         //排序方式 0 mor 1 shis 2 xiaof 3 dix 4 zengs 5 dfr
    JsftFtztListAdapter jsftFtztListAdapter;
    QyListAdapter qyListAdapter;
    FangxListAdapter fangxListAdapter;
    public JsftListAdapter jsftListAdapter;
    /**
     * sxList holds the status-filtered tables, sxList2 narrows those by region and type, and
     * paixlist is a sortable copy of sxList2. mrList is rebuilt from each response.
     */
    public List<TablesBean> sxList = new ArrayList<>();//勾选列表
    public List<TablesBean> sxList2 = new ArrayList<>();//按区域、房型筛选后的列表
    public List<TablesBean> mrList = new ArrayList<>();
    public List<TablesBean> paixlist = new ArrayList<>();
    /**
     * Selected status values as strings, compared against String.valueOf of each table's status.
     * An empty list means no status filter.
     */
    public List<String> ftztList = new ArrayList<>();
    /**
     * An empty string means no region or type filter. shaix compares these two fields against each
     * table's region and type.
     */
    public String quyu = "";
    public String fangxing = "";
    /**
     * The full table list from the latest response. It is static, so it is shared by all instances
     * of this activity. It stays null until the first response, and shaix does nothing while it is
     * null.
     */
    public static List<TablesBean> jsftList;


    /**
     * Starts the activity and stores the title in the static mTopName, which initTopView reads
     * during onCreate.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, FwftActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fwft);
        ButterKnife.bind(this);

        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }

        NimApplication.getInstance().addActivity(this);
        // initView has to run before initData. initData fills fangxListAdapter and qyListAdapter
        // and starts the request whose callback uses jsftListAdapter, and all three adapters are
        // created in initView.
        initView();
        initData();
        initTopView();
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        ctFwft.initData(customTopBean);
        ctFwft.notifyDataSetChanged();
        ctFwft.hideHomePic();
    }

    private void initData() {
        presenter = new FwftActivityPresenter(this);
        // Starts the status request; its result arrives in getinstantroomstatusSuccess.
        presenter.getinstantroomstatus();
        // Both bind methods insert a default entry at the front of the list they receive before
        // showing it.
        bindFxData(NimApplication.getInstance().getFangxItemBeans());
        bindQy(NimApplication.getInstance().getQyItemBeans());
    }

    private void initView() {
        llPx.setOnClickListener(this);
        llFangx.setOnClickListener(this);
        llQuy.setOnClickListener(this);
        //下拉刷新
        jsftSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh reissues the same request. The response reapplies the current status,
        // region, type and sort choices through shaix, so the user's selection survives a refresh.
        jsftSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getinstantroomstatus();
            }
        });
        // The spinner travels to 24dp, converted to pixels for this screen, for example 48 px at
        // density 2.0.
        jsftSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        //房型
        fangxListAdapter = new FangxListAdapter(null, this, FangxListAdapter.TYPE_FWFT);
        //区域
        qyListAdapter = new QyListAdapter(null, this, QyListAdapter.TYPE_FWFT);
        //区域
        qyRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        qyRc.setAdapter(qyListAdapter);
        qyRc.setHasFixedSize(true);
        qyRc.setNestedScrollingEnabled(false);
        //房型
        fxRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fxRc.setAdapter(fangxListAdapter);
        fxRc.setHasFixedSize(true);
        fxRc.setNestedScrollingEnabled(false);

        jsftListAdapter = new JsftListAdapter(null, this, JsftListAdapter.TYPE_FWFT);
        // Four columns with vertical scrolling turned off, so the grid does not scroll on its own.
        jsftRc.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        jsftRc.addItemDecoration(new PandingItemDecoration(5));
        jsftRc.setAdapter(jsftListAdapter);


        jsftFtztListAdapter = new JsftFtztListAdapter(null, this, JsftFtztListAdapter.TYPE_FWFT);
        // The status legend is shown in five columns and filled from the response's room colours.
        ftztRc.setLayoutManager(new GridLayoutManager(this, 5));
        ftztRc.setAdapter(jsftFtztListAdapter);
        // Each sort choice sets the label and the px code, closes the sort panel and refilters. An
        // id not listed leaves px and the label unchanged but still refilters.
        pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup radioGroup, int id) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                switch (radioButtonId) {
                    case R.id.mor:
                        pxText.setText(getStrings(R.string.mor));
                        px = 0;
                        break;
                    case R.id.shis:
                        pxText.setText(getStrings(R.string.shis));
                        px = 1;
                        break;
                    case R.id.xiaof:
                        pxText.setText(getStrings(R.string.xiaof));
                        px = 2;
                        break;
                    case R.id.dix:
                        pxText.setText(getStrings(R.string.dix));
                        px = 3;
                        break;
                    case R.id.zengs:
                        pxText.setText(getStrings(R.string.zengs));
                        px = 4;
                        break;
                    case R.id.dfr:
                        pxText.setText(getStrings(R.string.dfr));
                        px = 5;
                        break;
                }
                ispxshow = false;
                pxList.setVisibility(View.INVISIBLE);
                shaix(ftztList, quyu, fangxing, px);
            }
        });
    }

    /**
     * true shows the pull-to-refresh spinner and false stops it.
     */
    public void setRefresh(boolean setRefresh) {
        jsftSrl.setRefreshing(setRefresh);
    }

    /**
     * Stores the tables in the static jsftList and copies them into mrList. sxList receives them
     * too, but shaix below clears it and rebuilds it from jsftList.
     */
    public void getinstantroomstatusSuccess(JsftBean jsftBeanList) {
        jsftList = jsftBeanList.getTables();
        mrList.clear();
        for (TablesBean tablesBean : jsftBeanList.getTables()) {
            mrList.add(tablesBean);
            sxList.add(tablesBean);
        }
        // Replaces the legend with the room colours from this response.
        jsftFtztListAdapter.setList(jsftBeanList.getRoomColor());
        jsftFtztListAdapter.notifyDataSetChanged();
        // Reapplies the current choices, so new data keeps the user's filters and sort order.
        shaix(ftztList, quyu, fangxing, px);

    }

    /**
     * 每次更改 气泡状态，排序，筛选区域、房型时，都调用此方法进行数据更新
     */
    public void shaix(List<String> list, String quyu, String fangxin, int px) {
        // Before the first response there is nothing to filter.
        if (jsftList == null) {
            return;
        }
        sxList.clear();
        // Status pass: a table is kept if its status, as a string, equals any selected value. With
        // list ["1","3"], a table of status 3 is kept and one of status 2 is dropped. A value that
        // appears twice in list adds its matching tables twice. An empty list keeps every table.
        if (list.size() > 0) {
            //选择  ：
            for (TablesBean tablesBean : jsftList) {
                for (String string : list) {
                    if (String.valueOf(tablesBean.get房台状态()).equals(string)) {
                        sxList.add(tablesBean);
                    }
                }
            }
        } else {
            //默认：
            for (TablesBean tablesBean : jsftList) {
                sxList.add(tablesBean);
            }
        }
        // Region and type pass, reading the fields quyu and fangxing. If both are set, only tables
        // matching both are kept. If only one is set, tables matching that one are kept. If both
        // are empty, all tables are kept. For example, quyu "A" with fangxing "" keeps every table
        // whose region is "A", whatever its type.
        sxList2.clear();
        for (TablesBean tablesBean : sxList) {
            //房台区域 Tables 里面的区域
            if (tablesBean.get房台区域().equals(this.quyu) && tablesBean.get房台类型().equals(this.fangxing)) {
                sxList2.add(tablesBean);
            } else if (TextUtils.isEmpty(this.fangxing) && TextUtils.isEmpty(this.quyu)) {
                sxList2.add(tablesBean);
            } else if (TextUtils.isEmpty(this.fangxing)) {
                if (tablesBean.get房台区域().equals(this.quyu))
                    sxList2.add(tablesBean);
            } else if (TextUtils.isEmpty(this.quyu)) {
                if (tablesBean.get房台类型().equals(this.fangxing))
                    sxList2.add(tablesBean);
            }
        }
        // paixlist is a separate copy, so sorting never reorders sxList2.
        paixlist.clear();
        for (TablesBean tablesBean : sxList2) {
            paixlist.add(tablesBean);
        }
        // Code 0 shows sxList2 in response order, and codes 1 to 5 sort the copy with the matching
        // comparator. A value outside 0 to 5 skips setList entirely.
        switch (px) {
            case 0:
                jsftListAdapter.setList(sxList2);
                break;
            case 1:
                Collections.sort(paixlist, new SortByshisJsft());
                jsftListAdapter.setList(paixlist);
                break;
            case 2:
                Collections.sort(paixlist, new SortByxiaofJsft());
                jsftListAdapter.setList(paixlist);
                break;
            case 3:
                Collections.sort(paixlist, new SortBydixJsft());
                jsftListAdapter.setList(paixlist);
                break;
            case 4:
                Collections.sort(paixlist, new SortByzengsJsft());
                jsftListAdapter.setList(paixlist);
                break;
            case 5:
                Collections.sort(paixlist, new SortBydfrJsft());
                jsftListAdapter.setList(paixlist);
                break;

        }
        jsftListAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts a 默认 entry at index 0 of the list it receives, changing that list itself, then hands
     * it to the region adapter. Each call adds one more such entry.
     */
    public void bindQy(List<QyItemBean> list) {
        QyItemBean fangxItemBean = new QyItemBean();
        fangxItemBean.set名称("默认");
        list.add(0, fangxItemBean);
        qyListAdapter.setList(list);
        qyListAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts a 默认 entry with type code -1 at index 0 of the given list, changing that list
     * itself, then hands it to the room-type adapter. Each call adds one more such entry.
     */
    public void bindFxData(List<FangxItemBean> list) {
        //房型
        FangxItemBean fangxItemBean = new FangxItemBean();
        fangxItemBean.set类型代码(-1);
        fangxItemBean.set类型名称("默认");
        list.add(0, fangxItemBean);
        fangxListAdapter.setList(list);
        fangxListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Each header toggles its own panel. Opening one also closes the other two and clears
        // their flags, so at most one panel is open after any click here.
        switch (v.getId()) {
            // mLeftRl closes the screen.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_px:
                // A second tap on an open header only closes that panel and leaves the others as
                // they are.
                if (ispxshow) {//排序正在显示
                    ispxshow = false;
                    pxList.setVisibility(View.INVISIBLE);
                } else {
                    isquyshow = false;
                    qyRc.setVisibility(View.INVISIBLE);
                    isfxshow = false;
                    fxRc.setVisibility(View.INVISIBLE);
                    ispxshow = true;
                    pxList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_fangx:
                if (isfxshow) {//房型正在显示
                    isfxshow = false;
                    fxRc.setVisibility(View.INVISIBLE);
                } else {
                    isquyshow = false;
                    qyRc.setVisibility(View.INVISIBLE);
                    isfxshow = true;
                    fxRc.setVisibility(View.VISIBLE);
                    ispxshow = false;
                    pxList.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ll_quy:
                if (isquyshow) {//区域正在显示
                    isquyshow = false;
                    qyRc.setVisibility(View.INVISIBLE);
                } else {
                    isquyshow = true;
                    qyRc.setVisibility(View.VISIBLE);
                    isfxshow = false;
                    fxRc.setVisibility(View.INVISIBLE);
                    ispxshow = false;
                    pxList.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }
}
