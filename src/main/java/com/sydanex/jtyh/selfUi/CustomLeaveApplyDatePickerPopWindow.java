package com.sydanex.jtyh.selfUi;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ArrayWheelAdapter;
import com.sydanex.jtyh.util.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom popup that picks the start or end of a leave: a day wheel (today and the following
 * days, shown as "2025年3月7日 周五") and an hour wheel ("9时"). Confirm posts the shown label
 * (objValue) and the value "yyyy-MM-dd H:00:00" (objValue2) on the default EventBus, as
 * EventBusValue.TYPE_QJSQ_KSSJ (45) for a start and TYPE_QJSQ_JSSJ (46) for an end.
 */
public class CustomLeaveApplyDatePickerPopWindow extends PopupWindow implements View.OnClickListener {
    private static final int DAYS = 90;
    private final List<String> dayValues = new ArrayList<>();
    private final List<String> dayLabels = new ArrayList<>();
    private final List<String> hourLabels = new ArrayList<>();
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private int dayIndex;
    private int hourIndex;
    private boolean isStart = true;

    public CustomLeaveApplyDatePickerPopWindow(Activity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View content = LayoutInflater.from(activity).inflate(R.layout.selfui_wheel_pop_layout, null);
        setContentView(content);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.DATE_TO_STRING_NYR_PATTERN, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            String day = format.format(calendar.getTime());
            dayValues.add(day);
            dayLabels.add(DateUtils.getChineseDateString(day) + " " + DateUtils.getWeekOfDate2(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        for (int hour = 0; hour < 24; hour++) {
            hourLabels.add(hour + "时");
        }
        dayWheel = content.findViewById(R.id.wheel_first);
        hourWheel = content.findViewById(R.id.wheel_second);
        hourWheel.setVisibility(View.VISIBLE);
        dayWheel.setCyclic(false);
        hourWheel.setCyclic(false);
        dayWheel.setAdapter(new ArrayWheelAdapter(dayLabels));
        hourWheel.setAdapter(new ArrayWheelAdapter(hourLabels));
        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayIndex = index;
            }
        });
        hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hourIndex = index;
            }
        });
        content.findViewById(R.id.tv_wheel_cancel).setOnClickListener(this);
        content.findViewById(R.id.tv_wheel_confirm).setOnClickListener(this);
        resetPosition();
    }

    /**
     * Whether the next pick is the leave's start (true) or its end (false).
     */
    public void setStart(boolean start) {
        isStart = start;
    }

    /**
     * Puts the wheels back on the default: the current hour of today for a start, of tomorrow for
     * an end.
     */
    public void resetPosition() {
        dayIndex = isStart ? 0 : 1;
        hourIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        dayWheel.setCurrentItem(dayIndex);
        hourWheel.setCurrentItem(hourIndex);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_wheel_confirm) {
            String label = dayLabels.get(dayIndex) + " " + hourLabels.get(hourIndex);
            String value = dayValues.get(dayIndex) + " " + hourIndex + ":00:00";
            EventBus.getDefault().post(new EventBusValue(
                    isStart ? EventBusValue.TYPE_QJSQ_KSSJ : EventBusValue.TYPE_QJSQ_JSSJ, label, value));
        }
        dismiss();
    }
}
