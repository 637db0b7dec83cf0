/*
 * Drives a screen that lists discount records for a chosen date range, shows their total and
 * count, and hands the raw JSON to a chart page in a WebView. The static launcher stores the
 * history flag and title before onCreate reads them. onCreate binds views, registers for EventBus
 * and sets up the date bar, the department/person filter and the presenter. Clicks, radio changes
 * and EventBus date or selection events all update the shared sd/ed range, with per-report fields
 * for each period, and then call presenter.getDzcx. bindData then refills the list, totals and
 * chart.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DzcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DzcxItemBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.presenter.workbench.DzcxPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DzcxListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static so the launcher can set it before the activity exists; initView and initData read it
     * to decide whether the date bar is shown and where the first range comes from.
     */
    static boolean mIsHistory;
    /**
     * Title for the top bar, set by jumpToCurrentPage and read once in initTopView.
     */
    static String mTopName;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.dzcx_recycle)
    EmptyRecyclerView dzcxRecycle;
    @BindView(R.id.dzcx_srl)
    VerticalSwipeRefreshLayout dzcxSrl;
    @BindView(R.id.dzcx_scroll)
    NestedScrollView dzcxScroll;
    @BindView(R.id.ger)
    RadioButton ger;
    @BindView(R.id.bm)
    RadioButton bm;
    @BindView(R.id.bmgr_group)
    CustomRadioGroup bmgrGroup;
    @BindView(R.id.dark_button_bmgr)
    Button darkButtonBmgr;
    @BindView(R.id.frame_dark_bmgr)
    FrameLayout frameDarkBmgr;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.dzcx_chart_web)
    WebView dzcxChartWeb;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.zke_hj)
    TextView zkeHj;
    @BindView(R.id.shul_hj)
    TextView shulHj;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.fqcx_top)
    CustomTopView fqcxTop;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;

    /**
     * Range picker for the custom (zdy) report; opened from ll_zdy_date with the current
     * zdySd/zdyEd.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * Shared picker for the day, week and month reports; showRyzDatePop sets its report type and
     * current position before showing it.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    /**
     * Created in initData, so the refresh listener and other handlers that call it must not run
     * before onCreate finishes.
     */
    DzcxPresenter presenter;
    DzcxListAdapter adapter;
    @BindView(R.id.tv_bmgr_choose)
    TextView tvBmgrChoose;
    @BindView(R.id.bum_check)
    ImageView bumCheck;
    @BindView(R.id.ger_check)
    ImageView gerCheck;
    @BindView(R.id.tv_actual_bmgr)
    TextView tvActualBmgr;
    @BindView(R.id.ll_bmgr_root)
    LinearLayout llBmgrRoot;

    /**
     * Running total of the 折扣额 values, used only inside bindData and reset to 0 there after
     * display.
     */
    int zke;
    public String sd = "";//查询开始时间
    public String ed = "";//查询结束时间
    /**
     * Which filter mode is active, TYPE_BM or TYPE_GR; it decides the hint text and which chooser
     * activity tv_actual_bmgr opens.
     */
    public int typeBmgr = TYPE_BM;
    /**
     * Plain mutable statics, not constants; the radio listener and initData compare typeBmgr
     * against them.
     */
    public static int TYPE_BM = 2, TYPE_GR = 3;
    /**
     * Start/end pairs for the custom, day, month and week reports. Switching or navigating a
     * report copies its pair into sd/ed so that pull-to-refresh re-queries the same range.
     */
    String zdySd, zdyEd, rbbSd, rbbEd, ybbSd, ybbEd, zbbSd, zbbEd, currentDay;
    /**
     * Position of the day, week and month navigation; the previous/next handlers step these and
     * roll the year over at the boundaries.
     */
    int currentYear, currentMonth, currentWeek;
    /**
     * Tracks whether the report-type menu is open so ll_bb_choose can toggle it; every path that
     * hides the menu also resets this flag.
     */
    boolean isBbGroupShow;
    /**
     * Same toggle flag for the department/person menu opened by tv_bmgr_choose.
     */
    boolean isbmgrShow;

    /**
     * The static fields are assigned after startActivity, which works because startActivity only
     * queues the launch, and onCreate of the new instance runs later on the main thread. Because
     * they are static, a second launch overwrites the values for any instance created afterwards.
     */
    public static void jumpToCurrentPage(Context context, boolean isHistory, String titleName) {
        Intent intent = new Intent(context, DzcxListActivity.class);
        context.startActivity(intent);
        mIsHistory = isHistory;
        mTopName = titleName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initView touches them, and initView and
        // initTopView run before initData, which creates the presenter and may call bmgerCheckde.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzcx_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Paired with the unregister in onDestroy; without it, onMessageEvent would never receive
        // the picker and selection events.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        initDateView();
        // Only history mode shows the date bar; otherwise the range comes from the scene dates in
        // initData, and the period controls stay at their layout visibility.
        if (mIsHistory) {//历史
            llDate.setVisibility(View.VISIBLE);
        }
        tvBmgrChoose.setOnClickListener(this);
        tvActualBmgr.setOnClickListener(this);
        frameDarkBmgr.setOnClickListener(this);
        darkButtonBmgr.setOnClickListener(this);
        // The dimming overlay's foreground is set to alpha 127 out of 255, about half opacity. The
        // null check skips layouts that give it no foreground.
        if (frameDarkBmgr.getForeground() != null) {
            frameDarkBmgr.getForeground().setAlpha(127);
        }
        dzcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh re-queries whatever range sd/ed hold at that moment, so every handler
        // that changes the report must update sd/ed as well.
        dzcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getDzcx(sd, ed);
            }
        });
        // The spinner's end offset is 24dp converted to pixels for the device, for example 72 px
        // at a density of 3.0.
        dzcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        dzcxSrl.setScrollUpChild(dzcxScroll);
        initChartWeb();
        // Both branches set the mode and then run bmgerCheckde, which closes the menu, updates
        // labels and refetches. Re-checking the already selected button does not fire, so no
        // refetch happens then.
        bmgrGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ger:
                        typeBmgr = TYPE_GR;
                        bmgerCheckde();
                        break;

                    case R.id.bm:
                        typeBmgr = TYPE_BM;
                        bmgerCheckde();
                        break;
                }
            }
        });
    }

    /**
     * Applies the current typeBmgr to the UI and starts a fresh query. The presenter's dmList is
     * cleared before getDzcx, so a name filter picked in the other mode is not applied to the new
     * results. The label for the actual selection is emptied, leaving only the mode-specific hint.
     */
    private void bmgerCheckde() {

        bmgrGroup.setVisibility(View.GONE);
        isbmgrShow = false;
        frameDarkBmgr.setVisibility(View.GONE);

        if (typeBmgr == TYPE_GR) {
            tvBmgrChoose.setText(getStrings(R.string.ger));
            tvActualBmgr.setHint(getStrings(R.string.mrxsqb));
            bumCheck.setVisibility(View.GONE);
            gerCheck.setVisibility(View.VISIBLE);
        } else {
            tvActualBmgr.setHint(getStrings(R.string.mrxsqbbm));
            tvBmgrChoose.setText(getStrings(R.string.bm));
            bumCheck.setVisibility(View.VISIBLE);
            gerCheck.setVisibility(View.GONE);
        }

        // Clear before fetching; reversing these two lines would let the new request see the stale
        // selection list.
        presenter.dmList.clear();
        presenter.getDzcx(sd, ed);
        tvActualBmgr.setText("");
    }

    private void initChartWeb() {
        // JavaScript must be enabled for the later "javascript:setPageData(...)" call in bindData
        // to run. File access allows the chart page to load from android_asset.
        WebSettings webSettings = dzcxChartWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        //设置WebView的缓存模式，selectCacheMode为WebSettings.LOAD_DEFAULT表示默认缓存，即动态请求的数据会缓存，从缓存中提取。
        webSettings.setCacheMode((WebSettings.LOAD_DEFAULT));
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false); //设置网络，WebView是否使用网络资源,false代表继续使用
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//设置渲染顺序
    }

    private void initData() {
        // History mode computes default day, week and month ranges. Otherwise the screen queries
        // the scene range kept in VariableClass.
        if (mIsHistory) {//历史
            initCurentDate();
        } else {
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        }
        presenter = new DzcxPresenter(this);
        // The organisation tree is requested for the user's own 部门代码; the presenter's bmBeans and
        // grBeans, passed later to the chooser activities, come from the presenter.
        presenter.getOrganizationTree(NimApplication.getUserInfo().getEmployeeInfo().get部门代码(), "0");
        // This first fetch always happens. Then either bmgerCheckde or the else-branch below
        // issues a second getDzcx with the same sd/ed.
        presenter.getDzcx(sd, ed);
        // The adapter starts with no list; bindData supplies the rows later. The empty view shows
        // while the list is empty.
        adapter = new DzcxListAdapter(null, this);
        dzcxRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dzcxRecycle.setAdapter(adapter);
        dzcxRecycle.setEmptyView(emptyView);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both pickers restore full window brightness when dismissed, undoing the 0.5 dimming
        // applied when they are shown.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DzcxListActivity.this, 1.0f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DzcxListActivity.this, 1.0f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable( true);
        customDatePickerRyzPopWindow.setOutsideTouchable( true);
        // Users who are not 主管 never see the filter bar. They are forced into person mode, and
        // bmgerCheckde performs their fetch.
        if (!NimApplication.getUserInfo().getEmployeeInfo().is主管()) {
            llBmgrRoot.setVisibility(View.GONE);
            typeBmgr = TYPE_GR;
            bmgerCheckde();
        } else {
            presenter.getDzcx(sd, ed);
        }
    }


    private void initTopView() {
        // Built from the static mTopName, so the title comes from the last jumpToCurrentPage call.
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        fqcxTop.initData(bean);
        fqcxTop.notifyDataSetChanged();
        fqcxTop.hideHomePic();
    }

    /**
     * One click listener on the activity serves every date control; onClick dispatches on the view
     * id.
     */
    private void initDateView() {
        darkButton.setOnClickListener(this);
        llSyt.setOnClickListener(this);
        llXyt.setOnClickListener(this);
        llSyz.setOnClickListener(this);
        llXyz.setOnClickListener(this);
        llSyy.setOnClickListener(this);
        llXyy.setOnClickListener(this);
        rbbDate.setOnClickListener(this);
        zbbDate.setOnClickListener(this);
        ybbDate.setOnClickListener(this);
        llZdyDate.setOnClickListener(this);
        llBbChoose.setOnClickListener(this);
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }

        // Each report-type choice first hides every tick and period row, then re-runs
        // initCurentDate, which discards any earlier previous/next navigation. It then shows the
        // chosen row, copies that report's range into sd/ed and queries it. The menu is closed in
        // every case, even for an id that matches none.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                switch (checkedId) {
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        // After initCurentDate, the custom range equals the default day, so
                        // choosing custom first queries a single day.
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getDzcx(zdySd, zdyEd);
                        break;

                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getDzcx(ybbSd, ybbEd);
                        break;

                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getDzcx(zbbSd, zbbEd);
                        break;

                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getDzcx(rbbSd, rbbEd);
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Resets the menu to no tick and no period row; the radio listener relies on this before
     * showing exactly one of each.
     */
    public void allCheckCancle() {
        zdyCheck.setVisibility(View.GONE);
        rbbCheck.setVisibility(View.GONE);
        zbbCheck.setVisibility(View.GONE);
        ybbCheck.setVisibility(View.GONE);
        llZdyDate.setVisibility(View.GONE);
        llRbb.setVisibility(View.GONE);
        llZbb.setVisibility(View.GONE);
        llYbb.setVisibility(View.GONE);
    }

    /**
     * Recomputes all default ranges from VariableClass.yyrq and the default picker date. Day
     * defaults to that date, the week and month reports to the week and month containing yyrq.
     * sd/ed are also reset to the default date.
     */
    private void initCurentDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;

        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));

        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));

        // Week bounds are clamped. When compareDate holds for the converted max query date and the
        // week start, the start is replaced by that date. The end is replaced by yyrq when
        // compareDate holds for the end and yyrq. The month bounds below follow the same rule.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd)) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        rbbDate.setText(rbbSd);
        // The labels take the first four characters of the start date as the year, so these dates
        // are expected to begin with a four-digit year, for example "2024.3" followed by the month
        // suffix.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        // rbbSd and rbbEd are equal here, so the custom end label shows the same default date as
        // the start.
        tvDateEnd.setText(rbbSd);
    }

    /**
     * The last argument to setBbTy is fixed at 0. The window is dimmed to half brightness while
     * the picker is open, and the dismiss listener set in initData restores it.
     */
    public void showRyzDatePop(int ty, int currentYear, int currentMonth, int currentWeek, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(ty, 0);     //0日报  1周报  2月报
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);

        Utils.turnDark(this, 0.5f);
    }

    /**
     * Runs on the main thread because every branch touches views. The objValue fields are cast
     * according to the event type, so a sender that puts another type in them causes a
     * ClassCastException here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue bean) {
        switch (bean.type) {
            // Joins the selected names with "、" and drops the trailing separator. For names A and
            // B the label reads "A、B". An empty selection leaves the label empty. The presenter
            // filters its last response with the same name list.
            case EventBusValue.TYPE_GRXZ2://选择的个人
                String tvActualText = "";
                List<OrganzationTreeGrBean> gr = (List<OrganzationTreeGrBean>) bean.objValue;
                StringBuffer sb = new StringBuffer();
                List<String> dmList = new ArrayList<>();
                for (OrganzationTreeGrBean b : gr) {
                    sb.append(b.get名称() + "、");
                    dmList.add(b.get名称());
                }
                presenter.shaix(dmList, presenter.resp);
                presenter.dmList = dmList;
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                tvActualText = sb.toString();
                tvActualBmgr.setText(tvActualText);
                break;

            // Same flow as the person branch, but dmList is stored before shaix runs rather than
            // after.
            case EventBusValue.TYPE_BMXZ2://选择的部门
                String tvActualText1 = "";
                List<OrganzationTreeBmBean> bms = (List<OrganzationTreeBmBean>) bean.objValue;
                StringBuffer sb1 = new StringBuffer();
                List<String> dm1 = new ArrayList<>();
                for (OrganzationTreeBmBean b : bms) {
                    sb1.append(b.get名称() + "、");
                    dm1.add(b.get名称());
                }
                presenter.dmList = dm1;
                presenter.shaix(dm1, presenter.resp);
                if (sb1.length() > 0) {
                    sb1.deleteCharAt(sb1.length() - 1);
                }
                tvActualText1 = sb1.toString();
                tvActualBmgr.setText(tvActualText1);
                break;

            // A custom range replaces zdy and also becomes sd/ed, so a later refresh repeats it.
            case EventBusValue.TYPE_RQXZ_ZDY://自定义日期
                zdySd = String.valueOf(bean.objValue);
                zdyEd = String.valueOf(bean.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getDzcx(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            // A day report uses the picked date as both start and end. The year and month are
            // taken from it for the navigation buttons, but currentWeek is left unchanged.
            case EventBusValue.TYPE_RQXZ_R://日报日期
                rbbSd = String.valueOf(bean.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getDzcx(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            // The month picker sends start, end, week, month and year in objValue to objValue5.
            // The label pairs the start's year with the month from objValue4.
            case EventBusValue.TYPE_RQXZ_Y://月报日期
                ybbSd = String.valueOf(bean.objValue);
                ybbEd = String.valueOf(bean.objValue2);
                ybbDate.setText(String.valueOf(bean.objValue).substring(0, 4) + "." + bean.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) bean.objValue3;
                currentMonth = (Integer) bean.objValue4;
                currentYear = (Integer) bean.objValue5;
                presenter.getDzcx(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            // Unlike the month branch, sd/ed are updated before the label and the query. The label
            // uses the week number from objValue3.
            case EventBusValue.TYPE_RQXZ_Z://周报日期

                zbbSd = String.valueOf(bean.objValue);
                zbbEd = String.valueOf(bean.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(bean.objValue).substring(0, 4) + "." + getStrings(R.string.di) + bean.objValue3 + getStrings(R.string.zhou));
                currentWeek = (Integer) bean.objValue3;
                currentMonth = (Integer) bean.objValue4;
                currentYear = (Integer) bean.objValue5;
                presenter.getDzcx(zbbSd, zbbEd);
                break;
        }
    }

    /**
     * The total is summed over beans and shown, then zke is reset so the next call starts from
     * zero. For items with 折扣额 5 and 7 it shows 12 and "合计"-style text with a count of 2. A null
     * beans list would throw at the loop.
     */
    public void bindData(List<DzcxItemBean> beans, String json) {
        adapter.setList(beans);
        adapter.notifyDataSetChanged();
        for (DzcxItemBean bean : beans
        ) {
            zke += bean.get折扣额();
        }
        zkeHj.setText(String.valueOf(zke));
        shulHj.setText(getStrings(R.string.hj) + String.valueOf(beans.size()));
        zke = 0;
        // 转义后放入单引号的 JS 字符串，页面收到的内容与 json 一致
        String safeJson = json == null ? null : json.replace("\\", "\\\\").replace("'", "\\'");
        dzcxChartWeb.loadUrl("file:///android_asset/www/discountQuery/DiscountQuery.html");
        // The data can only be pushed once the page and its setPageData function are loaded, so
        // the call waits for onPageFinished. Each bindData replaces the client and reloads the
        // page.
        dzcxChartWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dzcxChartWeb.loadUrl("javascript:setPageData('" + safeJson + "')");
            }
        });
    }

    /**
     * Public hook for the presenter side to stop or show the spinner; nothing in this class calls
     * it.
     */
    public void setRefresh(boolean refresh) {
        dzcxSrl.setRefreshing(refresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Read once per click; only the "previous" handlers use it as the lower limit for
        // navigation.
        String maxDzDate = NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            // The top bar's back area; CustomTopBean is built with this activity, so its clicks
            // reach this handler.
            case R.id.mLeftRl://顶部左边
                finish();
                break;

            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // Toggles the report-type menu and its dimming overlay together so they are never out
            // of step with isBbGroupShow.
            case R.id.ll_bb_choose:
                if (isBbGroupShow) {
                    bbRadioGroup.setVisibility(View.GONE);
                    isBbGroupShow = false;
                    frameDark.setVisibility(View.GONE);
                } else {
                    bbRadioGroup.setVisibility(View.VISIBLE);
                    isBbGroupShow = true;
                    frameDark.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;

            case R.id.frame_dark_bmgr:
            case R.id.dark_button_bmgr:
                isbmgrShow = false;
                bmgrGroup.setVisibility(View.GONE);
                frameDarkBmgr.setVisibility(View.GONE);
                break;

            case R.id.tv_bmgr_choose:
                if (isbmgrShow) {
                    isbmgrShow = false;
                    frameDarkBmgr.setVisibility(View.GONE);
                    bmgrGroup.setVisibility(View.GONE);
                } else {
                    bmgrGroup.setVisibility(View.VISIBLE);
                    frameDarkBmgr.setVisibility(View.VISIBLE);
                    isbmgrShow = true;
                }
                break;
            // Steps the day report back one day from the shown label. It is refused with a toast
            // when compareDate holds for the max query date and the new day, and no state changes
            // in that case.
            case R.id.ll_syt:
                String yesterDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxDzDate), yesterDay)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(yesterDay));
                rbbSd = yesterDay;
                rbbEd = yesterDay;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = yesterDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getDzcx(rbbSd, rbbEd);
                break;
            // Steps forward one day; refused when compareDate holds for the new day and
            // VariableClass.sceneEd.
            case R.id.ll_xyt:
                String xyt = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(xyt, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(xyt));
                rbbSd = xyt;
                rbbEd = xyt;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = xyt;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getDzcx(rbbSd, rbbEd);
                break;
            // The first check refuses when the current month start already hits the limit. The new
            // start is computed from the old year and month, then clamped to the max query date.
            // Only after both dates are computed are the counters stepped back, so reordering
            // these lines would shift the range by a month.
            case R.id.ll_syy:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDzDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDzDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxDzDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Year rollover. From month 1 of 2024 the counters become month 12 of 2023.
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getDzcx(ybbSd, ybbEd);
                break;
            case R.id.ll_xyy:
                // Forward navigation stops at the month returned by DateUtils.getCurrentMonth in
                // the current year. In an earlier year any month may step forward.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // From month 12 of 2023 the counters become month 1 of 2024.
                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getDzcx(ybbSd, ybbEd);
                break;
            // Same pattern as the month case. The range is computed from the unchanged week
            // counters, clamped at the max query date, and then the counters step back.
            case R.id.ll_syz:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDzDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDzDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxDzDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The year is decremented before getMaxWeeksOfYear is called, so week 1 steps to
                // the last week of the previous year rather than of the current one.
                if (currentWeek == 1) {
                    currentYear = currentYear - 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getDzcx(zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // Refused once currentWeek reaches the week of the current date in the current
                // year.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Compared with the current year's week count before the year changes, so moving
                // past the last week wraps to week 1 of the next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getDzcx(zbbSd, zbbEd);
                break;
            // Opens the custom range picker preset to the current custom dates, and dims the
            // window until it is dismissed.
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);

                Utils.turnDark(this, 0.5f);
                break;
            // Opens the chooser for the active mode with the presenter's organisation lists. The
            // shared check lists in NimApplication are cleared after the launch call; the person
            // chooser clears both lists, the department chooser only the department list.
            case R.id.tv_actual_bmgr:
                if (typeBmgr == TYPE_GR) {
                    GrChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, presenter.grBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                    NimApplication.ysbbGrCheckeList.clear();
                } else {
                    BmChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                }
                break;
        }
    }
}
