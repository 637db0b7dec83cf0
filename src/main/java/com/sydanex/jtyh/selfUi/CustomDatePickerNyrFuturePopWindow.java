/*
 * Shows a full-width popup with year, month and day wheels and broadcasts the chosen date over
 * EventBus when confirmed. The constructor inflates the layout and binds views. initView then sets
 * up the wheels and their listeners, and initData fills the label. Each wheel's listener parses
 * the chosen entry into year, month or day and rebuilds the wheels below it so their lists match
 * the new parent. It resets those wheels to their first entry and rewrites startDate, endDate and
 * the visible label. Confirm posts those fields; cancel and the close icon only dismiss.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomDatePickerNyrFuturePopWindow extends PopupWindow implements View.OnClickListener {
    View view;
    Context mContext;
    //自定义选择器
    @BindView(R.id.year_wheel)
    WheelView yearWheel;
    @BindView(R.id.month_wheel)
    WheelView monthWheel;
    @BindView(R.id.day_wheel)
    WheelView dayWheel;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Every assignment sets startDate and endDate to the same value; they start in the
     * VariableClass.yyrq format and after any wheel change become year.month.day without zero
     * padding.
     */
    String startDate;
    String endDate;
    @BindView(R.id.title_choose_date)
    TextView titleChooseDate;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    List<String> yearData;
    List<String> monthData;
    List<String> dayData;
    /**
     * Current selection as plain numbers parsed from the wheel entries; the String fields below
     * keep the raw entries.
     */
    int year;
    int month;
    int day;
    ArrayWheelAdapter yearAdapter;
    ArrayWheelAdapter monthAdapter;
    ArrayWheelAdapter dayAdapter;
    String yearS;
    String monthS;
    String dayS;

    public CustomDatePickerNyrFuturePopWindow(Context context) {
        super(context);
        this.mContext = context;
        // Inflated with no parent, since the PopupWindow supplies its own container.
        view= LayoutInflater.from(context).inflate(R.layout.custom_date_picker_nyr_future_pop_layout,null);
        setContentView(view);
        // Binding must come before initView, which uses the wheels and buttons straight away.
        ButterKnife.bind(this,view);
        initView();
        initData();
    }

    private void initData() {
        // Shown in the label and stored as both dates until a wheel moves.
        tvChooseDate.setText(DateUtils.getCurrentYearMonthDay(0, VariableClass.yyrq));
        startDate = DateUtils.getCurrentYearMonthDay(0,VariableClass.yyrq);
        endDate = DateUtils.getCurrentYearMonthDay(0,VariableClass.yyrq);
    }

    private void initView() {
        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(View.VISIBLE);
        // A transparent background lets the layout draw its own; the height is 450 converted by
        // dip2px for this context.
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(Utils.dip2px(mContext,450));
        // Non-cyclic wheels stop at the first and last entries instead of wrapping around.
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        day = DateUtils.getCurrentDAY(0,VariableClass.yyrq);
        // The initial lists use the current year and month, the same rule the listeners apply when
        // that year and month are selected.
        yearData = DatetimeHelper.yearSelector2();
        monthData = DatetimeHelper.monthSelector2(DateUtils.getCurrentMonth());
        dayData = DatetimeHelper.daySelector2(year,month,DateUtils.getCurrentDAY(0,VariableClass.yyrq));
        yearAdapter = new ArrayWheelAdapter(yearData);
        monthAdapter = new ArrayWheelAdapter(monthData);
        dayAdapter = new ArrayWheelAdapter(dayData);
        yearWheel.setAdapter(new ArrayWheelAdapter(yearData));
        monthWheel.setAdapter(new ArrayWheelAdapter(monthData));
        dayWheel.setAdapter(new ArrayWheelAdapter(dayData));

        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
               yearS = yearData.get(index);
                // Each entry ends in a one-character unit suffix, so dropping the last character
                // leaves the number: two digits followed by the suffix parse to that two-digit
                // int, such as 12.
                year = Integer.valueOf(yearS.substring(0,yearS.length()-1));
                // The current year takes monthSelector2's list keyed by the current month; any
                // other year takes monthSelector's list.
                if (year == DateUtils.getCurrentYear()){
                    monthData = DatetimeHelper.monthSelector2(DateUtils.getCurrentMonth());
                }else {
                    monthData = DatetimeHelper.monthSelector();
                }
                // After a year change the month and day wheels jump to index 0, so the stored
                // numbers are read from the first entry of the new lists rather than from the
                // wheels.
                monthS = monthData.get(0);
                month = Integer.valueOf(monthS.substring(0,monthS.length()-1));
                monthAdapter = new ArrayWheelAdapter(monthData);
                monthWheel.setAdapter(monthAdapter);
                monthWheel.setCurrentItem(0);
                if (year == DateUtils.getCurrentYear() && month == DateUtils.getCurrentMonth()){
                    dayData = DatetimeHelper.daySelector2(year,month,DateUtils.getCurrentDAY(0,VariableClass.yyrq));
                    dayS = dayData.get(0);
                    day = Integer.valueOf(dayS.substring(0,dayS.length()-1));
                }else {
                    dayData = DatetimeHelper.daySelector(year,month);
                    dayS = dayData.get(0);
                    day = Integer.valueOf(dayS.substring(0,dayS.length()-1));
                }
                dayAdapter = new ArrayWheelAdapter(dayData);
                dayWheel.setAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);
                // The leading unary plus keeps year an int term, so with month 3 and day 7 the
                // result is the year followed by ".3.7".
                startDate =  + year+"."+month+"."+day;
                endDate =  + year+"."+month+"."+day;
                tvChooseDate.setText(startDate);
            }
        });
        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
               monthS = monthData.get(index);
                month = Integer.valueOf(monthS.substring(0,monthS.length()-1));
                // Only the current year and month take the day list from daySelector2; any other
                // pair takes daySelector's list for that year and month.
                if (year == DateUtils.getCurrentYear() && month == DateUtils.getCurrentMonth()){
                    dayData = DatetimeHelper.daySelector2(year,month,DateUtils.getCurrentDAY(0,VariableClass.yyrq));
                    dayS = dayData.get(0);
                    day = Integer.valueOf(dayS.substring(0,dayS.length()-1));
                }else {
                    dayData = DatetimeHelper.daySelector(year,month);
                    dayS = dayData.get(0);
                    day = Integer.valueOf(dayS.substring(0,dayS.length()-1));
                }

                dayAdapter = new ArrayWheelAdapter(dayData);
                dayWheel.setAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);
                startDate =  + year+"."+month+"."+day;
                endDate =  + year+"."+month+"."+day;
                tvChooseDate.setText(startDate);
            }
        });
        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
               // The index is looked up in a list rebuilt by the same rule that filled the day
               // wheel, chosen by the same year-and-month test.
               if (year == DateUtils.getCurrentYear() && month == DateUtils.getCurrentMonth()){
                   dayS = DatetimeHelper.daySelector2(year,month,DateUtils.getCurrentDAY(0,VariableClass.yyrq)).get(index);
                   day = Integer.valueOf(dayS.substring(0,dayS.length()-1));
               }else {
                   dayS = DatetimeHelper.daySelector(year,month).get(index);
                   day = Integer.valueOf(dayS.substring(0,dayS.length()-1));
               }
                startDate =  + year+"."+month+"."+day;
                endDate =  + year+"."+month+"."+day;
                tvChooseDate.setText(startDate);
            }
        });
        ivDismiss.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Posts the last composed dates plus the month and year numbers, with an empty
                // third string; if no wheel moved, the dates are still the ones from initData.
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_RQXZ_R,startDate,endDate,"",month,year));
                dismiss();
                break;
        }
    }
}
