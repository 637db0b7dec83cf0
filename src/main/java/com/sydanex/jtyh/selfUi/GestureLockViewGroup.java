package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3×3 grid of points on which a gesture pattern is drawn by dragging across them. A pattern is
 * the string of the cells passed, in order, numbered 0 to 8 row by row (e.g. "03678").
 * <p>
 * With an answer set (setAnswer), each finished pattern is checked against it: the listener's
 * onGestureEvent gets the result, every miss takes one of the tries (getTryTimes, 5 at the start)
 * and the last miss also calls onUnmatchedExceedBoundary.
 * <p>
 * Without an answer the view sets a new pattern: the first one drawn is kept and
 * onFirstSetPattern(true) is called; the second must repeat it. If it does, it becomes the answer
 * (getAnswer) and onGestureEvent(true) is called; if not, onGestureEvent(false) is called and
 * onFirstSetPattern(false) says that setting starts again.
 * <p>
 * setShowPath(false) hides the line and the highlighted points while a pattern is drawn.
 */
public class GestureLockViewGroup extends RelativeLayout {
    private static final int SIZE = 3;
    private static final int TRY_TIMES = 5;
    private static final long RESET_DELAY_MS = 600;
    private static final int COLOR_NORMAL = 0xFFBFBFBF;
    private static final int COLOR_SELECTED = 0xFF2E96F7;
    private static final int COLOR_WRONG = 0xFFFD3D31;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float[] centerX = new float[SIZE * SIZE];
    private final float[] centerY = new float[SIZE * SIZE];
    private float radius;

    private final List<Integer> chosen = new ArrayList<>();
    private float lastX;
    private float lastY;
    private boolean tracking;
    private boolean showWrong;

    private String answer;
    private String firstPattern;
    private boolean showPath = true;
    private int tryTimes = TRY_TIMES;
    private OnGestureLockViewListener onGestureLockViewListener;

    private final Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            chosen.clear();
            showWrong = false;
            invalidate();
        }
    };

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        circlePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
        this.firstPattern = null;
        this.tryTimes = TRY_TIMES;
    }

    public String getAnswer() {
        return answer;
    }

    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
        invalidate();
    }

    /**
     * Tries left before the limit is reached.
     */
    public int getTryTimes() {
        return tryTimes;
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener onGestureLockViewListener) {
        this.onGestureLockViewListener = onGestureLockViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The grid is square: the smaller side sets its size.
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (side == 0) {
            side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cell = Math.min(w, h) / (float) SIZE;
        radius = cell * 0.3f;
        for (int i = 0; i < SIZE * SIZE; i++) {
            centerX[i] = cell * (i % SIZE) + cell / 2f;
            centerY[i] = cell * (i / SIZE) + cell / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int activeColor = showWrong ? COLOR_WRONG : COLOR_SELECTED;
        boolean visible = showPath || showWrong;
        for (int i = 0; i < SIZE * SIZE; i++) {
            boolean selected = visible && chosen.contains(i);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setColor(selected ? activeColor : COLOR_NORMAL);
            canvas.drawCircle(centerX[i], centerY[i], radius, circlePaint);
            circlePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX[i], centerY[i], radius * (selected ? 0.35f : 0.2f), circlePaint);
        }
        if (visible && !chosen.isEmpty()) {
            path.reset();
            for (int k = 0; k < chosen.size(); k++) {
                int index = chosen.get(k);
                if (k == 0) {
                    path.moveTo(centerX[index], centerY[index]);
                } else {
                    path.lineTo(centerX[index], centerY[index]);
                }
            }
            if (tracking) {
                path.lineTo(lastX, lastY);
            }
            linePaint.setColor(activeColor);
            canvas.drawPath(path, linePaint);
        }
    }

    private int pointAt(float x, float y) {
        for (int i = 0; i < SIZE * SIZE; i++) {
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(resetRunnable);
                chosen.clear();
                showWrong = false;
                tracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return true;
                }
                int index = pointAt(x, y);
                if (index >= 0 && !chosen.contains(index)) {
                    chosen.add(index);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    if (!chosen.isEmpty() && event.getAction() == MotionEvent.ACTION_UP) {
                        finishPattern(patternString());
                    }
                    invalidate();
                    postDelayed(resetRunnable, RESET_DELAY_MS);
                }
                return true;
            default:
                return true;
        }
    }

    private String patternString() {
        StringBuilder builder = new StringBuilder();
        for (int index : chosen) {
            builder.append(index);
        }
        return builder.toString();
    }

    private void finishPattern(String pattern) {
        if (TextUtils.isEmpty(answer)) {
            if (firstPattern == null) {
                firstPattern = pattern;
                if (onGestureLockViewListener != null) {
                    onGestureLockViewListener.onFirstSetPattern(true);
                }
            } else if (firstPattern.equals(pattern)) {
                answer = pattern;
                firstPattern = null;
                if (onGestureLockViewListener != null) {
                    onGestureLockViewListener.onGestureEvent(true);
                }
            } else {
                firstPattern = null;
                showWrong = true;
                if (onGestureLockViewListener != null) {
                    onGestureLockViewListener.onGestureEvent(false);
                    onGestureLockViewListener.onFirstSetPattern(false);
                }
            }
            return;
        }
        if (answer.equals(pattern)) {
            tryTimes = TRY_TIMES;
            if (onGestureLockViewListener != null) {
                onGestureLockViewListener.onGestureEvent(true);
            }
        } else {
            showWrong = true;
            if (tryTimes > 0) {
                tryTimes--;
            }
            if (onGestureLockViewListener != null) {
                onGestureLockViewListener.onGestureEvent(false);
                if (tryTimes == 0) {
                    onGestureLockViewListener.onUnmatchedExceedBoundary();
                }
            }
        }
    }

    public interface OnGestureLockViewListener {
        /**
         * @param matched whether the pattern matched the answer (or, while setting, repeated the
         *                first one)
         */
        void onGestureEvent(boolean matched);

        void onUnmatchedExceedBoundary();

        /**
         * @param isFirstSet true when the first pattern of a new setting was kept, false when
         *                   setting starts again after a repeat that did not match
         */
        void onFirstSetPattern(boolean isFirstSet);
    }
}
