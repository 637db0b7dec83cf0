/*
 * Shows a popup with year, month and day wheels for picking one date, and on confirm posts that
 * date through the default EventBus. The constructor inflates the layout and binds its views.
 * initView then builds the three wheel lists and installs listeners, and initData sets the
 * starting text. The listeners share the year, month and day fields: a year change rebuilds the
 * month and day lists, a month change rebuilds the day list, and the day listener reads the stored
 * year and month. Every change writes the same year.month.day text into startDate, endDate and the
 * label.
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
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ArrayWheelAdapter;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomDatePickerNyrPreviousPopWindow extends PopupWindow implements View.OnClickListener {


    Context mContext;
    View view;
    /**
     * Numeric values of the current selection. The listeners parse them from wheel labels, and
     * later listeners read them back, so they must stay in step with what the wheels show.
     */
    int month;
    int year;
    int day;
    /**
     * Raw labels last read from the wheels, before their final character is dropped for parsing.
     */
    String dayS;
    String monthS;
    String yearS;

    /**
     * Label lists the wheels currently show. monthData and dayData are replaced whenever a higher
     * wheel changes, and the month listener indexes into monthData by wheel position.
     */
    List<String> yearData;
    List<String> monthData;
    List<String> dayData;
    /**
     * After any wheel change both hold identical text with no zero padding: year 2023, month 5,
     * day 7 gives "2023.5.7". These are the values the confirm button sends.
     */
    String startDate;
    String endDate;
    /**
     * Set only through setTimeView; when non-null it rides along with the confirm event.
     */
    TextView timeView;
    ArrayWheelAdapter yearAdapter;
    ArrayWheelAdapter monthAdapter;
    ArrayWheelAdapter dayAdapter;

    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.year_wheel)
    com.contrarywind.view.WheelView yearWheel;
    @BindView(R.id.month_wheel)
    com.contrarywind.view.WheelView monthWheel;
    @BindView(R.id.day_wheel)
    com.contrarywind.view.WheelView dayWheel;

    @BindView(R.id.title_choose_date)
    TextView titleChooseDate;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;

    /**
     * 构造器
     */
    public CustomDatePickerNyrPreviousPopWindow(final Context context) {
        super(context);
        mContext = context;
        // Inflated with no parent, so the root's layout params are not applied; the popup's width
        // and height are set explicitly in initView.
        view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker_nyr_previous_pop_layout, null);
        setContentView(view);
        // Binding must happen before initView, which touches the wheels and the text views.
        ButterKnife.bind(this, view);
        initView();
        // Runs last, so the label and both dates start as today's date as formatted by DateUtils
        // with VariableClass.yyrq.
        initData();
    }

    private void initData() {
        tvChooseDate.setText(DateUtils.getCurrentYearMonthDay(0, VariableClass.yyrq));
        startDate = DateUtils.getCurrentYearMonthDay(0, VariableClass.yyrq);
        endDate = DateUtils.getCurrentYearMonthDay(0, VariableClass.yyrq);

    }

    /**
     * 初始化界面
     */
    private void initView() {

        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(View.VISIBLE);
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 450 dp converted to pixels for the device's screen density.
        this.setHeight(Utils.dip2px(mContext, 450));
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);

        // Seeds the selection with today's date, so the initial day list is built for the current
        // year and month.
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        day = DateUtils.getCurrentDAY(0, VariableClass.yyrq);

        //年
        yearData = DatetimeHelper.yearSelector();

        // The starting month and day lists use the variants that take today's month and day as an
        // extra argument.
        monthData = DatetimeHelper.monthSelector(DateUtils.getCurrentMonth());
        dayData = DatetimeHelper.daySelector(year, month, DateUtils.getCurrentDAY(0, VariableClass.yyrq));


        yearAdapter = new ArrayWheelAdapter(yearData);
        monthAdapter = new ArrayWheelAdapter(monthData);
        dayAdapter = new ArrayWheelAdapter(dayData);

        yearWheel.setAdapter(new ArrayWheelAdapter(yearData));
        monthWheel.setAdapter(new ArrayWheelAdapter(monthData));
        dayWheel.setAdapter(new ArrayWheelAdapter(dayData));

        yearWheel.setCurrentItem(DateUtils.getCurrentYear());
        monthWheel.setCurrentItem(DateUtils.getCurrentMonth());
        dayWheel.setCurrentItem(DateUtils.getCurrentDAY(0, VariableClass.yyrq));

        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                yearS = yearData.get(i);
                // Drops the label's last character and parses the rest as an integer. A label
                // whose remainder is not a whole number would throw NumberFormatException.
                year = Integer.valueOf(yearS.substring(0, yearS.length() - 1));
                // In the current year the month list is built with today's month passed in; any
                // other year uses the no-argument list.
                if (year == DateUtils.getCurrentYear()) {
                    monthData = DatetimeHelper.monthSelector(DateUtils.getCurrentMonth());
                } else {
                    monthData = DatetimeHelper.monthSelector();
                }
                // The month wheel jumps to the last entry of the new list. month is parsed from
                // that same entry, so the day list built below matches what the wheel shows.
                monthS = monthData.get(monthData.size() - 1);
                month = Integer.valueOf(monthS.substring(0, monthS.length() - 1));
                monthAdapter = new ArrayWheelAdapter(monthData);
                monthWheel.setAdapter(monthAdapter);
                monthWheel.setCurrentItem(monthData.size() - 1);
                // Today's day is passed to daySelector only when both year and month are the
                // current ones. In either branch the day wheel then lands on the list's last
                // entry.
                if (year == DateUtils.getCurrentYear() && month == DateUtils.getCurrentMonth()) {
                    dayData = DatetimeHelper.daySelector(year, month, DateUtils.getCurrentDAY(0, VariableClass.yyrq));
                    dayS = dayData.get(dayData.size() - 1);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                } else {
                    dayData = DatetimeHelper.daySelector(year, month);
                    dayS = dayData.get(dayData.size() - 1);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                }
                // A fresh adapter is needed because dayData now refers to a new list object.
                dayAdapter = new ArrayWheelAdapter(dayData);
                dayWheel.setAdapter(dayAdapter);
                dayWheel.setCurrentItem(dayData.size() - 1);
                startDate = year + "." + month + "." + day;
                endDate = year + "." + month + "." + day;
                tvChooseDate.setText(startDate);
            }
        });

        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Reads from monthData, which the year listener may have replaced since the wheel
                // was first filled.
                monthS = monthData.get(i);
                month = Integer.valueOf(monthS.substring(0, monthS.length() - 1));

                // Same rule as in the year listener: the current-day limit applies only when year
                // and month both match today.
                if (year == DateUtils.getCurrentYear() && month == DateUtils.getCurrentMonth()) {
                    dayData = DatetimeHelper.daySelector(year, month, DateUtils.getCurrentDAY(0, VariableClass.yyrq));
                    dayS = dayData.get(dayData.size() - 1);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                } else {
                    dayData = DatetimeHelper.daySelector(year, month);
                    dayS = dayData.get(dayData.size() - 1);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                }
                dayAdapter = new ArrayWheelAdapter(dayData);
                dayWheel.setAdapter(dayAdapter);
                dayWheel.setCurrentItem(dayData.size() - 1);
                startDate = year + "." + month + "." + day;
                endDate = year + "." + month + "." + day;
                tvChooseDate.setText(startDate);
            }
        });

        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Rebuilds the day list with the same branch instead of reading dayData, so index
                // i maps to the right label as long as year and month are unchanged since the list
                // was shown.
                if (year == DateUtils.getCurrentYear() && month == DateUtils.getCurrentMonth()) {
                    dayS = DatetimeHelper.daySelector(year, month, DateUtils.getCurrentDAY(0, VariableClass.yyrq)).get(i);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                } else {
                    dayS = DatetimeHelper.daySelector(year, month).get(i);
                    day = Integer.valueOf(dayS.substring(0, dayS.length() - 1));
                }
                startDate = year + "." + month + "." + day;
                endDate = year + "." + month + "." + day;
                tvChooseDate.setText(startDate);
            }
        });

        ivDismiss.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The dismiss icon and cancel both close the popup without posting anything.
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Posts a TYPE_RQXZ_R event with startDate, endDate, an empty string, month and
                // year. timeView is added only when one was set, then the popup closes.
                if (timeView == null) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_RQXZ_R, startDate, endDate, "", month, year));
                } else {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_RQXZ_R, startDate, endDate, "", month, year,
                            timeView));
                }
                dismiss();
                break;

        }
    }

    public TextView getTimeView() {
        return timeView;
    }

    public void setTimeView(TextView timeView) {
        this.timeView = timeView;
    }
}
