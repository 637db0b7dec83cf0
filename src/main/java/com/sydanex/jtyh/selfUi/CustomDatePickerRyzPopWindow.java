/*
 * Shows a popup with year, month, day and week wheels so the user can pick a day, a week or a
 * month, then posts the resulting start and end dates on the default EventBus. Callers set the
 * base year, month, week and day with setCurrentTime and then call setBbTy, which shows the wheels
 * for the chosen type, fills them through refreshData and computes the first range; initView reads
 * those base fields, so the order matters. Each wheel listener rewrites the shared year, month,
 * day, week, startDate and endDate fields and the result text, and the month and week listeners
 * also clamp the range between maxQueryDate and the business date in VariableClass.yyrq.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ArrayWheelAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义日期选择
 *
 */
public class CustomDatePickerRyzPopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Context used for inflating the layout, reading the transparent color and looking up the year
     * suffix string in getPositionFromYear.
     */
    Context mContext;
    View view;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.title_choose_date)
    TextView titleChooseDate;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;

    /*     *************常量***********/
    public static final int TYPE_DAY = 0;
    /**
     * Values for bbTy, together with TYPE_DAY above; the type decides which wheels initView shows,
     * how listeners build the range and which event type onClick posts.
     */
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;

    @BindView(R.id.year_wheel)
    WheelView yearWheel;
    @BindView(R.id.month_wheel)
    WheelView monthWheel;
    @BindView(R.id.day_wheel)
    WheelView dayWheel;
    @BindView(R.id.week_wheel)
    WheelView weekWheel;

    /**
     * Day of month for day-type dates; set from getCurrentDAY in initView and from the chosen or
     * last day entry in listeners, and read by refreshData when it builds the current-year week
     * list.
     */
    int day;


    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    ArrayWheelAdapter monthAdapter;
    ArrayWheelAdapter yearAdapter;
    ArrayWheelAdapter dayAdapter;
    ArrayWheelAdapter weekAdapter;
    List<String> yearData;
    List<String> monthData;
    List<String> dayData;
    List<String> weekData;
    /**
     * One of the TYPE constants, set only through setBbTy.
     */
    private int bbTy;
    /**
     * Range shown in tvChooseDate and posted on confirm; the day-type listeners build it as
     * year.month.day without zero padding, e.g. 2024.3.5.
     */
    String startDate;
    String endDate;


    int year;
    String yearS;
    String monthS;
    String dayS;
    String weekS;
    String currentDay;
    /**
     * Passed unchanged to DateUtils.getCurrentDAY; stays -1 until setBbTy assigns it.
     */
    public int qyt = -1;

    /**
     * Earliest date of the query window, computed in refreshData and read by the month and week
     * listeners when they clamp the start date.
     */
    String maxQueryDate;
    /**
     * Month of maxQueryDate; when the selected month equals it, the day list starts at
     * maxQueryDate's day instead of the 1st.
     */
    int maxQueryDateMonth;
    int month;
    int week;

    /**
     * Only inflates and binds the layout; the wheels stay empty and have no listeners until
     * setBbTy runs.
     */
    public CustomDatePickerRyzPopWindow(Context context) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.custom_date_picker_ryz_pop_layout, null);
        setContentView(view);

        // Binding must follow inflation because every @BindView field is looked up in this view;
        // before this call all of them are null.
        ButterKnife.bind(this, view);

    }


    //设置当前内容类型
    public void setBbTy(int bbTy, int qyt) {
        // initView fills the wheels and installs listeners, then initData writes the first range;
        // calling setBbTy again rebuilds every adapter and replaces every listener.
        this.bbTy = bbTy;
        this.qyt = qyt;
        initView();
        initData();

    }

    private void initData() {
        // This local shadows the field, so the first range is clamped against the value from
        // NimApplication rather than the one refreshData computes.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        if (bbTy == TYPE_DAY) {
            // Day type: start and end are the same date taken from currentDay with offset 0, so
            // the text reads as that date twice joined by a dash.
            String currentYearMonthDay = DateUtils.getCurrentYearMonthDay(0, DateUtils.toHengMode(currentDay));
            tvChooseDate.setText(currentYearMonthDay + "-" + currentYearMonthDay);
            startDate = DateUtils.getCurrentYearMonthDay(0, DateUtils.toHengMode(currentDay));
            endDate = DateUtils.getCurrentYearMonthDay(0, DateUtils.toHengMode(currentDay));
        } else {
            if (bbTy == TYPE_WEEK) {

                startDate = DatetimeHelper.getFirstDayOfWeek(year, week);
                endDate = DatetimeHelper.getLastDayOfWeek(year, week);
            } else if (bbTy == TYPE_MONTH) {

                startDate = DatetimeHelper.getFirstDayOfMonth(year, month);
                endDate = DatetimeHelper.getLastDayOfMonth(year, month);

            }
            // Following the listeners' comments, these two checks keep the start no earlier than
            // maxQueryDate and the end no later than the business date; a month that begins before
            // the window therefore starts at maxQueryDate.
            if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), startDate)) {
                startDate = DateUtils.convertToPoint(maxQueryDate);
            }
            if (DateUtils.compareDate(endDate, DateUtils.convertToPoint(VariableClass.yyrq))) {
                endDate = DateUtils.convertToPoint(VariableClass.yyrq);
            }
            tvChooseDate.setText(startDate + "-" + endDate);
        }
    }

    //初始化当前系统时间
    public void setCurrentTime(int year, int month, int week, String currentDay) {
        // Only stores the values; it must run before setBbTy, because initView and initData read
        // them immediately.
        this.year = year;
        this.month = month;
        this.week = week;
        this.currentDay = currentDay;

    }

    private void refreshData() {
        dayData = new ArrayList<>();
        monthData = new ArrayList<>();
        yearData = new ArrayList<>();
        weekData = new ArrayList<>();

        // The offset passed is maxHistoryDays minus one, so 30 history days give an offset of 29,
        // counting the business date itself as one of the days.
        maxQueryDate = DateUtils.getSpecifiedDayBefore(VariableClass.yyrq, NimApplication.getUserInfo().getMaxHistoryDays() - 1);
        //营业日当前年
        int yyYear = DateUtils.getYearHengG(VariableClass.yyrq);
        //营业日当前月
        int yyMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        //判断年数据的添加
        if (DateUtils.getYearHengG(maxQueryDate) < yyYear) {
            // Two years are offered when the window reaches into the year before the business
            // year, one year otherwise.
            yearData = DatetimeHelper.yearSelector3(2);
        } else {
            yearData = DatetimeHelper.yearSelector3(1);
        }
        maxQueryDateMonth=DateUtils.getMonthHengG(maxQueryDate);

        //判断月数据的添加
        if (DateUtils.getYearHengG(maxQueryDate) < yyYear) {

            // For a window that crosses a year boundary, an earlier selected year lists months
            // from maxQueryDate's month to 12 and weeks from maxQueryDate's week to that year's
            // last week; the business year lists months through monthSelector and weeks through
            // getWeeksDate.
            if (year < yyYear) {
                monthData = DatetimeHelper.monthSelector3(DateUtils.getMonthHengG(maxQueryDate), 12);
                weekData = DatetimeHelper.getWeeksData2(DatetimeHelper.getWeekOfYear(maxQueryDate), DatetimeHelper.getMaxWeeksOfYear(year));


            } else {
                monthData = DatetimeHelper.monthSelector(DateUtils.getMonthHengG(VariableClass.yyrq));

                // The date string is built from the fields without padding, e.g. "2024-3-5", so
                // day must already be set before refreshData runs.
                weekData = DatetimeHelper.getWeeksDate(DatetimeHelper.getWeekOfYear(year + "-" + month + "-" + day));
            }
        } else {

            // When the whole window lies in one year, months and weeks both run from maxQueryDate
            // to the business date.
            monthData = DatetimeHelper.monthSelector3(DateUtils.getMonthHengG(maxQueryDate), DateUtils.getMonthHengG(VariableClass.yyrq));

            weekData = DatetimeHelper.getWeeksData2(DatetimeHelper.getWeekOfYear(maxQueryDate), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));

        }

        // Despite the yy prefix this is the day of maxQueryDate; it becomes the first listed day
        // when the selected month is maxQueryDate's month.
        int yyDay = DateUtils.getDayHengG(maxQueryDate);
        //判断日数据的添加
        if (DateUtils.getYearHengG(maxQueryDate) < yyYear) {
            // Day list rules: in maxQueryDate's month the list starts at its day, in the business
            // month it ends at the business day, in a same-year window where both months coincide
            // it is bounded on both ends, and any other month gets its full day list.
            if (year == DateUtils.getYearHengG(maxQueryDate)) {
                if (month == maxQueryDateMonth) {
                    dayData = DatetimeHelper.daySelector3(yyDay, year, month);
                } else {
                    dayData = DatetimeHelper.daySelector(year, month);
                }
            } else {
                if (month == yyMonth) {

                    dayData = DatetimeHelper.daySelector(year, month, DateUtils.getDayHengG(VariableClass.yyrq));
                } else {
                    dayData = DatetimeHelper.daySelector(year, month);
                }
            }
        } else {
            if (month == yyMonth) {
                if (month == maxQueryDateMonth) {
                    dayData = DatetimeHelper.daySelector3(yyDay, year, month, DateUtils.getDayHengG(VariableClass.yyrq));
                } else {
                    dayData = DatetimeHelper.daySelector(year, month, DateUtils.getDayHengG(VariableClass.yyrq));
                }
            } else if (month == maxQueryDateMonth) {
                dayData = DatetimeHelper.daySelector3(yyDay, year, month);
            } else {
                dayData = DatetimeHelper.daySelector(year, month);
            }
        }

    }


    private void initView() {

        // The year wheel is never hidden; day type adds month and day, week type adds only the
        // week wheel, month type adds only the month wheel.
        if (bbTy == TYPE_DAY) {


            monthWheel.setVisibility(View.VISIBLE);
            dayWheel.setVisibility(View.VISIBLE);
            weekWheel.setVisibility(View.GONE);


        } else if (bbTy == TYPE_WEEK) {

            monthWheel.setVisibility(View.GONE);
            dayWheel.setVisibility(View.GONE);
            weekWheel.setVisibility(View.VISIBLE);


        } else if (bbTy == TYPE_MONTH) {
            dayWheel.setVisibility(View.GONE);
            weekWheel.setVisibility(View.GONE);
            monthWheel.setVisibility(View.VISIBLE);

        }


        // Transparent background, full screen width and a fixed height of 450dp converted to
        // pixels.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(Utils.dip2px(mContext, 450));


        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);
        weekWheel.setCyclic(false);
        // day must be set here, before refreshData, because the current-year week branch builds a
        // date string from it.
        day = DateUtils.getCurrentDAY(qyt, DateUtils.toHengMode(currentDay));



        // Lists are rebuilt before adapters are attached so the wheels show entries limited to the
        // query window.
        refreshData();

        //年
        yearWheel.setCurrentItem(getPositionFromYear(String.valueOf(year)));
        //月
        monthWheel.setCurrentItem(month - 1);
        //日
        dayWheel.setCurrentItem(DateUtils.getCurrentDAY(qyt, DateUtils.toHengMode(currentDay)) - 1);
        //周
        weekWheel.setCurrentItem(week - 1);


        //年
        yearAdapter = new ArrayWheelAdapter(yearData);

        //月
        monthAdapter = new ArrayWheelAdapter(monthData);

        //日
        dayAdapter = new ArrayWheelAdapter(dayData);
        //周
        weekAdapter = new ArrayWheelAdapter(weekData);
        // The wheels get fresh adapter instances; the adapter fields built just above are
        // reassigned whenever a listener rebuilds a wheel.
        yearWheel.setAdapter(new ArrayWheelAdapter(yearData));
        monthWheel.setAdapter(new ArrayWheelAdapter(monthData));
        dayWheel.setAdapter(new ArrayWheelAdapter(dayData));
        weekWheel.setAdapter(new ArrayWheelAdapter(weekData));

        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                //更新月份
                yearS = yearData.get(index);
                // Year labels end with one suffix character, the same nian string
                // getPositionFromYear appends, so dropping the last character leaves the number.
                year = Integer.valueOf(yearS.substring(0, yearS.length() - 1));
                if (year == DateUtils.getYearHengG(VariableClass.yyrq)) {
                    // This list only decides the new month, its last entry; refreshData then
                    // rebuilds monthData for the window, and that rebuilt list is what the month
                    // wheel shows.
                    monthData = DatetimeHelper.monthSelector(DateUtils.getMonthHengG(VariableClass.yyrq));
                } else {
                    monthData = DatetimeHelper.monthSelector();
                }
                monthS = monthData.get(monthData.size() - 1);
                month = Integer.valueOf(monthS.substring(0, monthS.length() - 1));
                //更新天数
                refreshData();
                monthAdapter = new ArrayWheelAdapter(monthData);
                monthWheel.setAdapter(monthAdapter);
                monthWheel.setCurrentItem(monthData.size() - 1);
                //日
                if (year == DateUtils.getYearHengG(VariableClass.yyrq) && month == DateUtils.getMonthHengG(VariableClass.yyrq)) {

                    // This day list replaces the one refreshData built; in the business year and
                    // month it stops at the business day, and the selected day is the last entry
                    // of a list bounded by getCurrentDAY.
                    dayData = DatetimeHelper.daySelector(year, month, DateUtils.getDay(DateUtils.convertToPoint(VariableClass.yyrq)));
                    dayS = DatetimeHelper.daySelector(year, month, DateUtils.getCurrentDAY(qyt, VariableClass.yyrq)).get(DatetimeHelper.daySelector(year, month, DateUtils.getCurrentDAY(qyt, VariableClass.yyrq)).size() - 1);

                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));

                } else {
                    dayData = DatetimeHelper.daySelector(year, month);
                    dayS = DatetimeHelper.daySelector(year, month).get(DatetimeHelper.daySelector(year, month).size() - 1);

                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                }

                dayAdapter = new ArrayWheelAdapter(dayData);
                dayWheel.setAdapter(dayAdapter);
                dayWheel.setCurrentItem(dayData.size() - 1);


                // Day type uses the last listed day for both ends; week type jumps to the last
                // entry of weekData; month type spans the whole selected month; none of these
                // branches clamps to the window.
                if (bbTy == TYPE_DAY) {

                    startDate = year + "." + month + "." + day;
                    endDate = year + "." + month + "." + day;
                } else if (bbTy == TYPE_WEEK) {
                    weekAdapter = new ArrayWheelAdapter(weekData);
                    weekWheel.setAdapter(weekAdapter);

                    weekWheel.setCurrentItem(weekData.size() - 1);

                    weekS = weekData.get(weekData.size() - 1);

                    week = Integer.valueOf(weekS.substring(1, weekS.length() - 1));
                    startDate = DatetimeHelper.getFirstDayOfWeek(year, week);
                    endDate = DatetimeHelper.getLastDayOfWeek(year, week);
                } else if (bbTy == TYPE_MONTH) {

                    startDate = DatetimeHelper.getFirstDayOfMonth(year, month);
                    endDate = DatetimeHelper.getLastDayOfMonth(year, month);
                }
                tvChooseDate.setText(startDate + "-" + endDate);

            }

        });
        // For week type the month wheel is hidden and this branch changes nothing, yet the
        // existing range is still clamped and redrawn.
        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {


                //更新天数
                if (bbTy == TYPE_DAY) {
                    // The last valid day of the new month is chosen before refreshData, because
                    // the week list refreshData builds reads day.
                    monthS = monthData.get(index);
                    month = Integer.valueOf(monthS.substring(0, monthS.length() - 1));


                    if (year == DateUtils.getYearHengG(VariableClass.yyrq) && month == DateUtils.getMonthHengG(VariableClass.yyrq)) {
                        dayS = DatetimeHelper.daySelector(year, month, DateUtils.getCurrentDAY(qyt, VariableClass.yyrq)).get(DatetimeHelper.daySelector(year, month, DateUtils.getCurrentDAY(qyt, VariableClass.yyrq)).size() - 1);

                        day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                    } else {
                        dayS = DatetimeHelper.daySelector(year, month).get(DatetimeHelper.daySelector(year, month).size() - 1);

                        day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                    }
                    // refreshData rebuilds monthData too, but only the day wheel gets a new
                    // adapter here, so the month wheel keeps its previous labels.
                    refreshData();
                    dayAdapter = new ArrayWheelAdapter(dayData);
                    dayWheel.setAdapter(dayAdapter);
                    dayWheel.setCurrentItem(dayData.size() - 1);

                    startDate = year + "." + month + "." + day;
                    endDate = year + "." + month + "." + day;
                } else if (bbTy == TYPE_WEEK) {

                } else if (bbTy == TYPE_MONTH) {
                    monthS = monthData.get(index);
                    month = Integer.valueOf(monthS.substring(0, monthS.length() - 1));
                    startDate = DatetimeHelper.getFirstDayOfMonth(year, month);
                    endDate = DatetimeHelper.getLastDayOfMonth(year, month);
                }

                //判断是否选中开始时间在最大查询之内
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), startDate)) {
                    startDate = DateUtils.convertToPoint(maxQueryDate);
                }
                //判断选择的结束时间是否在营业日前
                if (DateUtils.compareDate(endDate, DateUtils.convertToPoint(VariableClass.yyrq))) {
                    endDate = DateUtils.convertToPoint(VariableClass.yyrq);
                }
                tvChooseDate.setText(startDate + "-" + endDate);


            }
        });
        // Day picks are not clamped here; the day list itself is already bounded by refreshData or
        // the year listener.
        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                //更新选中的日期
                dayS = dayData.get(index);
                // Same suffix stripping as the year and month labels: dropping the last character
                // leaves the day number.
                day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));

                startDate = year + "." + month + "." + day;
                endDate = year + "." + month + "." + day;
                tvChooseDate.setText(startDate + "-" + endDate);


            }
        });

        weekWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                //更新选中的周
                weekS = weekData.get(index);
                // Week labels lose their first and last character, so a four-character label such
                // as X12Y yields week 12.
                week = Integer.valueOf(weekS.substring(1, weekS.length() - 1));
                startDate = DatetimeHelper.getFirstDayOfWeek(year, week);
                endDate = DatetimeHelper.getLastDayOfWeek(year, week);
                //判断是否选中开始时间在最大查询之内
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), startDate)) {
                    startDate = DateUtils.convertToPoint(maxQueryDate);
                }
                //判断选择的结束时间是否在营业日前
                if (DateUtils.compareDate(endDate, DateUtils.convertToPoint(VariableClass.yyrq))) {
                    endDate = DateUtils.convertToPoint(VariableClass.yyrq);
                }
                tvChooseDate.setText(startDate + "-" + endDate);

            }
        });


        ivDismiss.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }


    /**
     * Linear search comparing each label to the year plus the nian suffix; the first match wins.
     */
    private int getPositionFromYear(String year) {
        int position = 0;

        for (int i = 0; i < yearData.size(); i++) {
            if (yearData.get(i).equals(year + Utils.getResourceString(mContext, R.string.nian))) {
                position = i;
                break;

            }
        }
        return position;

    }


    @Override
    public void onClick(View v) {
        // Dismiss and cancel both close without posting, so subscribers receive nothing and the
        // selection is discarded.
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;

            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_confirm:


                // Confirm posts the range as last set by initData or a listener, plus the week,
                // month and year fields; only the type code differs per bbTy, and an unmatched
                // bbTy posts nothing but still closes.
                if (bbTy == TYPE_DAY) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_RQXZ_R, startDate, endDate, week, month, year));

                } else if (bbTy == TYPE_MONTH) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_RQXZ_Y, startDate, endDate, week, month, year));


                } else if (bbTy == TYPE_WEEK) {

                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_RQXZ_Z, startDate, endDate, week, month, year));

                }

                dismiss();
                break;

        }

    }


}
