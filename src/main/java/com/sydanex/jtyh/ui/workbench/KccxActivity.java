/*
 * Queries KccxItemBean rows for a date range through KccxPresenter, shows them in a
 * pull-to-refresh list with three summed totals, and lets the user sort the rows and filter them
 * by an entry of the CaiLei list and an entry of the Cangku list. The range comes from one of four
 * modes in bbRadioGroup: rbb is a single day, zbb a week, ybb a month, and zdy a free start and
 * end. Each mode has step buttons or popup pickers, and the popup results come back as EventBus
 * events. sd and ed always hold the range of the latest query, and the currentYear/Month/Week/Day
 * counters drive the step buttons and seed the popups. bindData stores the returned list, and both
 * sorting and shaix work from that list.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jzxiang.pickerview.TimePickerDialog;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CaiLeiListAdapter;
import com.sydanex.jtyh.adapter.CangkuListAdapter;
import com.sydanex.jtyh.adapter.KccxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CaiLeiItemBean;
import com.sydanex.jtyh.net.Entity.CangkuItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.KccxItemBean;
import com.sydanex.jtyh.presenter.workbench.KccxPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.sydanex.jtyh.util.paixu.SortByJh;
import com.sydanex.jtyh.util.paixu.SortByKc;
import com.sydanex.jtyh.util.paixu.SortByXs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A single onClick handles every clickable view registered with this listener, including the top
 * bar's back button.
 */
public class KccxActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.kccx_top)
    CustomTopView kccxTop;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.kccx_srl)
    SwipeRefreshLayout kccxSrl;
    @BindView(R.id.kccx_recycle)
    EmptyRecyclerView kccxRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.dark_button)
    Button darkButton;

    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.kuc)
    RadioButton kuc;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.jinh)
    RadioButton jinh;
    @BindView(R.id.xiaos)
    RadioButton xiaos;

    @BindView(R.id.px_list)
    LinearLayout pxList;
    @BindView(R.id.px_group)
    CustomRadioGroup pxGroup;
    @BindView(R.id.jinhuo)
    TextView jinhuo;
    @BindView(R.id.jh_d)
    TextView jhD;
    @BindView(R.id.xiaoshou)
    TextView xiaoshou;
    @BindView(R.id.xs_d)
    TextView xsD;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.kc_j)
    TextView kcJ;
    @BindView(R.id.pm_j)
    TextView pmJ;
    @BindView(R.id.cbhj)
    TextView cbhj;
    @BindView(R.id.ll_pl)
    LinearLayout llPl;
    @BindView(R.id.pl_rc)
    public RecyclerView plRc;
    @BindView(R.id.pl_text)
    public TextView plText;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.px_text)
    TextView pxText;
    @BindView(R.id.kccx_dra)
    LinearLayout kccxDra;
    @BindView(R.id.ll_tj)
    LinearLayout llTj;
    @BindView(R.id.ll_ck)
    LinearLayout llCk;
    @BindView(R.id.ck_rc)
    public RecyclerView ckRc;
    @BindView(R.id.ck_text)
    public TextView ckText;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    CaiLeiListAdapter caiLeiListAdapter;
    CangkuListAdapter cangkuListAdapter;
    KccxListAdapter kccxListAdapter;
    KccxPresenter presenter;
    /**
     * Holds the last non-null list given to bindData. After that call paixlist refers to the same
     * list object, so sorting through paixlist also reorders the list this field points to.
     */
    List<KccxItemBean> mlist;
    /**
     * The source list for shaix. The pxGroup listener sorts it in place, and the mor choice points
     * it back at mlist.
     */
    List<KccxItemBean> paixlist;
    /**
     * The popup for the zdy start and end. It is built in initData, and its dismiss listener
     * undoes the dimming.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * The shared popup for the day, week and month modes. showRyzDatePop sets its mode by type.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    private TimePickerDialog timepickerdialog;
    /**
     * Each of these three flags mirrors whether plRc, pxList or ckRc is visible. onClick flips a
     * flag together with its view, and a sort choice also clears ispxshow.
     */
    public boolean isplshow;
    public boolean ispxshow;
    public boolean isckshow;
    boolean isBbGroupShow;
    /**
     * These running sums exist only while bindNum runs. They are zeroed after each display, so
     * each call starts counting from zero.
     */
    private int jinhd;
    private int kucj;
    private int xiaosd;
    /**
     * 10L·365·1000·60·60·24 = 315,360,000,000 ms. Because the first factor is a long literal, the
     * whole product is computed in long arithmetic and does not overflow int.
     */
    long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
    // Until a category is picked, pinl is the category list's placeholder, which shaix reads as
    // any category.
    public String pinl = "\u9ed8\u8ba4";
    /**
     * An empty cangk means shaix accepts any 库码. A non-empty value keeps only rows whose 库码 equals
     * it exactly.
     */
    public String cangk = "";
    /**
     * shaix clears and refills this one list on every call and hands it to the adapter, so the
     * adapter keeps showing this same object.
     */
    List<KccxItemBean> sxList = new ArrayList<>();
    /**
     * Each mode keeps its own start and end, so stepping in one mode leaves the others untouched
     * until initCurentDate rebuilds all of them.
     */
    String rbbSd, rbbEd;
    String currentDay;
    String zbbSd, zbbEd;
    String ybbSd, ybbEd;
    String zdySd, zdyEd;
    /**
     * The step buttons use these counters to compute the next range, and showRyzDatePop uses them
     * to seed the popup. They are updated on every step and on every popup event.
     */
    int currentYear;
    int currentWeek;
    int currentMonth;
    /**
     * The range of the most recent query. The pull-to-refresh and showTimePicker both read it
     * back.
     */
    public String sd = "";
    public String ed = "";

    /**
     * Starts the screen with a plain intent that carries no extras. All of its state is rebuilt in
     * onCreate.
     */
    public static void jumpToCurrentPage(Context context) {
        context.startActivity(new Intent(context, KccxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kccx_list);
        // Binding must come before initView, initTopView and initData, because all three touch the
        // @BindView fields.
        ButterKnife.bind(this);
        // The registration here is paired with the unregister in onDestroy, and it lets
        // onMessageEvent receive the popup results.
        EventBus.getDefault().register(this);
        initView();
        initTopView();
        initData();
        // The watermark is drawn only when the application flag equals "1". Any other value,
        // including an empty one, skips it.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        initDateView();
        kccxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        kccxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh re-queries the range in sd/ed. The presenter is created later in
                // initData, but a refresh can only happen after onCreate has finished.
                presenter.kccxList(sd, ed);
            }
        });
        // Converts 24 dp to pixels for the current screen density, so the spinner ends 24 dp below
        // the top on any density.
        kccxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        // Both side lists start empty. bindCaiLeiData and bindCangKuData fill them once the
        // presenter answers.
        caiLeiListAdapter = new CaiLeiListAdapter(null, this);
        plRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        plRc.setAdapter(caiLeiListAdapter);
        plRc.setHasFixedSize(true);
        plRc.setNestedScrollingEnabled(false);
        cangkuListAdapter = new CangkuListAdapter(null, this, CangkuListAdapter.TYPE_KCCX);
        ckRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ckRc.setAdapter(cangkuListAdapter);
        llPl.setOnClickListener(this);
        llPx.setOnClickListener(this);
        llCk.setOnClickListener(this);
        pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Every choice updates the sort label, reorders paixlist or resets it, and then
                // re-filters. The checked id decides which comparator runs.
                switch (checkedId) {
                    case R.id.xiaos:
                        pxText.setText(getString(R.string.xiaos));
                        // The sort is in place and follows the current pinl/cangk filter only
                        // through the shaix call made afterwards.
                        Collections.sort(paixlist, new SortByXs());
                        break;
                    case R.id.kuc:
                        pxText.setText(getString(R.string.kuc));
                        Collections.sort(paixlist, new SortByKc());
                        break;
                    case R.id.mor:
                        // The list is not re-sorted here. paixlist just takes the mlist reference
                        // again.
                        paixlist = mlist;
                        pxText.setText(getString(R.string.mor));
                        break;
                    case R.id.jinh:
                        pxText.setText(getString(R.string.jinh));
                        Collections.sort(paixlist, new SortByJh());
                        break;
                }
                // The list is re-filtered from the newly ordered paixlist, and then the sort menu
                // is closed and its flag reset.
                shaix();
                pxList.setVisibility(View.INVISIBLE);
                ispxshow = false;
            }
        });
    }

    public void initData() {
        // This must run before the first query, because it sets sd and ed, which the text views
        // and presenter.kccxList read next.
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new KccxPresenter(this);
        // Three requests start here: the list rows, the CaiLei entries and the Cangku entries.
        // Their results arrive in bindData, bindCaiLeiData and bindCangKuData.
        presenter.kccxList(sd, ed);
        presenter.clList();
        presenter.cangkList();
        kccxListAdapter = new KccxListAdapter(null, this);
        kccxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        kccxRecycle.setAdapter(kccxListAdapter);
        // EmptyRecyclerView shows emptyView in place of the list when the adapter has no rows.
        kccxRecycle.setEmptyView(emptyView);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(KccxActivity.this);
        // showRyzDatePop and the ll_zdy_date click dim the window to 0.5, and these dismiss
        // listeners restore it to 1.0 however the popup closes.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(KccxActivity.this, 1.0f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(KccxActivity.this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(KccxActivity.this, 1.0f);
            }
        });
        // With outside touch enabled, a tap outside either popup dismisses it, and that tap still
        // runs the dismiss listener that undoes the dimming.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    private void initDateView() {
        llDate.setVisibility(View.VISIBLE);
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
        // 0x7F is 127 of 255, so the overlay's foreground is drawn at about half opacity. Without
        // a foreground drawable this step is skipped.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(0x7F);
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Every mode's check mark and date row are hidden first, so each case only has to
                // show its own.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        // initCurentDate runs before each case, so every mode switch discards
                        // earlier steps and starts again from the yyrq defaults. For zdy this
                        // means zdySd/zdyEd fall back to the rbb default.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.kccxList(rbbSd, rbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.kccxList(ybbSd, ybbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.kccxList(zbbSd, zbbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.kccxList(zdySd, zdyEd);
                        break;
                }
                // Any choice closes the mode menu and its dark overlay, keeping isBbGroupShow in
                // line with their visibility.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the check marks and date rows of all four modes. Callers then make exactly one mode
     * visible.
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
     * Rebuilds every mode's range and the counters from VariableClass.yyrq. sd/ed, and the rbb and
     * zdy ends, all take the picker's default date.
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
        // The week range is the first and last day of the week of the year that contains yyrq, and
        // the month range is built the same way from yyrq's month.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        // The week and month starts are replaced by the converted max query date, and the ends by
        // the converted yyrq, whenever DateUtils.compareDate returns true for that pair.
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
        // The first four characters of the possibly clamped start are used as the year in the
        // label, followed by the month counter and the suffix string.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The zdy defaults copy the rbb single day, so the custom start and end views both show
        // that one date.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * Seeds the shared popup with the current counters and day, sets it to the requested mode,
     * shows it at the bottom of kccxDra, and dims the window until the dismiss listener restores
     * it.
     */
    public void showRyzDatePop(int bbType, int nianxian, int yuefen, int zhouqi, String day) {
        customDatePickerRyzPopWindow.setCurrentTime(nianxian, yuefen, zhouqi, day);
        customDatePickerRyzPopWindow.setBbTy(bbType, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //弹出窗口位置
        customDatePickerRyzPopWindow.showAtLocation(kccxDra, Gravity.BOTTOM, 0, 0);
        //添加窗口时调暗背景
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Receives picker results on the main thread, so the views can be written here directly. Each
     * type updates its own mode's range and label, sets sd/ed, and re-queries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue messageEvent) {
        switch (messageEvent.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                // The custom result carries its start in objValue and its end in objValue2, and
                // both are stored as given.
                zdySd = String.valueOf(messageEvent.objValue);
                zdyEd = String.valueOf(messageEvent.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.kccxList(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                // The week result also carries its week number, month and year in objValue3 to
                // objValue5. The label uses the start's first four characters with that week
                // number.
                zbbSd = String.valueOf(messageEvent.objValue);
                zbbEd = String.valueOf(messageEvent.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(messageEvent.objValue).substring(0, 4) + "." + getStrings(R.string.di) + messageEvent.objValue3 + getStrings(R.string.zhou));
                // These casts unbox the values as Integer. Any other type in objValue3 to
                // objValue5 throws ClassCastException.
                currentWeek = (int) messageEvent.objValue3;
                currentMonth = (int) messageEvent.objValue4;
                currentYear = (int) messageEvent.objValue5;
                presenter.kccxList(zbbSd, zbbEd);
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(messageEvent.objValue);
                ybbEd = String.valueOf(messageEvent.objValue2);
                ybbDate.setText(String.valueOf(messageEvent.objValue).substring(0, 4) + "." + messageEvent.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) messageEvent.objValue3;
                currentMonth = (int) messageEvent.objValue4;
                currentYear = (int) messageEvent.objValue5;
                presenter.kccxList(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                // A day result is one date, so start and end are the same string. The year and
                // month counters are recomputed from that date.
                rbbSd = String.valueOf(messageEvent.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.kccxList(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
        }
    }

    /**
     * A null list is ignored and the previous rows and totals stay on screen.
     */
    public void bindData(List<KccxItemBean> list) {
        if (list != null) {
            mlist = list;
            paixlist = mlist;
            // The adapter gets the whole list, not sxList. The current pinl/cangk filter and the
            // sort only apply again when shaix runs.
            kccxListAdapter.setList(list);
            kccxListAdapter.notifyDataSetChanged();
            bindNum(list);
        }
    }

    /**
     * Sums the three per-row counts over the list and shows them. For example, rows whose 当前库存 is
     * 3, 0 and 12 give a kucun total of 15.
     */
    private void bindNum(List<KccxItemBean> list) {
        for (KccxItemBean kccxItemBean : list) {
            // Each count is parsed with Integer.valueOf. A non-numeric string throws
            // NumberFormatException, and a sum past Integer.MAX_VALUE wraps.
            jinhd = jinhd + Integer.valueOf(kccxItemBean.get本期进货数量());
            xiaosd = xiaosd + Integer.valueOf(kccxItemBean.get本期销售数量());
            kucj = kucj + Integer.valueOf(kccxItemBean.get当前库存());
        }
        jinhuo.setText(String.valueOf(jinhd));
        kucun.setText(String.valueOf(kucj));
        xiaoshou.setText(String.valueOf(xiaosd));
        jinhd = 0;
        xiaosd = 0;
        kucj = 0;
    }

    /**
     * Puts a placeholder entry at index 0 of the given list itself. It has the same name as pinl's
     * initial value and an empty code, so picking it sets the filter back to any category.
     */
    public void bindCaiLeiData(List<CaiLeiItemBean> data) {
        CaiLeiItemBean typeBean = new CaiLeiItemBean();
        typeBean.set菜类名称("\u9ed8\u8ba4");
        typeBean.set菜类代码("");
        data.add(0, typeBean);
        caiLeiListAdapter.setList(data);
        caiLeiListAdapter.notifyDataSetChanged();
    }

    /**
     * Puts a placeholder at index 0 in the same way. Its empty 代码 matches cangk's initial empty
     * value, which shaix reads as any code.
     */
    public void bindCangKuData(List<CangkuItemBean> data) {
        CangkuItemBean typeBean = new CangkuItemBean();
        typeBean.set名称("\u9ed8\u8ba4");
        typeBean.set代码("");
        data.add(0, typeBean);
        cangkuListAdapter.setList(data);
        cangkuListAdapter.notifyDataSetChanged();
    }

    private void initTopView() {
        // The activity is passed as the top bar's listener, so the back button arrives in onClick
        // as mLeftRl and finishes the screen.
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.kccx), this);
        kccxTop.initData(topBean);
        kccxTop.notifyDataSetChanged();
        kccxTop.hideHomePic();
    }

    /**
     * Starts or stops the pull-to-refresh spinner. The activity never calls it itself, so whatever
     * runs the query has to stop the spinner.
     */
    public void setRefresh(boolean isRefresh) {
        kccxSrl.setRefreshing(isRefresh);
    }

    /**
     * Keeps a row when its 菜类名称 matches pinl or pinl is the placeholder, and its 库码 matches cangk
     * or cangk is empty. The four branches are the four ways that condition can hold. With both
     * unset every row is kept. With pinl set and cangk empty only that category is kept.
     */
    public void shaix() {
        sxList.clear();
        // Before the first bindData there is nothing to filter, so the list is left as it is,
        // after sxList has been cleared.
        if (paixlist == null) {
            return;
        }
        for (KccxItemBean bean : paixlist) {
            if (bean.get菜类名称().equals(pinl) && bean.get库码().equals(cangk)) {
                sxList.add(bean);
            } else if (TextUtils.isEmpty(cangk) && pinl.equals("\u9ed8\u8ba4")) {
                sxList.add(bean);
            } else if (TextUtils.isEmpty(cangk) && bean.get菜类名称().equals(pinl)) {
                sxList.add(bean);
            } else if (pinl.equals("\u9ed8\u8ba4") && bean.get库码().equals(cangk)) {
                sxList.add(bean);
            }
        }
        kccxListAdapter.setList(sxList);
        kccxListAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a DatePickerDialog at the start or end of the current range, chosen by isStart. The
     * picked date is written into the given view and then re-read as the new range.
     */
    public void showTimePicker(final TextView textView, boolean isStart) {
        int yearSd;
        int monthSd;
        int dataSd;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        if (isStart) {
            // Strings shorter than the ten characters of yyyy.MM.dd are ignored and no dialog
            // opens, because the substrings below would fall outside them.
            if (sd.length() < 10) {
                return;
            }
            // The year is read from the first four characters, the month from the two characters
            // ending three from the end, and the day from the last two. In a ten-character string
            // these are indices 0–3, 5–6 and 8–9.
            yearSd = Integer.valueOf(sd.substring(0, 4));
            monthSd = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            dataSd = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10) {
                return;
            }
            yearSd = Integer.valueOf(ed.substring(0, 4));
            monthSd = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            dataSd = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        DatePickerDialog timePickerDialog = new DatePickerDialog(KccxActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int month, int day) {
                String fMonth = "0";
                String fDay = "0";
                // DatePicker months are zero-based, so one is added before formatting. For
                // example, index 4 becomes month 5 and then "05", and day 12 stays "12".
                month = month + 1;
                if (month < 10) {
                    fMonth = fMonth + month;
                } else {
                    fMonth = String.valueOf(month);
                }
                if (day < 10) {
                    fDay = fDay + day;
                } else {
                    fDay = String.valueOf(day);
                }
                textView.setText(i + "." + fMonth + "." + fDay);
                // Both ends are read back from the two text views, so picking one end keeps the
                // other end of the range shown when the picker opened.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                presenter.kccxList(sd, ed);
            }
        }, yearSd, monthSd - 1, dataSd);
        // DateUtils applies its own limits on the selectable dates before the dialog is shown.
        DateUtils.DatePickerSetMaxAndMin(timePickerDialog);
        timePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate. EventBus holds its subscribers
        // strongly, so without it the destroyed activity would keep receiving events.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        // This is read once per click and used by the backward steps to refuse or clamp ranges
        // that start before it.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.ll_pl:
                if (isplshow) {
                    plRc.setVisibility(View.INVISIBLE);
                    isplshow = false;
                } else {
                    plRc.setVisibility(View.VISIBLE);
                    isplshow = true;
                }
                break;
            case R.id.ll_syt:
                // The previous day is taken from the shown rbb label, not from rbbSd. If
                // compareDate with the max query date returns true, a toast is shown and nothing
                // changes.
                String syt = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), syt)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(syt));
                rbbSd = syt;
                rbbEd = syt;
                currentYear = DateUtils.getYear(syt);
                currentMonth = DateUtils.getMonth(syt);
                currentDay = syt;
                sd = rbbSd;
                ed = rbbEd;
                presenter.kccxList(sd, ed);
                break;
            case R.id.ll_xyt:
                // The next day is refused with a toast when compareDate returns true against
                // VariableClass.sceneSd. Otherwise it becomes the single-day range.
                String xyt = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(xyt, VariableClass.sceneSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(xyt));
                rbbSd = xyt;
                rbbEd = xyt;
                currentYear = DateUtils.getYear(xyt);
                currentMonth = DateUtils.getMonth(xyt);
                currentDay = xyt;
                sd = rbbSd;
                ed = rbbEd;
                presenter.kccxList(sd, ed);
                break;
            case R.id.ll_syz:
                // The current week start is tested before stepping, then the new start is clamped
                // to the max query date. The end is taken unclamped from the counters as they
                // stood before the step.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Stepping back from week 1 wraps to the last week of the previous year, whose
                // number comes from getMaxWeeksOfYear, for example 52 or 53.
                if (currentWeek == 1) {
                    currentYear = currentYear - 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.kccxList(zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // Forward stepping stops once the counter reaches the device's current week in the
                // device's current year. A refused step leaves sd/ed, the label and the query
                // unchanged.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Stepping past the year's last week wraps to week 1 of the next year. The range
                // was already computed from the counters as they stood before the step.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else currentWeek = currentWeek + 1;
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.kccxList(zbbSd, zbbEd);
                break;
            case R.id.ll_syy:
                // This works like the week step: the current start is tested, the new start is
                // clamped, and the end comes from the counters as they stood before the step.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 1 wraps to month 12 of the previous year, and the label is rebuilt from
                // the counters after the wrap.
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.kccxList(ybbSd, ybbEd);
                break;
            case R.id.ll_xyy:
                // Forward stepping stops at the device's current month in the device's current
                // year. A refused step leaves the range, the label and the query unchanged.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else currentMonth = currentMonth + 1;
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.kccxList(ybbSd, ybbEd);
                break;
            case R.id.rbb_date:
                // All three popups get the same counters and the current day. Only the type
                // decides which mode the popup opens in.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.dark_button:
                // Tapping the dark area closes the mode menu the same way choosing a mode does,
                // but no query is made.
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_zdy_date:
                // The custom popup opens at the current zdy start and end. Its result comes back
                // as a TYPE_RQXZ_ZDY event.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                //弹出窗口位置
                customDatePickerPopWindow.showAtLocation(kccxDra, Gravity.BOTTOM, 0, 0);
                //添加窗口时调暗背景
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.ll_bb_choose:
                // The menu and its overlay are shown and hidden together, and isBbGroupShow tracks
                // both.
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
            case R.id.ll_px:
                // The sort and list menus use INVISIBLE rather than GONE, so their space in the
                // layout stays reserved while they are hidden.
                if (ispxshow) {
                    pxList.setVisibility(View.INVISIBLE);
                    ispxshow = false;
                } else {
                    pxList.setVisibility(View.VISIBLE);
                    ispxshow = true;
                }
                break;
            case R.id.ll_ck:
                if (isckshow) {
                    ckRc.setVisibility(View.INVISIBLE);
                    isckshow = false;
                } else {
                    ckRc.setVisibility(View.VISIBLE);
                    isckshow = true;
                }
                break;

        }
    }

}
