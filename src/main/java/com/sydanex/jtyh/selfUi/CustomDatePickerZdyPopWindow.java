/*
 * Shows a popup where the user picks a custom start and end date on three wheels (year, month,
 * day) and then posts the range on the EventBus. The choices the wheels offer come from
 * VariableClass.yyrq and the user's getMaxHistoryDays(). Call setCurrentTime before initPop,
 * because initPop parses zdySd to fill the wheels. The type field says which side is being edited,
 * and tapping the start or end row switches it. The three wheel listeners and initDate share the
 * year, month and day fields, and each rebuilds yearData, monthData and dayData through
 * refreshDate.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomDatePickerZdyPopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Passed to DateUtils.getCurrentDAY when the day list for the yyrq month is capped; set by
     * initPop or setQyt.
     */
    public int qyt = -1;

    @BindView(R.id.year_wheel)
    WheelView yearWheel;
    @BindView(R.id.month_wheel)
    WheelView monthWheel;
    @BindView(R.id.day_wheel)
    WheelView dayWheel;
    View view;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.title_start_date)
    TextView titleStartDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.ll_start_date)
    LinearLayout llStartDate;
    @BindView(R.id.title_end_date)
    TextView titleEndDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_end_date)
    LinearLayout llEndDate;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Either TYPE_START or TYPE_END. It decides whether a wheel selection writes startDate/zdySd
     * or endDate/zdyEd, and it drives the highlighting in initTab.
     */
    private int type;
    public static final int TYPE_START = 0;
    public static final int TYPE_END = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_confirm:
                //判断，开始时间要小于结束时间
                if (DateUtils.compareDate(startDate, endDate)) {
                    Toast.makeText(mContext, Utils.getResourceString(mContext, R.string.kssjbndy), Toast.LENGTH_SHORT).show();
                } else if (DateUtils.betweenDays(startDate,endDate)>NimApplication.getUserInfo().getMaxHistoryDays()){
                    Toast.makeText(mContext, Utils.getResourceString(mContext, R.string.rqjgbdcg) + NimApplication.getUserInfo().getMaxHistoryDays() + Utils.getResourceString(mContext, R.string.tian),Toast.LENGTH_SHORT).show();
                } else{
                    // Sends the texts of the two labels rather than the fields. Every wheel
                    // listener sets a label together with its matching field, so after any
                    // selection they agree.
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_RQXZ_ZDY,tvStartDate.getText().toString(),tvEndDate.getText().toString()));
                    dismiss();
                }
                break;
            case R.id.ll_start_date:
                // Tab colours are repainted only when the side actually changes.
                if (type == TYPE_END) {
                    type = TYPE_START;
                    initTab();
                }
                // initDate runs on every tap, even when already on this side, so the wheels jump
                // back to the date stored for the start side.
                initDate(zdySd);
                break;
            case R.id.ll_end_date:
                if (type == TYPE_START) {
                    type = TYPE_END;
                    initTab();
                }
                initDate(zdyEd);
                break;
        }
    }


    Context mContext;

    public CustomDatePickerZdyPopWindow(Context context) {
        super(context);
        this.mContext = context;
        // The layout is inflated and the views are bound here, but the wheels stay empty until
        // initPop runs.
        view = LayoutInflater.from(mContext).inflate(R.layout.custom_date_picker_zdy_pop_layout, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }


    /**
     * 设置默认选中时间
     *
     * @param datetime  开始时间
     * @param datetime2 结束时间
     */
    public void setCurrentTime(String datetime, String datetime2) {

        // Only stores the two strings; nothing is displayed until initPop reads them. Wheel
        // selections later overwrite these fields, so a reused popup reopens on the last picked
        // dates.
        this.zdySd = datetime;
        this.zdyEd = datetime2;
    }


    /**
     * 初始化popupWindow
     */
    public void initPop(int qyt) {
        this.qyt = qyt;
        // initView must run first: it calls initDate(zdySd) to build the lists and adapters and
        // registers the listeners. initData then forces the start side and fills both labels.
        initView();
        initData();
    }

    /**
     * The strings compared on confirm. They are copied from zdySd/zdyEd, then rebuilt by the
     * listeners as year + "." + month + "." + day with no zero padding, for example 2023.5.7.
     */
    String startDate, endDate;

    private void initData() {

        // Each opening starts on the start side, whichever side was active when the popup was last
        // dismissed.
        type = TYPE_START;
        initTab();
        startDate = zdySd;
        endDate = zdyEd;
        tvStartDate.setText(StringUtils.getText(startDate));
        tvEndDate.setText(StringUtils.getText(endDate));

    }


    private void initView() {

        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is fixed at 450 dp, converted to pixels for this context; the width fills the
        // parent.
        setHeight(Utils.dip2px(mContext,450));


        //是否循环
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);


        // Parses zdySd into year/month/day and fills yearData, monthData and dayData. The adapters
        // created next depend on those lists being non-null.
        initDate(zdySd);

        yearAdapter = new ArrayWheelAdapter(yearData);
        monthAdapter = new ArrayWheelAdapter(monthData);
        dayAdapter = new ArrayWheelAdapter(dayData);

        yearWheel.setAdapter(new ArrayWheelAdapter(yearData));
        monthWheel.setAdapter(new ArrayWheelAdapter(monthData));
        dayWheel.setAdapter(new ArrayWheelAdapter(dayData));


        //选中某一项文字时的监听
        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Each label ends with a one-character unit suffix, so dropping the last character
                // leaves the number to parse.
                yearS = yearData.get(index);
                year = Integer.valueOf(yearS.substring(0, yearS.length() - 1));
                //如果是当前年，月份只到当前月
                if (year == Integer.valueOf(DateUtils.getYearHengG(VariableClass.yyrq))) {
                    monthData = DatetimeHelper.monthSelector(Integer.valueOf(DateUtils.getMonthHengG(VariableClass.yyrq)));
                } else {
                    //否则月份为全
                    monthData = DatetimeHelper.monthSelector();
                }
                // After a year change the month snaps to the last entry of the list, which is the
                // latest month that can be chosen.
                monthS = monthData.get(monthData.size() - 1);
                month = Integer.valueOf(monthS.substring(0, monthS.length() - 1));
                //先刷新日期数据
                refreshDate();
                monthAdapter = new ArrayWheelAdapter(monthData);
                monthWheel.setAdapter(monthAdapter);
                monthWheel.setCurrentItem(monthData.size() - 1);

                // In the month of yyrq, the last selectable day is capped by getCurrentDAY(qyt,
                // yyrq). In any other month it is the last day daySelector returns.
                if (year == Integer.valueOf(DateUtils.getYearHengG(VariableClass.yyrq)) && month == Integer.valueOf(DateUtils.getMonthHengG(VariableClass.yyrq))) {
                    dayS = DatetimeHelper.daySelector(year, month, Integer.valueOf(DateUtils.getCurrentDAY(qyt, VariableClass.yyrq))).get(DatetimeHelper.daySelector(year, month, Integer.valueOf(DateUtils.getCurrentDAY(qyt, VariableClass.yyrq))).size() - 1);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                } else {
                    dayS = DatetimeHelper.daySelector(year, month).get(DatetimeHelper.daySelector(year, month).size() - 1);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                }
                dayAdapter = new ArrayWheelAdapter(dayData);
                dayWheel.setAdapter(dayAdapter);
                dayWheel.setCurrentItem(dayData.size() - 1);

                // Only the side being edited changes; the other date keeps its value.
                if (type == TYPE_START) {
                    startDate = year + "." + month + "." + day;
                    zdySd = startDate;
                    tvStartDate.setText(startDate);
                } else if (type == TYPE_END) {
                    endDate = year + "." + month + "." + day;
                    tvEndDate.setText(endDate);
                    zdyEd = endDate;
                }
            }
        });

        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index refers to the monthData list currently on the wheel, so monthData must
                // not be swapped without also resetting the adapter.
                monthS = monthData.get(index);
                month = Integer.valueOf(monthS.substring(0, monthS.length() - 1));

                // Same last-day rule as in the year listener: picking a month moves the day to the
                // latest day allowed.
                if (year == Integer.valueOf(DateUtils.getYearHengG(VariableClass.yyrq)) && month == Integer.valueOf(DateUtils.getMonthHengG(VariableClass.yyrq))) {
                    dayS = DatetimeHelper.daySelector(year, month, Integer.valueOf(DateUtils.getCurrentDAY(qyt, VariableClass.yyrq))).get(DatetimeHelper.daySelector(year, month, Integer.valueOf(DateUtils.getCurrentDAY(qyt, VariableClass.yyrq))).size() - 1);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                } else {
                    dayS = DatetimeHelper.daySelector(year, month).get(DatetimeHelper.daySelector(year, month).size() - 1);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                }

                refreshDate();
                dayAdapter = new ArrayWheelAdapter(dayData);
                dayWheel.setAdapter(dayAdapter);
                dayWheel.setCurrentItem(dayData.size() - 1);

                if (type == TYPE_START) {
                    startDate = year + "." + month + "." + day;
                    tvStartDate.setText(startDate);
                    zdySd = startDate;
                } else if (type == TYPE_END) {
                    endDate = year + "." + month + "." + day;
                    tvEndDate.setText(endDate);
                    zdyEd = endDate;
                }
            }
        });

        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Year and month stay as they were; only the day is replaced, and the lists are
                // not rebuilt.
                dayS = dayData.get(index);
                day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                if (type == TYPE_START) {
                    startDate = year + "." + month + "." + day;
                    tvStartDate.setText(startDate);
                    zdySd = startDate;
                } else if (type == TYPE_END) {
                    endDate = year + "." + month + "." + day;
                    tvEndDate.setText(endDate);
                    zdyEd = endDate;
                }
            }
        });


        // All five clickable views share onClick, which switches on the view id.
        ivDismiss.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        llStartDate.setOnClickListener(this);
        llEndDate.setOnClickListener(this);
    }


    /**
     * 初始化头部选项栏状态
     */
    private void initTab() {
        // The active side gets the colour_2E96F7 title and black value text, and the other side is
        // greyed with colour_999999.
        if (type == TYPE_START) {
            titleStartDate.setTextColor(Utils.getResourceColor(mContext, R.color.color_2E96F7));
            tvStartDate.setTextColor(Utils.getResourceColor(mContext, R.color.black));
            titleEndDate.setTextColor(Utils.getResourceColor(mContext, R.color.color_999999));
            tvEndDate.setTextColor(Utils.getResourceColor(mContext, R.color.color_999999));
        } else {
            titleStartDate.setTextColor(Utils.getResourceColor(mContext, R.color.color_999999));
            tvStartDate.setTextColor(Utils.getResourceColor(mContext, R.color.color_999999));
            titleEndDate.setTextColor(Utils.getResourceColor(mContext, R.color.color_2E96F7));
            tvEndDate.setTextColor(Utils.getResourceColor(mContext, R.color.black));
        }
    }

    /**
     * Searches linearly for the label year + the nian string. If no label matches, the result
     * stays 0, which is the first year in the list.
     */
    private int getPositionFromYear(int year) {
        int position = 0;
        int size = yearData.size();
        for (int i = 0; i < size; i++) {
            if (yearData.get(i).equals(year + Utils.getResourceString(mContext, R.string.nian))) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Returns 0 when no label matches the day.
     */
    private int getPositionFromDay(int day) {
        // Compares numerically after dropping the last character of each label, so a day of 7
        // matches the label for 7 whatever its suffix.
        int size = dayData.size();
        for (int i = 0; i < size; i++) {
            String label = dayData.get(i);
            if (Integer.valueOf(label.substring(0, label.length() - 1)) == day) {
                return i;
            }
        }
        return 0;
    }

    String zdySd, zdyEd;

    /**
     * Splits the date into the shared year, month and day fields, then rebuilds every list and
     * adapter so the wheels show that date.
     */
    private void initDate(String date) {
        year = DateUtils.getYear(date);
        month = DateUtils.getMonth(date);
        day = DateUtils.getDay(date);

        refreshDate();

        yearWheel.setAdapter(new ArrayWheelAdapter(yearData));
        monthWheel.setAdapter(new ArrayWheelAdapter(monthData));
        dayWheel.setAdapter(new ArrayWheelAdapter(dayData));

        // The year and day wheels follow the parsed year and day. The month wheel goes to the
        // last month of its list.
        yearWheel.setCurrentItem(getPositionFromYear(year));
        monthWheel.setCurrentItem(monthData.size() - 1);
        dayWheel.setCurrentItem(getPositionFromDay(day));

    }

    String yearS, monthS, dayS;
    ArrayWheelAdapter yearAdapter, monthAdapter, dayAdapter;

    /**
     * The lists the wheels display. refreshDate replaces them, and listener indexes always refer
     * to the current lists.
     */
    List<String> yearData, monthData, dayData;
    int year, month, day;

    int starYear, starMonth, starDay, endYear, endMonth, endDay;

    private void refreshDate() {
        // Subtracting one means the earliest date and yyrq span getMaxHistoryDays days counting
        // both ends. For example, 30 asks for the day 29 days before yyrq.
        int maxQuery = NimApplication.getUserInfo().getMaxHistoryDays() - 1;

        //可查询的最早日期
        String maxQueryYYRQ = DateUtils.getSpecifiedDayBefore(VariableClass.yyrq, maxQuery);

        int endYear = DateUtils.getYearHengG(VariableClass.yyrq);
        int endMonth = DateUtils.getMonthHengG(VariableClass.yyrq);


        // When the earliest allowed date falls in an earlier year than yyrq, two years are
        // offered; otherwise only one.
        if (DateUtils.getYearHengG(maxQueryYYRQ) < endYear) {
            //有年份的区别，所以年份数组取两个
            yearData = DatetimeHelper.yearSelector3(2);
        } else {
            yearData = DatetimeHelper.yearSelector3(1);
        }

        //月份范围
        int starMonth = DateUtils.getMonthHengG(maxQueryYYRQ);
        // If the range crosses a year boundary, the earlier year runs from starMonth to 12 and the
        // yyrq year runs up to yyrq's month. Within one year the range runs from starMonth to
        // yyrq's month.
        if (DateUtils.getYearHengG(maxQueryYYRQ) < endYear) {
            if (year < endYear) {
                monthData = DatetimeHelper.monthSelector3(starMonth, 12);
            } else {
                monthData = DatetimeHelper.monthSelector(Integer.valueOf(DateUtils.getMonthHengG(VariableClass.yyrq)));
            }
        } else {
            monthData = DatetimeHelper.monthSelector3(starMonth, Integer.valueOf(DateUtils.getMonthHengG(VariableClass.yyrq)));
        }

        int starDay = DateUtils.getDayHengG(maxQueryYYRQ);
        // The day list starts at starDay in the earliest month and stops at yyrq's day in the yyrq
        // month. If both are the same month, both limits apply. For example, if the earliest date
        // is day 12 of month 12 of the previous year, that year offers only month 12, and its days
        // start at 12.
        if (DateUtils.getYearHengG(maxQueryYYRQ) < endYear) {
            if (year < endYear) {
                if (month == starMonth) {
                    dayData = DatetimeHelper.daySelector3(starDay, year, month);
                } else {
                    dayData = DatetimeHelper.daySelector(year, month);
                }
            } else {
                if (month == Integer.valueOf(endMonth)) {
                    dayData = DatetimeHelper.daySelector(year, month, Integer.valueOf(DateUtils.getDayHengG(VariableClass.yyrq)));
                } else {
                    dayData = DatetimeHelper.daySelector(year, month);
                }
            }
        } else {
            if (month == Integer.valueOf(endMonth)) {
                if (month == starMonth) {
                    dayData = DatetimeHelper.daySelector3(starDay, year, month, Integer.valueOf(DateUtils.getDayHengG(VariableClass.yyrq)));
                } else {
                    dayData = DatetimeHelper.daySelector(year, month, Integer.valueOf(DateUtils.getDayHengG(VariableClass.yyrq)));
                }
            } else {

                if (month == starMonth) {
                    dayData = DatetimeHelper.daySelector3(starDay, year, month);
                } else {
                    dayData = DatetimeHelper.daySelector(year, month);
                }

            }
        }

    }

    public int getQyt() {
        return qyt;
    }

    public void setQyt(int qyt) {
        // Changes only the field. Lists that are already built keep their caps until the next
        // selection or initDate recomputes them.
        this.qyt = qyt;
    }

}
