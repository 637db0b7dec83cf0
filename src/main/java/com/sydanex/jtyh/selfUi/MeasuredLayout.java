package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Root that holds a screen's layout and tells its OnKeyboardHideListener when the soft keyboard
 * opens or closes, seen as the window's height shrinking or growing by more than 100dp at the
 * same width (the window must resize for the keyboard).
 */
public class MeasuredLayout extends FrameLayout {
    private final int threshold;
    private OnKeyboardHideListener onKeyboardHideListener;

    public MeasuredLayout(Context context) {
        this(context, null);
    }

    public MeasuredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Inflates the layout with this id into the new view.
     */
    public MeasuredLayout(Context context, AttributeSet attrs, int layoutId) {
        this(context, attrs);
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    public void setOnKeyboardHideListener(OnKeyboardHideListener onKeyboardHideListener) {
        this.onKeyboardHideListener = onKeyboardHideListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onKeyboardHideListener == null || oldh == 0 || w != oldw) {
            return;
        }
        if (oldh - h > threshold) {
            onKeyboardHideListener.onKeyboardHide(false);
        } else if (h - oldh > threshold) {
            onKeyboardHideListener.onKeyboardHide(true);
        }
    }

    public interface OnKeyboardHideListener {
        void onKeyboardHide(boolean isHide);
    }
}
