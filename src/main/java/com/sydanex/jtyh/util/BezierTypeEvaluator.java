/*
 * Interpolates a point on a quadratic Bezier curve from the start value to the end value, bent
 * toward the fixed control point, for an animator.
 */
package com.sydanex.jtyh.util;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
    private PointF mControllPoint;

    public BezierTypeEvaluator(PointF mControllPoint) {
        this.mControllPoint = mControllPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF pf = new PointF();
        // At t of 0.5 the point is 0.25 start plus 0.5 control plus 0.25 end.
        pf.x = (1 - t) * (1 - t) * startValue.x + 2 * (1 - t) * t * mControllPoint.x + t * t * endValue.x;
        pf.y = (1 - t) * (1 - t) * startValue.y + 2 * (1 - t) * t * mControllPoint.y + t * t * endValue.y;
        return pf;
    }
}
