package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioButton that a second tap unchecks again. Inside a RadioGroup the group's check is cleared,
 * so its listener is told -1.
 */
public class ToggleRadioButton extends RadioButton {
    public ToggleRadioButton(Context context) {
        super(context);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        if (isChecked()) {
            if (getParent() instanceof RadioGroup) {
                ((RadioGroup) getParent()).clearCheck();
            } else {
                setChecked(false);
            }
        } else {
            super.toggle();
        }
    }
}
