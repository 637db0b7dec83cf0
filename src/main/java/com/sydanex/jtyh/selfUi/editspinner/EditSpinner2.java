package com.sydanex.jtyh.selfUi.editspinner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Drop-down field whose text is read as a String.
 */
public class EditSpinner2 extends EditSpinnerBase {
    public EditSpinner2(Context context) {
        this(context, null);
    }

    public EditSpinner2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return editText.getText().toString();
    }
}
