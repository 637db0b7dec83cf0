/*
 * An Android screen that lists statistics for a date range, either grouped (mtype "0") or per
 * person (mtype "1"), and shows three totals above the list. The active range lives in sd and ed.
 * Every user action rewrites them and calls presenter.getStxx(mtype, sd, ed): the mode radios, the
 * report-type group (custom, day, week, month), the previous and next arrows, the two date labels
 * and the picker results that arrive over EventBus. Each report type also remembers its own start
 * and end pair. A year, month, week and day cursor drives the step arrows and seeds the pickers.
 * bindData and bindGrData receive a result list, fill the totals and install the matching adapter.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.StxxGeRListAdapter;
import com.sydanex.jtyh.adapter.StxxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.StxxGrItemBean;
import com.sydanex.jtyh.net.Entity.StxxItemBean;
import com.sydanex.jtyh.presenter.workbench.StxxPresenter;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick serves every clickable view that registers this activity as its listener,
 * dispatching on the view id.
 */
public class StxxActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.stxx_top)
    CustomTopView stxxTop;
    @BindView(R.id.stxx_srl)
    SwipeRefreshLayout stxxSrl;
    @BindView(R.id.stxx_recycle)
    EmptyRecyclerView stxxRecycle;

    /**
     * Created in initdata, which runs after initView has attached listeners that call it; those
     * listeners fire only on later user events.
     */
    public StxxPresenter presenter;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.zbxm)
    TextView zbxm;
    /**
     * Two adapters exist, one per mode; each bind method sets its own adapter on the RecyclerView,
     * so the list switches when the mode changes.
     */
    StxxListAdapter stxxListAdapter;
    StxxGeRListAdapter stxxGrListAdapter;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    /**
     * The range of the latest request, in the dotted yyyy.MM.dd form that showTimePicker parses.
     * Both start empty and initCurentDate fills them before the first request; pull-to-refresh and
     * mode switches reuse them unchanged.
     */
    public String sd = "", ed = "";
    /**
     * Scratch totals for a bind call; they are zeroed again right after the labels are written.
     */
    int tableFee = 0;
    String currentDay;
    /**
     * Cursor that the previous and next arrows move and the day, week and month pickers open at;
     * it is rebuilt from VariableClass.yyrq by initCurentDate.
     */
    int currentYear;
    int currentMonth;
    int currentWeek;

    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.rbb_date)
    TextView rbbDate;

    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * True while the report-type radio group and its dark overlay are visible; ll_bb_choose
     * toggles it, and a selection or the dark button clears it.
     */
    boolean isBbGroupShow;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    /**
     * Each report type keeps its own range, so choosing a type copies its pair into sd and ed
     * instead of reusing the previous type's dates.
     */
    String zdySd, zdyEd;
    String rbbSd, rbbEd;
    String zbbSd, zbbEd;
    String ybbSd, ybbEd;
    int itemCount;
    int visitCount;
    @BindView(R.id.zub_radio)
    RadioButton zubRadio;
    /**
     * "0" while zub_radio is checked and "1" for ger_radio; passed as the first argument of every
     * query.
     */
    public String mtype = "0";
    @BindView(R.id.ger_radio)
    RadioButton gerRadio;
    @BindView(R.id.ren_c)
    TextView renc;
    @BindView(R.id.zu_b)
    TextView zuB;
    @BindView(R.id.tai_f)
    TextView taif;

    /**
     * Starts this screen from any Context; no extras are passed, so all state comes from the
     * static values read in initCurentDate.
     */
    public static void jumpToCurrentPage(Context mContext) {
        mContext.startActivity(new Intent(mContext, StxxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stxx_layout);
        // Views must be bound before initView and initdata run, because both set listeners and
        // texts on them.
        ButterKnife.bind(this);
        initView();
        initdata();
        // Registered only after initdata has created the presenter, because picker events handled
        // in onMessageEvent call it; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initTopView();
        // The watermark is drawn only when the application-wide flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Adds this screen to the application's activity list.
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        initDateView();
        stxxSrl.setColorSchemeColors(
                getResources().getColor(R.color.color_FF4B65)
        );
        // 为SwipeRefreshLayout设置下拉监听
        stxxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A pull repeats the current query with unchanged mode and range; setrefresh is the
            // public way to stop the spinner afterwards.
            @Override
            public void onRefresh() {
                presenter.getStxx(mtype, sd, ed);
            }
        });
        //下拉时候修改SwipeRefreshLayout加载的位置和大小
        stxxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        //初始化RecyclerView
        stxxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changing the mode re-queries the same range and relabels the first column header
                // to match the grouping.
                switch (checkedId) {
                    case R.id.zub_radio:
                        mtype = "0";
                        presenter.getStxx(mtype, sd, ed);
                        zbxm.setText(getStrings(R.string.zub));
                        break;
                    case R.id.ger_radio:
                        mtype = "1";
                        presenter.getStxx(mtype, sd, ed);
                        zbxm.setText(getStrings(R.string.name));
                        break;
                }
            }
        });

        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
    }

    public void initdata() {
        // Must run first: it sets sd and ed, which the labels and the first request below read.
        initCurentDate();

        startData.setText(sd);
        endData.setText(ed);
        presenter = new StxxPresenter(StxxActivity.this);
        presenter.getStxx(mtype, sd, ed);
        // The adapters start with a null list; the bind methods give them data through setList.
        stxxListAdapter = new StxxListAdapter(null, this);
        stxxGrListAdapter = new StxxGeRListAdapter(null, StxxActivity.this);
        stxxRecycle.setEmptyView(emptyView);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Showing either popup dims the window to 0.5 (see showRyzDatePop and onClick); these
        // listeners restore full brightness whenever the popup closes, including by an outside
        // touch.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(StxxActivity.this, 1f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(StxxActivity.this, 1f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Fills the grouped-mode list. Row count, summed visits and summed fees go to the three
     * labels; for example two rows with fees 30 and 50 and counts 2 and 3 show 2, 5 and 80.
     */
    public void bindData(ArrayList<StxxItemBean> list) {
        itemCount = list.size();
        for (StxxItemBean bean : list) {
            tableFee += bean.get台费();
            visitCount += bean.get次数();
        }
        zuB.setText(String.valueOf(itemCount));
        renc.setText(String.valueOf(visitCount));
        taif.setText(String.valueOf(tableFee));
        // The totals are fields, so without this reset the next result would be added onto this
        // one.
        tableFee = 0;
        visitCount = 0;
        itemCount = 0;
        stxxListAdapter.setList(list);
        // The adapter is set on every call because the per-person adapter may currently be
        // attached.
        stxxRecycle.setAdapter(stxxListAdapter);
        stxxListAdapter.notifyDataSetChanged();
    }

    /**
     * Same totals as bindData but for the per-person list. setAdapter attaches its adapter, which
     * makes the RecyclerView rebind every row, so no separate notify call is made here.
     */
    public void bindGrData(List<StxxGrItemBean> list) {
        itemCount = list.size();
        for (StxxGrItemBean bean : list) {
            tableFee += bean.get台费();
            visitCount += bean.get次数();
        }
        zuB.setText(String.valueOf(itemCount));
        renc.setText(String.valueOf(visitCount));
        taif.setText(String.valueOf(tableFee));
        tableFee = 0;
        visitCount = 0;
        itemCount = 0;
        stxxGrListAdapter.setList(list);
        stxxRecycle.setAdapter(stxxGrListAdapter);
    }

    private void initTopView() {
        // Passing the activity in the bean gives the title bar a reference to this screen.
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.stxx), StxxActivity.this);
        stxxTop.initData(bean);
        stxxTop.notifyDataSetChanged();
        // Hides the home icon in the title bar.
        stxxTop.hideHomePic();
    }

    //初始化选择日报月报周报页面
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
        // Half-transparent foreground (0x7F of 255) for the overlay behind the report-type group,
        // applied only when the layout defines a foreground.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(0x7F);
        }
        // Choosing a report type hides every marker and panel, then shows the chosen one. Each
        // case calls initCurentDate first, so every type's range returns to its default and any
        // stepped or picked dates are discarded. Only the chosen type's default pair is copied
        // into sd and ed before the query.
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
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getStxx(mtype, zdySd, zdyEd);
                        break;
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getStxx(mtype, rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getStxx(mtype, zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getStxx(mtype, ybbSd, ybbEd);
                        break;
                    default:
                        break;
                }
                // Any selection, including an unknown id, closes the group and its overlay.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    //初始化全部checkbox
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

    //初始化现在的时间状态
    private void initCurentDate() {
        //默认title日期

        sd = VariableClass.newDatePickerDeafaultDate;
        // Every type's ranges and the cursor below are derived from VariableClass.yyrq and the
        // static default date, not from the device clock.
        ed = VariableClass.newDatePickerDeafaultDate;

        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        // currentDay is taken from DateUtils.getCurrentYearMonthDay with offset -1 relative to
        // yyrq.
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

        //设置打开每一项的初始标准时间
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        // The week and month ranges are the ones that contain yyrq, computed from its year with
        // its week number or month.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));

        // Keeps the week and month ranges between NimApplication.getMaxQueryDate() and yyrq. When
        // DateUtils.compareDate returns true for the pair as written, each start is replaced by
        // the converted max query date and each end by the converted yyrq.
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
        // Month and week labels take the year from the first four characters of the range start
        // and the number from the cursor, so the start must be at least four characters long.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // The custom range begins as the single default day, the same day as the day report.
        zdySd = rbbSd;
        zdyEd = rbbEd;

        tvDateStart.setText(zdySd);
        // Both custom labels show that same day, since zdyEd equals rbbSd here.
        tvDateEnd.setText(rbbSd);
    }

    //调用选择时间控件   type = 0 日 1 周 2 月
    public void showRyzDatePop(int type, int year, int month, int week, String mDay) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, mDay);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    //事件处理：32 自定义，33 日报，34 月报，35 周报
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue bean) {
        switch (bean.type) {

            // Day pick: objValue is the single day, so start and end are equal; the cursor week is
            // not changed here.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(bean.objValue);
                rbbEd = String.valueOf(rbbSd);
                rbbDate.setText(rbbSd);
                //更新基准日期
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getStxx(mtype, rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:

                // Week pick: objValue and objValue2 are the range ends.
                zbbSd = String.valueOf(bean.objValue);
                zbbEd = String.valueOf(bean.objValue2);

                sd = zbbSd;
                ed = zbbEd;

                zbbDate.setText(String.valueOf(bean.objValue).substring(0, 4) + "." + getStrings(R.string.di) + bean.objValue3 + getStrings(R.string.zhou));
                //更新基准日期
                currentWeek = (Integer) bean.objValue3;
                currentMonth = (Integer) bean.objValue4;
                currentYear = (Integer) bean.objValue5;


                presenter.getStxx(mtype, zbbSd, zbbEd);
                break;
            case EventBusValue.TYPE_RQXZ_Y:

                ybbSd = String.valueOf(bean.objValue);
                ybbEd = String.valueOf(bean.objValue2);


                // Month pick: the label uses the first four characters of the start and objValue4
                // as the month.
                ybbDate.setText(String.valueOf(bean.objValue).substring(0, 4) + "." + bean.objValue4 + getStrings(R.string.yue));
                //更新基准日期
                currentWeek = (Integer) bean.objValue3;
                currentMonth = (Integer) bean.objValue4;
                currentYear = (Integer) bean.objValue5;

                presenter.getStxx(mtype, ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_ZDY:

                // Custom pick: objValue and objValue2 give the start and end; the cursor is left
                // as it was.
                zdySd = String.valueOf(bean.objValue);
                zdyEd = String.valueOf(bean.objValue2);


                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getStxx(mtype, zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
        }
    }

    //选择开始或结束日期，日期格式为 yyyy.MM.dd
    public void showTimePicker(final TextView textView, boolean isStartData) {
        int month, year, day;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        if (isStartData) {
            // The value must hold at least ten characters, or the method returns without opening a
            // dialog. In a ten-character yyyy.MM.dd value, indices 0-3 hold the year, 5-6 the
            // month and 8-9 the day, because the month and day are cut from the end of the string.
            if (sd.length() < 10) return;
            year = Integer.valueOf(sd.substring(0, 4));
            month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10) return;
            year = Integer.valueOf(ed.substring(0, 4));
            month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }

        // DatePickerDialog counts months from zero, so the parsed month is passed in minus one.
        DatePickerDialog datePickerDialog = new DatePickerDialog(StxxActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            //HOLO_LIGHT
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String monthPrx;
                String dayPrx;
                // onDateSet also gives a zero-based month, so one is added back. Both fields are
                // zero-padded to two digits: a month argument of 3 prints "04" and day 7 prints
                // "07", keeping the ten-character form that the length check above needs.
                if (month + 1 < 10) {
                    monthPrx = "0";
                } else {
                    monthPrx = "";
                }
                if (dayOfMonth < 10) {
                    dayPrx = "0";
                } else {
                    dayPrx = "";
                }
                // Only the label that was tapped is rewritten.
                textView.setText(year + "." + monthPrx + (month + 1) + "." + dayPrx + dayOfMonth);
                // Both bounds are reread from the two labels, so picking one date keeps the other
                // end of the range displayed when the picker opened.
                sd = startData.getText().toString();
                ed = endData.getText().toString();

                presenter.getStxx(mtype, sd, ed);
            }
        }, year, month - 1, day);

        // DateUtils adjusts the dialog before it is shown.
        DateUtils.DatePickerSetKqqdMaxAndMin(datePickerDialog);

        datePickerDialog.show();
    }

    /**
     * Starts or stops the pull-to-refresh spinner; it does nothing while the view is unbound.
     */
    public void setrefresh(boolean ref) {
        if (stxxSrl != null) {
            stxxSrl.setRefreshing(ref);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer holds this activity or
        // delivers events to it after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        String dateStartQina;
        // Read once per click and used by the backward-step checks below.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.rbb_date:
                // The day, week and month pickers all open at the current cursor and differ only
                // in type.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_zdy_date:
                // The custom popup is seeded with the remembered custom range; its answer arrives
                // as a TYPE_RQXZ_ZDY event.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.ll_bb_choose:
                // Toggles the report-type group together with its dark overlay.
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
            // Tapping the overlay closes the group without changing the selection.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_syt:
                // Previous day is computed from the day label's text. If compareDate returns true
                // for the max query date against that day, a toast is shown and nothing changes.
                // Otherwise the day range, cursor and sd/ed all move to that day before querying.
                dateStartQina = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), dateStartQina)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(dateStartQina));
                rbbSd = dateStartQina;
                rbbEd = dateStartQina;
                currentYear = DateUtils.getYear(dateStartQina);
                currentMonth = DateUtils.getMonth(dateStartQina);
                currentDay = dateStartQina;


                sd = rbbSd;
                ed = rbbEd;
                presenter.getStxx(mtype, sd, ed);
                break;
            case R.id.ll_xyt:
                // Next day is checked against VariableClass.sceneSd rather than the max query
                // date.
                dateStartQina = DateUtils.getNextDay(rbbDate.getText().toString());

                if (DateUtils.compareDate(dateStartQina, VariableClass.sceneSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(dateStartQina));
                rbbSd = dateStartQina;
                rbbEd = dateStartQina;
                currentYear = DateUtils.getYear(dateStartQina);
                currentMonth = DateUtils.getMonth(dateStartQina);
                currentDay = dateStartQina;


                sd = rbbSd;
                ed = rbbEd;
                presenter.getStxx(mtype, sd, ed);
                break;
            case R.id.ll_syz:
                // The current week start is checked before stepping, and the new start is clamped
                // again to the max query date after stepping.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new range is computed from the cursor before the cursor moves, so these
                // calls must stay above the decrement.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);


                sd = zbbSd;
                ed = zbbEd;

                // Week 1 wraps to the last week of the previous year: year Y, week 1 becomes year
                // Y-1, week getMaxWeeksOfYear(Y-1).
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek--;
                }
                // Unlike initCurentDate, the label here takes its year from the cursor, not from
                // the range string.
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

                presenter.getStxx(mtype, zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:

                // Forward steps stop once the cursor reaches today's week in today's year, with
                // today coming from DateUtils rather than yyrq; a cursor in an earlier year can
                // still move forward.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())
                        && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Stepping past the last week of the year wraps to week 1 of the next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getStxx(mtype, zbbSd, zbbEd);
                break;
            case R.id.ll_syy:
                // The previous-month step follows the same order as the previous-week step: check,
                // compute from the unmoved cursor, clamp the start, then move the cursor.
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

                // January wraps to December of the previous year.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));

                presenter.getStxx(mtype, ybbSd, ybbEd);
                break;
            case R.id.ll_xyy:

                // Forward month steps stop once the cursor reaches today's month in today's year.
                if (currentMonth >= DateUtils.getCurrentMonth()
                        && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // December wraps to January of the next year.
                if (currentMonth == 12) {
                    currentYear++;
                    currentMonth = 1;
                } else {
                    currentMonth++;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));

                presenter.getStxx(mtype, ybbSd, ybbEd);
                break;
        }
    }
}
