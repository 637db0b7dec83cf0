/*
 * Holds a DatePicker and a 24-hour TimePicker from one layout, and onClick routes the confirm or
 * cancel button to the TimePickerDialogInterface, then dismisses. The getters read the pickers
 * live, so the listener must call them inside positiveListener, before dismiss runs, and only
 * after onCreate has set the picker fields. The TextView is never written here; it is passed back
 * so one listener can serve several fields.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sydanex.jtyh.R;

import java.util.Locale;

/**
 * Picks a date and a time for a text field. Confirm calls the TimePickerDialogInterface's
 * positiveListener with that field, which reads the choice through getYear … getMinute
 * (month to minute two digits); cancel calls negativeListener. Both close the dialog.
 */
public class CustomTimePickerDialog extends Dialog implements View.OnClickListener {
    private final TextView textView;
    private final TimePickerDialogInterface listener;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public CustomTimePickerDialog(Context context, TextView textView, TimePickerDialogInterface listener) {
        super(context, R.style.TransparentDialogStyle);
        this.textView = textView;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selfui_date_time_dialog_layout);
        datePicker = findViewById(R.id.dp_dialog_date);
        timePicker = findViewById(R.id.tp_dialog_time);
        // The shown hour then matches the 0–23 value getHour returns.
        timePicker.setIs24HourView(true);
        findViewById(R.id.qux).setOnClickListener(this);
        findViewById(R.id.qued).setOnClickListener(this);
        if (getWindow() != null) {
            // Nine tenths of the screen width; dividing first drops the remainder, so 1085 px
            // gives 108 * 9 = 972 px.
            getWindow().setLayout(getContext().getResources().getDisplayMetrics().widthPixels / 10 * 9,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Any click other than qued, that is qux, counts as cancel.
            if (v.getId() == R.id.qued) {
                listener.positiveListener(textView);
            } else {
                listener.negativeListener();
            }
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    private static String twoDigits(int value) {
        // A fixed locale keeps ASCII digits, and 7 becomes "07".
        return String.format(Locale.CHINA, "%02d", value);
    }

    public String getYear() {
        return String.valueOf(datePicker.getYear());
    }

    public String getMonth() {
        // DatePicker months count from 0, so March (2) becomes "03".
        return twoDigits(datePicker.getMonth() + 1);
    }

    public String getDay() {
        return twoDigits(datePicker.getDayOfMonth());
    }

    public String getHour() {
        return twoDigits(timePicker.getHour());
    }

    public String getMinute() {
        return twoDigits(timePicker.getMinute());
    }

    public interface TimePickerDialogInterface {
        void positiveListener(TextView textView);

        void negativeListener();
    }
}
