/*
 * A popup with three wheels lets the user pick a date and time and sends the choice through
 * EventBus on confirm. The date wheel shows the days DatetimeHelper.getDays returns for the
 * current year, the hour wheel 0–23 and the minute wheel 0–59. The constructor inflates the
 * layout, binds the views, sets the size and click handlers, then fills the wheels and moves them
 * to the current time. Each wheel listener updates shared index fields and rebuilds two outputs:
 * the display text in tvChooseDate, and dateString, made from the raw day value plus
 * "hour:minute". Confirm posts both, and every dismiss moves the date and hour wheels back to now
 * through resetPosition.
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
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomDateTimePickerPopWindow extends PopupWindow implements View.OnClickListener {

    Context mContext;
    View view;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.title_choose_date)
    TextView titleChooseDate;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.date_wheel)
    WheelView dateWheel;
    @BindView(R.id.hours_wheel)
    WheelView hoursWheel;
    @BindView(R.id.minute_wheel)
    WheelView minuteWheel;


    List<String> dateData;//日期显示数据
    ArrayWheelAdapter dateAdapter;
    List<String> hoursData;//小时数据
    ArrayWheelAdapter hoursAdapter;
    List<String> minutesData;//分钟数据
    ArrayWheelAdapter minutesAdapter;
    String currentDate = "";//当前日期
    String  dateString;//返回结果内容
    String currentHour = "";//小时
    String currentMinute = "";//分钟
    /**
     * All the listeners share these indexes, and each listener rebuilds dateString from all three,
     * so every index must stay inside its list.
     */
    int currentDateIndex;//当前日期位置
    int currentHourIndex;//当前小时位置
    int currentMinuteIndex;//当前分钟位置
    List<String> dateRoughData;//日期略数据

    public CustomDateTimePickerPopWindow(Context context) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.custom_date_time_picker_pop_layout, null);
        setContentView(view);
        // Binding must come before initView and initData, which both read the @BindView fields;
        // before binding those fields are null.
        ButterKnife.bind(this, view);
        initView();
        initData();
    }

    private void initData() {
        try {
            // Builds today's label in the same form as the dateData entries (Chinese date, a
            // space, the weekday), so the indexOf lookup below can find it. If the conversion
            // throws, the label becomes empty.
            currentDate = DateUtils.getChineseDateString(DateUtils.getCurrentDateString())+ " " + DatetimeHelper.dateToWeek(DateUtils.getCurrentDateString());
        } catch (Exception e) {
            e.printStackTrace();
            currentDate="";
        }
        currentHour = DateUtils.getCurrentHourString();
        currentMinute = DateUtils.getCurrentMinuteString();
        // This first text is replaced by the final setText at the end of this method.
        tvChooseDate.setText(DateUtils.getCurrentYearMonthDay(0, VariableClass.yyrq));
        dateRoughData = DatetimeHelper.getDays(DateUtils.getCurrentYear());
        hoursData = creatTimeData();
        minutesData = creatMinuteData();

        dateData = new ArrayList<>();
        // Each raw day becomes a display label. An item whose conversion throws is skipped, so
        // dateData lines up index for index with dateRoughData only when every conversion
        // succeeds, and the listeners rely on that.
        for(String item:dateRoughData){
            try {
                dateData.add(DateUtils.getChineseDateString(item)+" "+DatetimeHelper.dateToWeek(item));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dateAdapter = new ArrayWheelAdapter(dateData);//初始化日期数据
        hoursAdapter = new ArrayWheelAdapter(hoursData);//初始化小时数据
        minutesAdapter = new ArrayWheelAdapter(minutesData);//初始化分钟数据

        dateWheel.setAdapter(dateAdapter);
        hoursWheel.setAdapter(hoursAdapter);
        minuteWheel.setAdapter(minutesAdapter);
        // These positions are replaced once the indexOf lookups below have run.
        dateWheel.setCurrentItem(DateUtils.getCurrentYear());
        hoursWheel.setCurrentItem(DateUtils.getCurrentHour());
        minuteWheel.setCurrentItem(DateUtils.getCurrentMinute());

        //日期选择
        dateWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                currentDateIndex = index;
                // Choosing a new day moves the hour wheel back to the first hour and sets
                // currentHour to that label with a leading "0". The minute selection is kept.
                hoursWheel.setCurrentItem(0);
                currentHourIndex = 0;
                currentHour = "0" + hoursData.get(0);
                currentDate=dateData.get(index);
                tvChooseDate.setText(currentDate+" "+currentHour+currentMinute);
                // dateString takes the raw day value and drops the last character of the hour and
                // minute labels. With a one-character unit suffix, hour index 9 and minute index 5
                // give "<day> 9:5".
                dateString = dateRoughData.get(index) + " " + hoursData.get(currentHourIndex).substring(0, hoursData.get(currentHourIndex).length() - 1) + ":" + minutesData.get(currentMinuteIndex).substring(0, minutesData.get(currentMinuteIndex).length() - 1) ;

            }
        });

        //小时选择
        hoursWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                currentHourIndex = index;
                // Indexes 0–9 get a "0" prefix in the display text only; dateString below uses the
                // unprefixed label.
                if (index < 10) {
                    currentHour = "0" + hoursData.get(index);
                } else {
                    currentHour = hoursData.get(index);
                }
                tvChooseDate.setText(currentDate + " " + currentHour + currentMinute);
                dateString = dateRoughData.get(currentDateIndex)+" " + hoursData.get(currentHourIndex).substring(0, hoursData.get(currentHourIndex).length() - 1) + ":" + minutesData.get(currentMinuteIndex).substring(0, minutesData.get(currentMinuteIndex).length() - 1) ;

            }
        });

        //分钟选择
        minuteWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                currentMinuteIndex = index;
                if (index < 10) {
                    currentMinute = "0" + minutesData.get(index);
                } else {
                    currentMinute = minutesData.get(index);
                }
                tvChooseDate.setText(currentDate + " " + currentHour + currentMinute);
                minutesData.get(currentMinuteIndex).substring(0, minutesData.get(currentMinuteIndex).length() - 1);
                dateString = dateRoughData.get(currentDateIndex)+" " + hoursData.get(currentHourIndex).substring(0, hoursData.get(currentHourIndex).length() - 1) + ":" + minutesData.get(currentMinuteIndex).substring(0, minutesData.get(currentMinuteIndex).length() - 1) ;

            }
        });

        // These lookups need currentDate, currentHour and currentMinute to equal a list entry
        // exactly. An unmatched value gives -1, and the get calls that build dateString then
        // throw.
        currentDateIndex =dateData.indexOf(currentDate);
        dateWheel.setCurrentItem(currentDateIndex);
        currentHourIndex = hoursData.indexOf(currentHour);
        hoursWheel.setCurrentItem(currentHourIndex);
        currentMinuteIndex = minutesData.indexOf(currentMinute);
        minuteWheel.setCurrentItem(currentMinuteIndex);
        dateString = dateRoughData.get(currentDateIndex)+" " + hoursData.get(currentHourIndex).substring(0, hoursData.get(currentHourIndex).length() - 1) + ":" + minutesData.get(currentMinuteIndex).substring(0, minutesData.get(currentMinuteIndex).length() - 1) ;

        tvChooseDate.setText(currentDate + " " + currentHour + currentMinute);
    }

    private void initView() {
        // The background is transparent, and the height is 450dp converted to pixels for the
        // device density.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(Utils.dip2px(mContext, 450));
        // The date and hour wheels stop at their ends. The minute wheel keeps whatever cyclic
        // setting WheelView starts with.
        dateWheel.setCyclic(false);
        hoursWheel.setCyclic(false);

        //各控件点击事件设置
        ivDismiss.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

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
                // Posts the shown text and dateString under TYPE_FBGG, then calls dismiss, which
                // also resets the wheels.
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FBGG,tvChooseDate.getText().toString(),dateString));
                dismiss();
                break;
        }
    }


    /**
     * Returns 24 labels, each the hour number followed by the R.string.hour text, in index order.
     * The listeners strip the last character to get the number back.
     */
    private List<String> creatTimeData(){
        List<String> data=new ArrayList<>();
        for (int i = 0; i <=23; i++) {
            data.add(i +  Utils.getResourceString(mContext, R.string.hour));
        }
        return data;
    }

    /**
     * Returns 60 labels, each the minute number followed by the R.string.minute text, so each
     * index equals its minute.
     */
    private List<String> creatMinuteData(){
        List<String> data=new ArrayList<>();
        for (int i = 0; i <=59; i++) {
            data.add(i +  Utils.getResourceString(mContext, R.string.minute));
        }
        return data;
    }

    /**
     * 每次关闭弹窗，将日期和小时滚轮的位置还原到当前时间的位置
     */
    public void resetPosition(){
        try {
            currentDate = DateUtils.getChineseDateString(DateUtils.getCurrentDateString())+ " " + DatetimeHelper.dateToWeek(DateUtils.getCurrentDateString());
        } catch (Exception e) {
            e.printStackTrace();
            currentDate="";
        }
        currentHour = DateUtils.getCurrentHourString();
        // Only the date and hour are recomputed. currentMinute and currentMinuteIndex keep the
        // last selection, so the minute wheel and dateString keep that minute.
        currentDateIndex =dateData.indexOf(currentDate);
        dateWheel.setCurrentItem(currentDateIndex);
        currentHourIndex = hoursData.indexOf(currentHour);
        hoursWheel.setCurrentItem(currentHourIndex);
        dateString = dateRoughData.get(currentDateIndex)+" " + hoursData.get(currentHourIndex).substring(0, hoursData.get(currentHourIndex).length() - 1) + ":" + minutesData.get(currentMinuteIndex).substring(0, minutesData.get(currentMinuteIndex).length() - 1) ;

        tvChooseDate.setText(currentDate + " " + currentHour + currentMinute);
    }

    @Override
    public void dismiss() {
        // The wheels are reset after the window closes, so the next show starts at the current
        // date and hour.
        super.dismiss();
        resetPosition();
    }
}
