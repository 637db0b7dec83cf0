/*
 * A VideoView that sizes itself to the space its parent offers instead of to the video's own
 * proportions, unless setMeasure has supplied a fixed width and height.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

/*********************************
 * 类说明：显示全屏的视频播放器
 *********************************/
public class FullScreenVideoView extends VideoView {

    private int width;

    private int height;

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context) {
        super(context);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure still runs, but its result is replaced by the
        // setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getSize ignores the spec mode, so the offered size is taken as is, whatever the mode.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // use the size given through setMeasure once both values are set
        if (this.width > 0 && this.height > 0) {
            width = this.width;
            height = this.height;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Takes effect on the next measure pass, because no new layout is requested here. Both values
     * must be positive: setMeasure(1080, 0) leaves the parent's sizes in force.
     */
    public void setMeasure(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
