/*
 * Seeds a DatePicker and a 24-hour TimePicker from the millis given to the constructor. On the
 * qued button it rebuilds a Calendar from the pickers and formats it with DateUtils.CURRENTM
 * before calling the listener. Both conversions use the default time zone through
 * Calendar.getInstance, so the starting moment and the returned text agree.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date and a time, starting at the given moment. Confirm hands the choice to the
 * OnDateTimeSetListener as "yyyy-MM-dd HH:mm" and closes; cancel only closes.
 */
public class DateTimepickerDialog extends Dialog implements View.OnClickListener {
    /**
     * Epoch milliseconds of the moment shown at first; read only in onCreate.
     */
    private final long millis;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private OnDateTimeSetListener onDateTimeSetListener;

    public DateTimepickerDialog(Activity activity, long millis) {
        super(activity, R.style.TransparentDialogStyle);
        this.millis = millis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selfui_date_time_dialog_layout);
        datePicker = findViewById(R.id.dp_dialog_date);
        timePicker = findViewById(R.id.tp_dialog_time);
        timePicker.setIs24HourView(true);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.MONTH and DatePicker both count months from 0, so no adjustment is needed here
        // or in onClick.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        findViewById(R.id.qux).setOnClickListener(this);
        findViewById(R.id.qued).setOnClickListener(this);
        if (getWindow() != null) {
            // Nine tenths of the screen width, with the remainder dropped by dividing first.
            getWindow().setLayout(getContext().getResources().getDisplayMetrics().widthPixels / 10 * 9,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, confirm behaves like cancel and only closes.
        if (v.getId() == R.id.qued && onDateTimeSetListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getHour(), timePicker.getMinute(), 0);
            String date = new SimpleDateFormat(DateUtils.CURRENTM, Locale.CHINA).format(calendar.getTime());
            // The dialog itself is passed as the DialogInterface and is dismissed right after the
            // call returns.
            onDateTimeSetListener.OnDateTimeSet(this, date);
        }
        dismiss();
    }

    public void setOnDateTimeSetListener(OnDateTimeSetListener onDateTimeSetListener) {
        this.onDateTimeSetListener = onDateTimeSetListener;
    }

    public interface OnDateTimeSetListener {
        void OnDateTimeSet(DialogInterface dialog, String date);
    }
}
