/*
 * Shows the tiles for either the user's own rooms or a chosen group of rooms, plus a data tab of
 * income per payment type and an analysis tab drawn by a web chart. The screen type and title come
 * from two static fields that jumpToCurrentPage sets before the activity starts. Room data reaches
 * bindJsft and is run through shaix, which filters by status codes, area and room type, then sorts
 * before handing the result to the grid adapter. The chart data is built in a chain of presenter
 * callbacks: bindGrhz asks for area totals, bindQuhz asks for room type totals, and bindfXhz
 * finally loads the chart page with everything gathered in chartO.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FangxListAdapter;
import com.sydanex.jtyh.adapter.JsftFtztListAdapter;
import com.sydanex.jtyh.adapter.JsftListAdapter;
import com.sydanex.jtyh.adapter.QyListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DfrzsdzHzItemBean;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.net.Entity.FxSsBean;
import com.sydanex.jtyh.net.Entity.FxhzItemBean;
import com.sydanex.jtyh.net.Entity.FxkfzbBean;
import com.sydanex.jtyh.net.Entity.JsftBean;
import com.sydanex.jtyh.net.Entity.JsftChartBean;
import com.sydanex.jtyh.net.Entity.JssrItemBean;
import com.sydanex.jtyh.net.Entity.JssrchartBean;
import com.sydanex.jtyh.net.Entity.QyItemBean;
import com.sydanex.jtyh.net.Entity.QySsBean;
import com.sydanex.jtyh.net.Entity.QyhzItemBean;
import com.sydanex.jtyh.net.Entity.QykfzbBean;
import com.sydanex.jtyh.net.Entity.TablesBean;
import com.sydanex.jtyh.presenter.workbench.WddfPresenter;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.Utils;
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
 * 我的当房
 */
public class WddfListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.wddf_top)
    CustomTopView wddfTop;
    @BindView(R.id.zfb_text)
    TextView zfbText;
    @BindView(R.id.xianj_text)
    TextView xianjText;
    @BindView(R.id.xyk_text)
    TextView xykText;
    @BindView(R.id.huy_text)
    TextView huyText;
    @BindView(R.id.guaz_text)
    TextView guazText;
    @BindView(R.id.miand_text)
    TextView miandText;
    @BindView(R.id.wzf_text)
    TextView wzfText;
    @BindView(R.id.kep_text)
    TextView kepText;
    @BindView(R.id.tix_text)
    TextView tixText;
    @BindView(R.id.qit_text)
    TextView qitText;
    @BindView(R.id.hj_text)
    TextView hjText;
    @BindView(R.id.radio_shuj)
    RadioButton radioShuj;
    @BindView(R.id.radio_fenx)
    RadioButton radioFenx;
    @BindView(R.id.radio_group_sjfx)
    RadioGroup radioGroupSjfx;
    @BindView(R.id.chart_web)
    WebView chartWeb;
    @BindView(R.id.ll_quy)
    LinearLayout llQuy;
    @BindView(R.id.quy_text)
    public TextView quyText;
    @BindView(R.id.ll_fenx)
    LinearLayout llFenx;
    @BindView(R.id.ll_fangx)
    LinearLayout llFangx;
    @BindView(R.id.fangx_text)
    public TextView fangxText;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.px_text)
    TextView pxText;
    @BindView(R.id.ll_shuj)
    LinearLayout llShuj;
    @BindView(R.id.quy)
    RadioButton quy;
    @BindView(R.id.fangx)
    RadioButton fangx;
    @BindView(R.id.ll_hz)
    LinearLayout llHz;
    @BindView(R.id.hz_group)
    RadioGroup hzGroup;
    @BindView(R.id.qy_hz_rc)
    EmptyRecyclerView qyHzRc;
    @BindView(R.id.fx_hz_rc)
    EmptyRecyclerView fxHzRc;
    @BindView(R.id.ger)
    RadioButton ger;
    @BindView(R.id.bum)
    RadioButton bum;
    @BindView(R.id.gr_hz_rc)
    EmptyRecyclerView grHzRc;
    @BindView(R.id.bm_hz_rc)
    EmptyRecyclerView bmHzRc;
    @BindView(R.id.ll_qy)
    LinearLayout llQy;
    @BindView(R.id.ll_fx)
    LinearLayout llFx;
    @BindView(R.id.ll_gr)
    LinearLayout llGr;
    @BindView(R.id.ll_bm)
    LinearLayout llBm;
    @BindView(R.id.empty_view_qy)
    TextView emptyViewQy;
    @BindView(R.id.empty_view_fx)
    TextView emptyViewFx;
    @BindView(R.id.empty_view_gr)
    TextView emptyViewGr;
    @BindView(R.id.empty_view_bm)
    TextView emptyViewBm;
    @BindView(R.id.px_group)
    CustomRadioGroup pxGroup;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.shis)
    RadioButton shis;
    @BindView(R.id.xiaof)
    RadioButton xiaof;
    @BindView(R.id.zengs)
    RadioButton zengs;
    @BindView(R.id.dfr)
    RadioButton dfr;
    @BindView(R.id.dix)
    RadioButton dix;
    @BindView(R.id.px_list)
    LinearLayout pxList;
    @BindView(R.id.yud_text)
    TextView yudText;
    @BindView(R.id.yij_text)
    TextView yijText;
    @BindView(R.id.yis_text)
    TextView yisText;
    @BindView(R.id.weij_text)
    TextView weijText;
    @BindView(R.id.weis_text)
    TextView weisText;
    @BindView(R.id.kaif_text)
    TextView kaifText;
    @BindView(R.id.shangt_text)
    TextView shangtText;
    @BindView(R.id.junx_text)
    TextView junxText;
    @BindView(R.id.taif_text)
    TextView taifText;
    @BindView(R.id.yings_text)
    TextView yingsText;
    @BindView(R.id.xiaof_text)
    TextView xiaofText;
    @BindView(R.id.zengs_text)
    TextView zengsText;
    @BindView(R.id.juns_text)
    TextView junsText;
    @BindView(R.id.zhek_text)
    TextView zhekText;
    @BindView(R.id.huiz)
    RadioButton huiz;
    /**
     * The area and room type lists act as drop-down panels whose visibility onClick toggles, in
     * step with the isquyshow and isfxshow flags.
     */
    @BindView(R.id.fx_rc)
    public RecyclerView fxRc;
    @BindView(R.id.qy_rc)
    public RecyclerView qyRc;
    //房台统计
    @BindView(R.id.ftzt_rc)
    RecyclerView ftztRc;
    /**
     * A 4-column grid of room tiles whose layout manager refuses vertical scrolling; emptyView is
     * shown in its place when the filtered list is empty.
     */
    @BindView(R.id.wddf_rc)
    EmptyRecyclerView wddfRc;
    @BindView(R.id.wddf_srl)
    SwipeRefreshLayout wddfSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    /**
     * Created in initData, after the refresh listener is attached; the listener only uses it on a
     * later swipe, so the order is safe to keep.
     */
    WddfPresenter presenter;
    JsftFtztListAdapter jsftFtztListAdapter;
    public JsftListAdapter jsftListAdapter;
    CustomTopBean topBean;
    /**
     * Static, so one value is shared by every instance and holds whatever the last
     * jumpToCurrentPage call set; if the activity starts without that call, mType is 0 (TYPE_WDDF)
     * and mTopName is null.
     */
    static String mTopName;
    private static int mType;
    /**
     * Not final; only TYPE_WDDF is tested, so any other mType value takes the group-room branch.
     */
    public static int TYPE_WDDF = 0;
    public static int TYPE_BZFT = 1;
    FangxListAdapter fangxListAdapter;
    QyListAdapter qyListAdapter;
    public PopupWindow popupWindow;
    /**
     * Each flag mirrors whether its panel is currently VISIBLE; onClick keeps at most one of the
     * three set.
     */
    public boolean isplaceshow, isquyshow, isfxshow, ispxshow;//区域。房台。排序弹窗 是否显示
    public String ftdm;//房台代码
    public String ftmc;//房台名称（选择指定房台）
    /**
     * shaix reads these two fields directly, not its area and roomType parameters; an empty string
     * means no filter on that attribute.
     */
    public String quyu = "", fangxing = "";//区域，房型（功能房当房，点产品选择指定房台）
    /**
     * Sort key chosen in the sort panel: 0 default order, 1 shis, 2 xiaof, 3 dix, 4 zengs, 5 dfr,
     * matching the switch in shaix.
     */
    public int px;//排序
    /**
     * Status codes to keep, compared with String.valueOf of each room's status; an empty list
     * keeps rooms of every status.
     */
    public List<String> ftztList = new ArrayList<>();
    /**
     * Stages of shaix: sxList after the status filter, sxList2 after the area and room type
     * filter, paixlist the sorted copy given to the grid; mrList keeps every room of the last
     * load.
     */
    public List<TablesBean> sxList = new ArrayList<>();
    public List<TablesBean> sxList2 = new ArrayList<>();
    public List<TablesBean> mrList = new ArrayList<>();
    public List<TablesBean> paixlist = new ArrayList<>();
    /**
     * Static copy of the last loaded rooms; shaix does nothing while it is still null.
     */
    public static List<TablesBean> jsftList;
    /**
     * Collects every chart series from bindJssr, bindGrhz, bindQuhz and bindfXhz; it is serialized
     * whole when the chart page finishes loading.
     */
    JsftChartBean chartO = new JsftChartBean();

    /**
     * The Intent carries no extras, so type and title travel through the static fields, which must
     * be set before startActivity so onCreate can read them.
     */
    public static void jumpToCurrentPage(Context fcontext, int type, String topName) {
        mType = type;
        mTopName = topName;
        Intent intent = new Intent(fcontext, WddfListActivity.class);
        fcontext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before the init
        // methods, which all touch bound views.
        setContentView(R.layout.activity_wddf_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(WddfListActivity.this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initView();
        initData();

    }

    private void initData() {
        // Pull-to-refresh reloads the same source that initData loads first, chosen by mType.
        wddfSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        wddfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mType == TYPE_WDDF) {
                    presenter.getMyNowRoomStatus();

                } else {//指定房台

                    presenter.getgrouproomstatus();
                }
            }
        });
        // Moves the spinner 24dp down from the top; on a screen of density 2 that is 48 pixels.
        wddfSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        presenter = new WddfPresenter(this);
        // Both adapters start with no list; bindFxData and bindQy supply one at the end of
        // initData.
        fangxListAdapter = new FangxListAdapter(null, this, FangxListAdapter.TYPE_WDDF);
        qyListAdapter = new QyListAdapter(null, this, QyListAdapter.TYPE_WDDF);
        //区域
        qyRc.setLayoutManager(new LinearLayoutManager(WddfListActivity.this, LinearLayoutManager.VERTICAL, false));
        qyRc.setAdapter(qyListAdapter);
        qyRc.setHasFixedSize(true);
        qyRc.setNestedScrollingEnabled(false);
        //房型
        fxRc.setLayoutManager(new LinearLayoutManager(WddfListActivity.this, LinearLayoutManager.VERTICAL, false));
        fxRc.setAdapter(fangxListAdapter);
        fxRc.setHasFixedSize(true);
        fxRc.setNestedScrollingEnabled(false);
        //我的当房
        jsftListAdapter = new JsftListAdapter(null, WddfListActivity.this, JsftListAdapter.TYPE_WDDF);
        // Overriding canScrollVertically to false makes the grid itself never scroll vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        wddfRc.setLayoutManager(gridLayoutManager);
        wddfRc.addItemDecoration(new PandingItemDecoration(5));

        wddfRc.setAdapter(jsftListAdapter);
        wddfRc.setEmptyView(emptyView);


        //房态
        jsftFtztListAdapter = new JsftFtztListAdapter(null, WddfListActivity.this, JsftFtztListAdapter.TYPE_WDDF);
        // A 5-column legend of room status colours, filled by bindJsft from the room colour list.
        ftztRc.setLayoutManager(new GridLayoutManager(this, 5));
        ftztRc.setAdapter(jsftFtztListAdapter);


        // Exceptions here are caught and printed, so the screen still opens. Any step after a
        // failing one is skipped; for example, a failure in bindFxData leaves the area list
        // unbound.
        try {
            if (mType == TYPE_WDDF) {
                presenter.getMyNowRoomStatus();

            } else {//指定房台

                presenter.getgrouproomstatus();
            }
            // the data tab's income, which then asks for the summaries the analysis chart shows
            presenter.getShuj();
            // Both bind methods insert a default entry at position 0 of the list they receive, so
            // the application's lists are changed in place.
            bindFxData(NimApplication.getInstance().getFangxItemBeans());
            bindQy(NimApplication.getInstance().getQyItemBeans());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        llPx.setOnClickListener(this);
        llFangx.setOnClickListener(this);
        llQuy.setOnClickListener(this);
        //排序回调
        pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // An id not listed leaves px and the label unchanged, but the panel still closes
                // and shaix still runs.
                switch (group.getCheckedRadioButtonId()) {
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

        // The data and analysis tabs swap visibility; the chart view is loaded by bindfXhz
        // whichever tab is showing.
        radioGroupSjfx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radio_shuj:
                        llShuj.setVisibility(View.VISIBLE);
                        llFenx.setVisibility(View.GONE);
                        break;
                    case R.id.radio_fenx:
                        llShuj.setVisibility(View.GONE);
                        llFenx.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void initTopView() {
        // The top bar takes its title from the static mTopName set by jumpToCurrentPage.
        topBean = new CustomTopBean(mTopName, this);
        wddfTop.initData(topBean);
        wddfTop.notifyDataSetChanged();
        wddfTop.hideHomePic();
    }


    /**
     * Turns one income record into ten named chart points in fixed order, then writes the eleven
     * totals (the extra one is the grand total, shown but not charted) and requests the next
     * summary. A null bean returns at once, so that request is skipped.
     */
    public void bindJssr(JssrItemBean bean) {
        if (bean == null) {
            return;
        }
        // A failure while building chart points is printed and skipped; the text fields below and
        // the next request still run.
        try {
            List<JssrchartBean> mJssr = new ArrayList<>();

            JssrchartBean bean0 = new JssrchartBean();
            bean0.setName("支付宝");
            // The chart receives the raw value as text, while the labels further down pass the
            // same value through Utils.getInteger first.
            bean0.setY(String.valueOf(bean.get支付宝()));
            mJssr.add(bean0);

            JssrchartBean bean1 = new JssrchartBean();
            bean1.setName("现金");
            bean1.setY(String.valueOf(bean.get现金()));
            mJssr.add(bean1);

            JssrchartBean bean2 = new JssrchartBean();
            bean2.setName("信用卡");
            bean2.setY(String.valueOf(bean.get信用卡()));
            mJssr.add(bean2);

            JssrchartBean bean3 = new JssrchartBean();
            bean3.setName("会员卡");
            bean3.setY(String.valueOf(bean.get会员卡()));
            mJssr.add(bean3);

            JssrchartBean bean4 = new JssrchartBean();
            bean4.setName("挂账");
            bean4.setY(String.valueOf(bean.get挂账()));
            mJssr.add(bean4);

            JssrchartBean bean5 = new JssrchartBean();
            bean5.setName("免单");
            bean5.setY(String.valueOf(bean.get免单()));
            mJssr.add(bean5);

            JssrchartBean bean6 = new JssrchartBean();
            bean6.setName("微支付");
            bean6.setY(String.valueOf(bean.get微支付()));
            mJssr.add(bean6);

            JssrchartBean bean7 = new JssrchartBean();
            bean7.setName("客赔");
            bean7.setY(String.valueOf(bean.get客赔()));
            mJssr.add(bean7);

            JssrchartBean bean8 = new JssrchartBean();
            bean8.setName("提现");
            bean8.setY(String.valueOf(bean.get提现()));
            mJssr.add(bean8);

            JssrchartBean bean9 = new JssrchartBean();
            bean9.setName("其他");
            bean9.setY(String.valueOf(bean.get其它()));
            mJssr.add(bean9);

            chartO.setJssr(mJssr);
        } catch (Exception e) {
            e.printStackTrace();

        }
        //赋值文字
        zfbText.setText(String.valueOf(Utils.getInteger(bean.get支付宝())));
        xianjText.setText(String.valueOf(Utils.getInteger(bean.get现金())));
        xykText.setText(String.valueOf(Utils.getInteger(bean.get信用卡())));
        huyText.setText(String.valueOf(Utils.getInteger(bean.get会员卡())));
        guazText.setText(String.valueOf(Utils.getInteger(bean.get挂账())));
        miandText.setText(String.valueOf(Utils.getInteger(bean.get免单())));
        wzfText.setText(String.valueOf(Utils.getInteger(bean.get微支付())));
        kepText.setText(String.valueOf(Utils.getInteger(bean.get客赔())));
        tixText.setText(String.valueOf(Utils.getInteger(bean.get提现())));
        qitText.setText(String.valueOf(Utils.getInteger(bean.get其它())));
        hjText.setText(String.valueOf(Utils.getInteger(bean.get合计())));
        // Asks for the next summary for the application's business date; this request is the next
        // link in the chart data chain.
        presenter.getDfhz(NimApplication.getInstance().getYyrq(), "4");


    }

    /**
     * 初始化echart
     */
    private void initChartWeb() {

        // Enables scripts and storage for the asset chart page; when the page finishes, the
        // current chartO is serialized with gson and passed to the page's setPageData function.
        // Called only from bindfXhz, so each call reloads the page with whatever chartO holds at
        // that moment.
        WebSettings settings = chartWeb.getSettings();
        settings.setJavaScriptEnabled(true);  // 允许执行js脚本
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        chartWeb.loadUrl("file:///android_asset/www/jsftchart/jsftchart.html");
        chartWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // chartO is read when the page finishes, not when initChartWeb is called, so later
                // changes to it before that point are included.
                chartWeb.loadUrl("javascript:setPageData('" + NimApplication.gson.toJson(chartO) + "')");
            }


        });

    }

    /**
     * Stores the new rooms in the static list, rebuilds mrList and the status legend, then
     * re-applies the current status, area, room type and sort settings.
     */
    public void bindJsft(JsftBean bean) {
        jsftList = bean.getTables();
        mrList.clear();
        //初始化所有房台列表
        for (TablesBean bean1 : bean.getTables()) {
            mrList.add(bean1);//所有房台

            // shaix clears sxList before refilling it, so these additions last only until the call
            // below.
            sxList.add(bean1);//筛选房态后剩下的房台
        }
        jsftFtztListAdapter.setList(bean.getRoomColor());
        jsftFtztListAdapter.notifyDataSetChanged();
        shaix(ftztList, quyu, fangxing, px);

    }

    /**
     * 筛选（区域和房型取自当前的 quyu、fangxing 字段）
     *
     * @param list     房态集合
     * @param area     区域（未使用）
     * @param roomType 房型（未使用）
     * @param sortType 排序
     */
    public void shaix(List<String> list, String area, String roomType, int sortType) {
        // Returns when no rooms have loaded yet, for example when a sort is chosen before the
        // first response.
        if (jsftList == null) {
            return;
        }
        sxList.clear();
        sxList2.clear();

        // A room is added once for every matching entry, so a status code listed twice adds its
        // rooms twice; with ["1","2"], a room of status 2 is kept and one of status 3 is dropped.
        if (list.size() > 0) {
            //房态筛选
            for (TablesBean bean : jsftList) {
                for (String s : list) {
                    if (String.valueOf(bean.get房台状态()).equals(s)) {
                        //依次验证有则筛选
                        sxList.add(bean);
                    }
                }
            }
        } else {

            for (TablesBean bean : jsftList) {
                sxList.add(bean);
            }
        }


        // Four cases keep a room: area and type both equal the filters, both filters empty, only
        // the area filter set and equal, or only the type filter set and equal. With quyu "A" and
        // fangxing "", only rooms in area A pass; with both set, a room must match both.
        for (TablesBean bean : sxList) {
            //区域房型都有值
            if (bean.get房台区域().equals(quyu)
                    && bean.get房台类型().equals(fangxing)) {
                sxList2.add(bean);
            } else if (TextUtils.isEmpty(fangxing) && TextUtils.isEmpty(quyu)) {//都是空
                sxList2.add(bean);

            } else if (TextUtils.isEmpty(fangxing) && bean.get房台区域().equals(quyu)) {
                sxList2.add(bean);


            } else if (TextUtils.isEmpty(quyu) && bean.get房台类型().equals(fangxing)) {
                sxList2.add(bean);

            }


        }
        // Copying into paixlist lets the sort reorder the grid's list without touching sxList2.
        paixlist.clear();
        //排序
        for (TablesBean bean : sxList2) {
            paixlist.add(bean);
        }
        // Sort keys 0 and any value outside 1 to 5 keep the order of the loaded list after
        // filtering.
        switch (sortType) {
            case 1:
                Collections.sort(paixlist, new SortByshisJsft());
                break;
            case 2:
                Collections.sort(paixlist, new SortByxiaofJsft());
                break;
            case 3:
                Collections.sort(paixlist, new SortBydixJsft());
                break;
            case 4:
                Collections.sort(paixlist, new SortByzengsJsft());
                break;
            case 5:
                Collections.sort(paixlist, new SortBydfrJsft());
                break;
            case 0:
                break;
        }

        jsftListAdapter.setList(paixlist);
        jsftListAdapter.notifyDataSetChanged();
    }


    /**
     * Puts a default entry with only its name set at the top of the area list; the list must be
     * non-null and allow insertion.
     */
    public void bindQy(List<QyItemBean> list) {
        QyItemBean bean = new QyItemBean();
        bean.set名称("默认");
        list.add(0, bean);
        qyListAdapter.setList(list);
        qyListAdapter.notifyDataSetChanged();
    }


    /**
     * The default room type entry carries type code -1 and sits at the top of the list; the list
     * must be non-null and allow insertion.
     */
    public void bindFxData(List<FangxItemBean> list) {
        FangxItemBean bean = new FangxItemBean();
        bean.set类型代码(-1);
        bean.set类型名称("默认");
        list.add(0, bean);
        fangxListAdapter.setList(list);
        fangxListAdapter.notifyDataSetChanged();

    }

    /**
     * Builds two chart series per area, received amount and rooms opened, named by area. Even if
     * building fails, for example on a null list, the room type summary is still requested below,
     * so the chain reaches bindfXhz.
     */
    public void bindQuhz(List<QyhzItemBean> list) {
        try {
            List<QySsBean> serviceSs = new ArrayList<>();
            List<QykfzbBean> serviceCiny = new ArrayList<>();
            for (QyhzItemBean bean : list) {
                QySsBean ssBean = new QySsBean();
                ssBean.setName(bean.get区域());
                ssBean.setY(String.valueOf(bean.get实收()));
                serviceSs.add(ssBean);

                QykfzbBean kfzbBean = new QykfzbBean();
                kfzbBean.setName(bean.get区域());
                kfzbBean.setY(String.valueOf(bean.get开房()));
                serviceCiny.add(kfzbBean);

            }
            chartO.setQyss(serviceSs);
            chartO.setQykf(serviceCiny);
        } catch (Exception e) {
            e.printStackTrace();

        }
        //获取房型汇总
        presenter.getFxhz();


    }

    /**
     * Last step of the chart chain: builds received amount and rooms-opened series per room type
     * and then loads the chart page. If building fails, the page is not loaded.
     */
    public void bindfXhz(List<FxhzItemBean> list) {
        try {
            List<FxSsBean> serviceSs = new ArrayList<>();
            List<FxkfzbBean> serviceCiny = new ArrayList<>();
            for (FxhzItemBean bean : list) {
                FxSsBean ssBean = new FxSsBean();
                ssBean.setName(bean.get房型());
                ssBean.setY(String.valueOf(bean.get实收()));
                serviceSs.add(ssBean);

                FxkfzbBean kfzbBean = new FxkfzbBean();
                kfzbBean.setName(bean.get房型());
                kfzbBean.setY(String.valueOf(bean.get开房()));
                serviceCiny.add(kfzbBean);
            }
            chartO.setFxss(serviceSs);
            chartO.setFxkfs(serviceCiny);
            initChartWeb();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Stores the per-person list in chartO as given, then requests area totals, which lead on to
     * bindQuhz.
     */
    public void bindGrhz(List<DfrzsdzHzItemBean> list) {
        try {
            chartO.setGrdf(list);
        } catch (Exception e) {
            e.printStackTrace();

        }
        presenter.getQyhz();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WorkbenchFragment.REQUEST_SCAN && data != null) {
            data.getStringExtra("barCode");
        }
    }

    public void setRefresh(boolean status) {
        wddfSrl.setRefreshing(status);
    }

    /**
     * Each of the three filter headers toggles its own panel. Opening one hides the other two,
     * while closing it leaves them as they are. INVISIBLE keeps the panel's space in the layout.
     */
    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.ll_quy:
                if (isquyshow) {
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
            case R.id.ll_fangx:
                if (isfxshow) {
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
            case R.id.ll_px:
                if (ispxshow) {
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
            // The top bar's left item closes this screen.
            case R.id.mLeftRl:
                finish();
                break;
        }

    }
}
