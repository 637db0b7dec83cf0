/*
 * Draws two filled sine bands across the view and shifts both by one shared phase that an animator
 * advances and onDraw reads. drawWave turns a phase, a vertical level and a paint into one closed
 * path hanging from the bottom edge. Both waves reuse the single path field, which is reset on
 * each call, so drawing stays on the UI thread where onDraw runs.
 */
package com.sydanex.jtyh.selfUi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Two translucent white waves along the bottom of the profile header. begainAnimation starts them
 * flowing sideways without end; they stop when the view leaves the window.
 */
public class WaveView extends View {
    /**
     * One full wave length of sideways travel takes this long, since phase covers 2π per period.
     */
    private static final long PERIOD_MS = 2000;
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Horizontal shift in radians, from 0 to 2π; written by the update listener and read by
     * onDraw.
     */
    private float phase;
    private ValueAnimator animator;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setColor(Color.argb(110, 255, 255, 255));
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(Color.argb(60, 255, 255, 255));
    }

    public void begainAnimation() {
        // A running animator is reused, so repeated calls don't stack animators; after
        // onDetachedFromWindow cancels it, a new call builds a fresh one.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(PERIOD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing keeps the speed constant, and the jump from 2π back to 0 on each repeat is
        // invisible because sin repeats there.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fainter back wave is drawn first, a quarter period ahead and centred at half height,
        // so the lower front wave at 60% overlays it with crests offset.
        drawWave(canvas, backPaint, phase + (float) Math.PI / 2, 0.5f);
        drawWave(canvas, frontPaint, phase, 0.6f);
    }

    private void drawWave(Canvas canvas, Paint paint, float shift, float level) {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is zero, and the angle below would divide by a zero width.
        if (width == 0 || height == 0) {
            return;
        }
        // With height 200, amplitude is 30 and the front baseline is 120, so its edge swings
        // between y 90 and 150.
        float amplitude = height * 0.15f;
        float baseY = height * level;
        path.reset();
        path.moveTo(0, height);
        // Samples every 4 px, and x / width spans exactly one sine cycle; if width is not a
        // multiple of 4, the last sample falls short of the edge and the lineTo below covers the
        // gap.
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * x / width + shift;
            path.lineTo(x, (float) (baseY + amplitude * Math.sin(angle)));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
