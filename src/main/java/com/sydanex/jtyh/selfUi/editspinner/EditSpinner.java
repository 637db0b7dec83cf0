package com.sydanex.jtyh.selfUi.editspinner;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

/**
 * Editable drop-down field whose text is read as the field's Editable.
 */
public class EditSpinner extends EditSpinnerBase {
    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Editable getText() {
        return editText.getText();
    }
}
