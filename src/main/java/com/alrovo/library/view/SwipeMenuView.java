package com.alrovo.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The menu part of a swipeable list row: its items side by side. SwipeMenuBuilder creates one per
 * row.
 */
public class SwipeMenuView extends LinearLayout {
    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
