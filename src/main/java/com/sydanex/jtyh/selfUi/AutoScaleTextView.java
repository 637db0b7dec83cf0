/*
 * A TextView that shrinks its font until the text's single-line width fits inside the view width
 * minus the horizontal padding. The size present after construction is the ceiling and minTextSize
 * is the floor. refitText binary-searches between them whenever the text changes or the width
 * changes.
 */
package com.sydanex.jtyh.selfUi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.sydanex.jtyh.R;

@SuppressLint("AppCompatCustomView")
public class AutoScaleTextView extends TextView {

    private float preferredTextSize;// 记住原有的字体大小，作为最大字体大小

    private float minTextSize;
    private Paint textPaint = new Paint();

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoScaleTextViewStyle);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 1 of this styleable is read as the minimum size. The 10f default is in pixels,
        // like every size this class compares.
        TypedArray array = context.obtainStyledAttributes(attrs, com.dorronor.jtyh.R.styleable.AutoScaleTextView, defStyle, 0);

        minTextSize = array.getDimension(1, 10f); // 默认最小显示字体为10f

        array.recycle();

        // Read after super, so the XML or style textSize is already applied. Later setTextSize
        // calls from refitText leave it unchanged.
        preferredTextSize = this.getTextSize();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

    private void refitText(String text, int textWidth) {
        // Skips the fit when the view is not yet measured (width 0) or the text is empty, and
        // keeps the current size.
        if (textWidth <= 0 || text == null || text.length() == 0)
            return;

        int targetWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();

        float hi = preferredTextSize;// 最大字体大小
        float lo = minTextSize;// 最小字体大小

        final float threshold = 0.5f; // 精确度

        textPaint.set(this.getPaint());

        // Halves the interval until it is within 0.5 px. From hi 40 and lo 10 that takes 6 passes
        // (30, 15, 7.5, 3.75, 1.875, 0.94, then 0.47). If preferredTextSize is not above
        // minTextSize, the loop never runs and lo stays minTextSize.
        while ((hi - lo) > threshold) {
            float size = (hi + lo) / 2;
            textPaint.setTextSize(size);
            if (textPaint.measureText(text) >= targetWidth) {
                hi = size; // too big
            } else {
                lo = size; // too small
            }
        }
        // Use lo so that we undershoot rather than overshoot
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, lo);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // getWidth is 0 before the first layout, so text set then is fitted later by
        // onSizeChanged.
        refitText(text.toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Height-only changes are ignored, since only width limits the fit.
        if (w != oldw) {
            refitText(this.getText().toString(), w);
        }
    }
}
