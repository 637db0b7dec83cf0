/*
 * Keeps one toggleOn flag that onDraw reads to choose the track color and the knob's side. The
 * view is its own click listener, and onClick is the only place that flips the flag and calls
 * OnToggleChanged; setToggleOn and setToggleOff only set the flag and redraw. A later
 * setOnClickListener call from outside replaces this listener, after which taps no longer toggle
 * the switch.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track with a round knob, green and knob right when on. A tap flips it and
 * tells the OnToggleChanged listener; setToggleOn/setToggleOff set it without telling.
 */
public class SwitchButton extends View implements View.OnClickListener {
    private static final int COLOR_ON = 0xFF40C08F;
    private static final int COLOR_OFF = 0xFFD8D8D8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private boolean toggleOn;
    private OnToggleChanged onToggleChanged;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Flipped before the listener is called, so the listener receives the new state.
        toggleOn = !toggleOn;
        invalidate();
        if (onToggleChanged != null) {
            onToggleChanged.onToggle(toggleOn);
        }
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    /**
     * Sets the switch off. The argument (whether to animate) makes no difference: the switch is
     * redrawn at once.
     */
    public void setToggleOff(boolean animate) {
        toggleOn = false;
        invalidate();
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        this.onToggleChanged = onToggleChanged;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is 50dp by 28dp; an exact or smaller parent size overrides it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A corner radius of half the height gives the track round ends; at 28dp high it is 14dp,
        // and the knob is 12dp.
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        paint.setColor(toggleOn ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float knobRadius = radius - 2 * density;
        // The knob's center sits one radius in from the chosen end, leaving a 2dp ring of track
        // color around it.
        float cx = toggleOn ? width - radius : radius;
        paint.setColor(0xFFFFFFFF);
        // The knob is centered vertically, since the radius equals half the height.
        canvas.drawCircle(cx, radius, knobRadius, paint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
