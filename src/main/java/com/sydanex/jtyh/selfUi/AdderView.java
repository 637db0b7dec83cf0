package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cart row's and the add-to-cart popup's stepper: DiancNewAdderView under the name those
 * screens use (same buttons, limits and OnValueChangeListener).
 */
public class AdderView extends DiancNewAdderView {
    public AdderView(Context context) {
        this(context, null);
    }

    public AdderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
