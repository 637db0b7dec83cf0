package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sydanex.jtyh.R;

/**
 * The stepper of the goods and set-meal rows and of the tip dialog: DazAdderView (same buttons,
 * listeners and step), limited only by setMinValue/setMaxValue. DazAdderView's 1..100 input filter
 * is dropped, as these counts and amounts (a tip stepping by 50, a count of 0) leave that range.
 */
public class NewAdderView extends DazAdderView {
    public NewAdderView(Context context) {
        this(context, null);
    }

    public NewAdderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((EditText) findViewById(R.id.tv_count)).setFilters(new InputFilter[0]);
    }
}
