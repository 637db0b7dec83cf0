/*
 * Stand-in for sxu's ShadowDrawable (a copy-in source file upstream, no artifact): a background of a rounded
 * rectangle in the shape colour casting a blurred shadow of the given colour, radius and offset.
 */
package com.sxu.shadowdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ShadowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int shapeRadius;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;

    private ShadowDrawable(int shapeColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        paint.setColor(shapeColor);
        paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    /** Sets the shadowed shape as the view's background (drawn in software, which shadow layers need). */
    public static void setShadowDrawable(View view, int shapeColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(shapeColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    public void draw(Canvas canvas) {
        // the shape is inset so that its shadow stays inside the bounds
        rect.set(getBounds().left + shadowRadius - offsetX, getBounds().top + shadowRadius - offsetY,
                getBounds().right - shadowRadius - offsetX, getBounds().bottom - shadowRadius - offsetY);
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
