/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview 4.1.x, not served): a vertical wheel
 * drawing its adapter's items (IPickerViewData text, else toString()) with the selected one in the middle between
 * two lines. It scrolls by drag and fling, or to a tapped row, settles on the nearest item and then tells the
 * OnItemSelectedListener; setCurrentItem moves it without telling. Cyclic wheels wrap around.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Keeps one pixel scroll offset that drags move directly, OverScroller flings carry on through
 * computeScroll, and a 200 ms settling scroll snaps to the nearest row, after which the listener
 * hears the index. A fling only settles once it stops, and only a finished settle reaches the
 * listener. Non-cyclic wheels clamp the offset to 0 through (count - 1) * itemHeight, while cyclic
 * ones leave it unbounded and wrap row indices with a modulo. Rows are drawn flat, fading with
 * distance from the middle, unlike the library's wheel, which draws them bent round a 3D cylinder.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private static final int IDLE = 0;
    private static final int DRAGGING = 1;
    private static final int FLINGING = 2;
    private static final int SETTLING = 3;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int itemHeight;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    /** Scroll distance in pixels: offset / itemHeight is the item in the middle. */
    private int offset;
    private int state = IDLE;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = (int) (textSize * 2.2f);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        state = IDLE;
        offset = clamp(offset);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        offset = clamp(offset);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        state = IDLE;
        offset = clamp(currentItem * itemHeight);
        invalidate();
    }

    /** The index of the item in the middle. */
    public int getCurrentItem() {
        return indexAt(Math.round((float) offset / itemHeight));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int indexAt(int row) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return cyclic ? ((row % count) + count) % count : Math.max(0, Math.min(count - 1, row));
    }

    private int clamp(int value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(Math.max(0, count() - 1) * itemHeight, value));
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int count = count();
        if (count == 0) {
            return;
        }
        int firstRow = (int) Math.floor((float) offset / itemHeight);
        float fraction = offset - firstRow * (float) itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            int row = firstRow + i;
            if (!cyclic && (row < 0 || row >= count)) {
                continue;
            }
            float y = centerY + i * itemHeight - fraction;
            float distance = Math.abs(y - centerY) / itemHeight;
            boolean selected = distance < 0.5f;
            textPaint.setColor(selected ? 0xFF2A2A2A : 0xFFA8A8A8);
            textPaint.setAlpha(selected ? 255 : (int) Math.max(60, 255 - distance * 50));
            canvas.drawText(textAt(indexAt(row)), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                state = DRAGGING;
                downY = lastY = event.getY();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                offset = clamp(offset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    settleTo(clamp((Math.round((float) offset / itemHeight) + rows) * itemHeight));
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                        int max = cyclic ? Integer.MAX_VALUE / 2 : (count() - 1) * itemHeight;
                        scroller.fling(0, offset, 0, -velocity, 0, 0, min, max);
                        state = FLINGING;
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (state == FLINGING) {
            settle();
        } else if (state == SETTLING) {
            state = IDLE;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(getCurrentItem());
            }
        }
    }

    /** Scrolls to the nearest item; the listener is told once it is reached. */
    private void settle() {
        settleTo(clamp(Math.round((float) offset / itemHeight) * itemHeight));
    }

    private void settleTo(int target) {
        scroller.startScroll(0, offset, 0, target - offset, 200);
        state = SETTLING;
        postInvalidateOnAnimation();
    }
}
