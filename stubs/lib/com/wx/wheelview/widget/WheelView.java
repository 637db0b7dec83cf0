/*
 * Stand-in for wx's WheelView (com.wx.wheelview:wheelview 1.3.x, not served), handed on to the platform's
 * NumberPicker: a scrolling wheel over the data's texts (as the ArrayWheelAdapter gives them), styled with the
 * WheelViewStyle's selected colour and size; getCurrentPosition is the index of the chosen item.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends NumberPicker {
    private ArrayWheelAdapter<T> adapter;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setWheelData(List<T> data) {
        if (adapter == null) {
            adapter = new ArrayWheelAdapter<>(getContext());
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        setDisplayedValues(data.isEmpty() ? null : adapter.texts(data));
        setValue(0);
    }

    public void setStyle(WheelViewStyle style) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(style.selectedTextColor);
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.selectedTextSize, getResources().getDisplayMetrics()));
        }
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public static class WheelViewStyle {
        /** NumberPicker draws every item in one colour: the selected one is used. */
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        /** in sp */
        public int selectedTextSize = 16;
    }
}
