/*
 * Draws five stars sized from the view's actual width and height. Each star is painted whole in
 * the off paint and then, clipped from its left edge, in the on paint for the part the rating
 * covers. Taps and drags turn the x position into a whole count through cellWidth and pass it to
 * setStar, which clamps the value and redraws. The listener hears only counts that differ from the
 * current one, and setStar alone never calls it, so code can show a rating without a callback.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars. setStar shows a number of stars (halves shown as half a star); a tap or drag
 * picks whole stars (0 to 5) and tells the listener the new count.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float density;
    /**
     * Always between 0 and 5 once set through setStar, and may be fractional.
     */
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        onPaint.setColor(0xFFFDC472);
        offPaint.setColor(0xFFDDDDDD);
    }

    public void setStar(float star) {
        // Clamps out-of-range values: 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred width is five 22dp stars with four 6dp gaps, 134dp plus padding; resolveSize
        // lets an exact or smaller parent size win.
        int starSize = (int) (22 * density);
        int gap = (int) (6 * density);
        int width = resolveSize(STAR_COUNT * starSize + (STAR_COUNT - 1) * gap + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        // Splits the padded content width into five equal cells; the 6dp gap is not used here,
        // since spacing comes from the stars filling 85% of a cell.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        // A star is as large as fits in both directions: 85% of its cell or the content height,
        // whichever is smaller.
        float size = Math.min(cell * 0.85f, getHeight() - getPaddingTop() - getPaddingBottom());
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, size / 2f);
            canvas.drawPath(starPath, offPaint);
            // Fraction of star i to fill; for a rating of 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                int save = canvas.save();
                // Keeps only the left part of the star's bounding square, size times fill wide, so
                // a half rating colors the left half.
                canvas.clipRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + size * fill, cy + size / 2f);
                canvas.drawPath(starPath, onPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        // The ten points alternate between outer and inner radius every 36 degrees, starting at
        // -90 degrees so the first tip points straight up.
        float inner = outer * 0.4f;
        starPath.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over while the finger drags across the
                    // stars.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Ceil maps each cell to its star number; with 40px cells, x = 41 gives
                // ceil(1.025) = 2, and any x at or left of the padding gives 0 or less, clamped to
                // 0.
                int picked = (int) Math.ceil(x / cellWidth());
                picked = Math.max(0, Math.min(STAR_COUNT, picked));
                // The whole pick is compared with the float rating, so after a set rating of 3.5
                // any pick counts as a change and is reported.
                if (picked != star) {
                    setStar(picked);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(star);
                    }
                }
                return true;
            default:
                // Other actions, such as a cancel, are consumed without changing the rating.
                return true;
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }
}
