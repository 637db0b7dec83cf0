/*
 * Shows notices for a chosen date range and lets the user switch between a custom range, a single
 * day, a week and a month, stepping each one with previous/next rows. The activity keeps one
 * start/end string pair per mode, plus week, month and year counters that the arrow rows step
 * from. The active pair is copied into sd/ed, which pull-to-refresh and the start/end date pickers
 * reuse. Every range change comes from onClick, the radio group listener, an EventBus message or
 * the DatePickerDialog callback, and each one ends in presenter.getNoticeList. bindData and
 * setRefresh are the public entry points for a fetched list and for the spinner state.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.AlertDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.NoticeListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.NoticeListBean;
import com.sydanex.jtyh.net.Entity.NoticeOnDayBean;
import com.sydanex.jtyh.presenter.workbench.NoticeListActivityPresenter;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.notice_top)
    CustomTopView noticeTop;
    @BindView(R.id.notice_srl)
    SwipeRefreshLayout noticeSrl;
    @BindView(R.id.notice_recycle)
    EmptyRecyclerView noticeRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    /**
     * Starts with a null list; bindData replaces its contents on every fetch.
     */
    NoticeListAdapter adapter;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    TimePickerDialog dialog;
    public NoticeListActivityPresenter presenter;
    /**
     * Per-mode ranges: rbb always holds a single day (start equals end), zbb a week range built
     * from week helpers, ybb a month range, and zdy whatever the zdy pop window last delivered.
     */
    String currentDay, rbbSd, rbbEd, zdySd, zdyEd, zbbSd, zbbEd, ybbSd, ybbEd;
    /**
     * Counters the week and month arrows step from; both kinds of arrow share currentYear, so
     * wrapping a week across a year boundary also moves the year the month arrows start from.
     */
    int currentWeek, currentMonth, currentYear;
    /**
     * 365 days in milliseconds: 365 × 24 × 3600 × 1000 = 31,536,000,000.
     */
    long oneYear = 31536000000L;
    boolean isBbGroupShow = false;
    /**
     * sd/ed are the range most recently requested; swipe refresh and showTimePicker read them, so
     * every branch that fetches also updates them.
     */
    public String sd = "";
    public String ed = "";
    /**
     * Static so the value set in jumpToCurrentPage reaches the new instance; bindData reads it
     * once and then clears it.
     */
    static NoticeOnDayBean mOnDayBean = null;

    /**
     * Assigned after startActivity, but the launch only runs later on the main thread, so the bean
     * is in place before the new instance's first bindData.
     */
    public static void jumpToCurrentPage(Context context, NoticeOnDayBean bean) {
        Intent intent = new Intent(context, NoticeListActivity.class);
        context.startActivity(intent);
        mOnDayBean = bean;
    }


    /**
     * The ButterKnife bind must come before initView, because initView touches the bound views;
     * the watermark is shown only when the global flag is the string "1".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without it the picker pop windows' date events
        // would not reach onMessageEvent.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initTopView();
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);

    }

    /**
     * Must follow initView: it fills sd/ed through initDate before showing them in the start/end
     * labels and fetching the first list.
     */
    private void initData() {
        initDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new NoticeListActivityPresenter(this);
        presenter.getNoticeList(sd, ed);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both pop windows dim the window to 0.5 when shown, so each dismiss listener restores
        // full brightness; dismissing by an outside touch goes through the same path.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(NoticeListActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(NoticeListActivity.this, 1f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * The refresh listener reads presenter and sd/ed only when a swipe happens, so it is safe to
     * set it here, before initData creates the presenter.
     */
    private void initView() {
        initDateView();
        noticeSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        noticeSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getNoticeList(sd, ed);
            }
        });
        // Sets the spinner's end offset to 24dp converted to pixels; for example, on a density-3
        // screen that is 72 px.
        noticeSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        adapter = new NoticeListAdapter(null, this);
        noticeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noticeRecycle.setAdapter(adapter);
        // EmptyRecyclerView swaps in emptyView when the list has no rows.
        noticeRecycle.setEmptyView(emptyView);
    }

    /**
     * Replaces the list, then, if the screen was opened for a specific notice, scrolls to the
     * first row with the same id. For ids [5, 8, 9] and a target id of 8, the loop stops at index
     * 1; if no id matches, index ends equal to the list size.
     */
    public void bindData(List<NoticeListBean> beanList) {
        if (adapter != null) {
            adapter.setList(beanList);
            adapter.notifyDataSetChanged();
        }
        if (mOnDayBean != null) {
            int index = 0;
            for (NoticeListBean bean : adapter.getList()) {
                if (bean.getId()==mOnDayBean.getId()) {
                    break;
                }
                index++;
            }
            noticeRecycle.scrollToPosition(index);
            ((LinearLayoutManager) noticeRecycle.getLayoutManager()).scrollToPositionWithOffset(index, 0);
            // Cleared so later refreshes and range changes do not jump back to that notice.
            mOnDayBean = null;
        }
    }


    /**
     * Fills the custom top bar with the gg title; its left area, mLeftRl, is handled in onClick.
     */
    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.gg), this);
        noticeTop.initData(bean);
        noticeTop.notifyDataSetChanged();
    }

    /**
     * limitDate is read once per click and bounds the backward steps for days, weeks and months.
     * The rbb/zbb/ybb label cases reach this method only through the listeners set in
     * initDateView.
     */
    @Override
    @OnClick({R.id.mLeftRl, R.id.start_data, R.id.end_data})
    public void onClick(View v) {
        String limitDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                NoticeListActivity.this.finish();
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH);
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;

            // Seeds the pop window with the current zdy pair; a new pair is stored only in the
            // TYPE_RQXZ_ZDY case of onMessageEvent.
            case R.id.ll_zdy_date:
                //自定义日期

                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;

            // Stepping back a week: if compareDate2 already holds between the limit date and the
            // current week start, the step is refused. Otherwise the new start is tested the same
            // way, and where the test holds it becomes the limit date itself, so a week crossing
            // the limit is cut off at that date.
            case R.id.ll_syz:
                //上一周
                if (DateUtils.compareDate2(DateUtils.convertToPoint(limitDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The range is computed from the counters before they change, so it describes the
                // week before currentWeek.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(limitDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(limitDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Wraps across years: from week 1 of 2024 the year becomes 2023 and the week
                // becomes getMaxWeeksOfYear(2023). The pre-decrement makes the maximum come from
                // the new year.
                if (currentWeek == 1) {
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(--currentYear);
                } else {
                    currentWeek -= 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getNoticeList(zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // Refuses only when the counter is at or past this week and the year is the
                // current one. With today in week 20 of 2024, currentWeek 20 in 2024 is refused,
                // but any week of 2023 may step forward.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // Forward wrap: past the last week of the year, the counter goes to week 1 of the
                // next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentWeek = 1;
                    currentYear++;
                } else {
                    currentWeek += 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getNoticeList(zbbSd, zbbEd);
                break;
            case R.id.ll_xyt:
                // The next day is derived from the label text, so the label must always hold a
                // date string that DateUtils can parse.
                String nextDate = DateUtils.getNextDay(rbbDate.getText().toString());
                // The upper bound is VariableClass.sceneEd instead of the limit date used by the
                // backward steps.
                if (DateUtils.compareDate(nextDate, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The label gets the StringUtils.getText form while rbbSd and rbbEd keep the raw
                // nextDate.
                rbbDate.setText(StringUtils.getText(nextDate));
                rbbSd = nextDate;
                rbbEd = nextDate;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getNoticeList(sd, ed);
                break;
            case R.id.ll_syt:
                //上一天
                String before = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(limitDate), before)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }

                rbbDate.setText(StringUtils.getText(before));
                rbbSd = before;
                rbbEd = before;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getNoticeList(sd, ed);
                break;

            case R.id.ll_syy:
                //上一月

                if (DateUtils.compareDate2(DateUtils.convertToPoint(limitDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(limitDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(limitDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);

                sd = ybbSd;
                ed = ybbEd;
                // January steps back to December of the previous year, e.g. 2024.1 becomes
                // 2023.12.
                if (currentMonth == 1) {
                    currentMonth = 12;
                    --currentYear;
                } else {
                    currentMonth += -1;
                }

                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getNoticeList(ybbSd, ybbEd);
                break;

            case R.id.ll_xyy:


                // Blocks going beyond the current month of the current year; earlier years may
                // always step forward.
                if ((currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear())) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;

                // December steps to January of the next year.
                if (currentMonth == 12) {
                    currentMonth = 1;
                    ++currentYear;
                } else {
                    currentMonth += 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getNoticeList(ybbSd, ybbEd);
                break;

            // isBbGroupShow tracks the group's visibility, so the dimming overlay is shown and
            // hidden together with it.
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
            // A tap on the overlay closes the chooser without changing the mode.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides every mode's check mark and row so that the radio listener can show exactly one
     * afterwards.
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
     * Sets the starting state: the zdy and rbb ranges and sd/ed come from
     * VariableClass.currentDate, while the counters, the week range and the month range come from
     * DateUtils' current date.
     */
    private void initDate() {
        sd = VariableClass.currentDate;
        ed = VariableClass.currentDate;
        zdySd = VariableClass.currentDate;
        zdyEd = VariableClass.currentDate;
        rbbSd = VariableClass.currentDate;
        rbbEd = VariableClass.currentDate;
        tvDateStart.setText(rbbSd);
        tvDateEnd.setText(rbbSd);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString());
        currentMonth = DateUtils.getCurrentMonth();
        currentYear = DateUtils.getCurrentYear();
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getCurrentYear(), DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getCurrentYear(), DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());

        rbbDate.setText(rbbSd);
        // The week label takes its number from getBeforeYyrq(0), while currentWeek above takes it
        // from getCurrentDateString.
        zbbDate.setText(DateUtils.getCurrentYear() + "." + getStrings(R.string.di) + DatetimeHelper.getWeekOfYear(DateUtils.getBeforeYyrq(0)) + getStrings(R.string.zhou));
        ybbDate.setText(DateUtils.getCurrentYear() + "." + DateUtils.getCurrentMonth() + getStrings(R.string.yue));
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

        // 127 out of 255 makes the overlay's foreground about half opaque; the null check skips
        // layouts without a foreground drawable.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }

        // Each selection hides all modes, shows the chosen one, copies that mode's stored pair
        // into sd/ed, fetches, and then closes the chooser. A mode therefore resumes the range it
        // last held.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                switch (checkedId) {
                    case R.id.zdy_radio:
                        //自定义
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getNoticeList(zdySd, zdyEd);
                        break;
                    case R.id.rbb_radio:
                        //日报表
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getNoticeList(rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        //周报表
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getNoticeList(zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        //月报表
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getNoticeList(ybbSd, ybbEd);
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }

        });
    }


    /**
     * The type picks day, week or month mode in the pop window; dimming to 0.5 is undone by the
     * dismiss listener set in initData.
     */
    public void showRyzDatePop(int type) {
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(NoticeListActivity.this, 0.5f);
    }

    /**
     * Runs on the main thread, so it may touch views directly. objValue and objValue2 are turned
     * into strings; objValue3 to objValue5 are cast to int, so the sender must box them as Integer
     * or the cast throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        switch (value.type) {
            //自定义日期
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(value.objValue);
                zdyEd = String.valueOf(value.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getNoticeList(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            //日报表
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(value.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                presenter.getNoticeList(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            //月报表
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(value.objValue);
                ybbEd = String.valueOf(value.objValue2);
                // The year prefix is the first four characters of the start, e.g. "2024.05.01"
                // gives "2024"; a start shorter than four characters would throw.
                ybbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + value.objValue4 + getStrings(R.string.yue));
                // A month pick also resets the week counter, so the week arrows continue from the
                // week the event carries.
                currentWeek = (int) value.objValue3;
                currentMonth = (int) value.objValue4;
                currentYear = (int) value.objValue5;
                presenter.getNoticeList(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            //周报表
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(value.objValue);
                zbbEd = String.valueOf(value.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + getStrings(R.string.di) + value.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) value.objValue3;
                currentMonth = (int) value.objValue4;
                currentYear = (int) value.objValue5;
                presenter.getNoticeList(zbbSd, zbbEd);
                break;
        }
    }

    /**
     * Expects sd/ed as "yyyy.MM.dd" and returns silently if the string is shorter than 10
     * characters. For "2024.03.07", year is 2024, month comes from substring(5, 7) = 3, and day
     * from substring(8, 10) = 7; the dialog gets month 2 because its months count from zero.
     */
    public void showTimePicker(TextView textView, boolean isStart) {
        int year;
        int month;
        int day;
        if (isStart) {
            if (sd.length() < 10) {
                return;
            }
            year = Integer.valueOf(sd.substring(0, 4));
            month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10) {
                return;
            }
            year = Integer.valueOf(ed.substring(0, 4));
            month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String month;
                String dayString;
                // monthOfYear counts from zero, so add 1, then pad: March the 7th gives "03" and
                // "07", which restores the "yyyy.MM.dd" shape that the parsing above depends on.
                int actualMonth = monthOfYear + 1;
                month = actualMonth < 10 ? "0" + actualMonth : actualMonth + "";
                dayString = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                textView.setText(year + "." + month + "." + dayString);
                // Both labels are re-read, so sd/ed become the picker pair whichever mode set them
                // before.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                presenter.getNoticeList(sd, ed);
            }
        }, year, month - 1, day);
        // DateUtils adjusts the dialog before it is shown.
        DateUtils.ggSetMaxAndMin(dialog);
        dialog.show();
    }

    /**
     * Shows or hides the swipe spinner; a manual swipe turns it on by itself, so something must
     * call this with false to stop it.
     */
    public void setRefresh(boolean isOpen) {
        noticeSrl.setRefreshing(isOpen);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that events are no longer delivered to a destroyed instance.
        EventBus.getDefault().unregister(this);
    }

}
