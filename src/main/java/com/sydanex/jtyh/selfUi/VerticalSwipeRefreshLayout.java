/*
 * Filters touches before SwipeRefreshLayout sees them. Once a gesture has moved sideways past the
 * touch slop, and more than it moved vertically, the rest of that gesture is declined, and only
 * the next ACTION_DOWN clears the flag. canChildScrollUp decides whether a downward pull may start
 * a refresh.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags to its children (sliders, pagers, swipe
 * rows), and that asks the NestedScrollView given to setScrollUpChild whether it can still scroll
 * up before starting a pull.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int mTouchSlop;
    private float mPrevX;
    private float mPrevY;
    /**
     * Stays true for the rest of the gesture, so a drag that later turns vertical still never
     * refreshes.
     */
    private boolean mDeclined;
    private NestedScrollView scrollUpChild;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                mPrevY = event.getY();
                mDeclined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float xDiff = Math.abs(event.getX() - mPrevX);
                float yDiff = Math.abs(event.getY() - mPrevY);
                // Distances are measured from the down point; with an 8px slop, a move of 20px
                // sideways and 10px down is declined, while 5px sideways is not yet.
                if (mDeclined || (xDiff > mTouchSlop && xDiff > yDiff)) {
                    mDeclined = true;
                    return false;
                }
                break;
            default:
                break;
        }
        // Down events and moves that are not declined reach the normal refresh handling.
        return super.onInterceptTouchEvent(event);
    }

    public void setScrollUpChild(NestedScrollView scrollUpChild) {
        this.scrollUpChild = scrollUpChild;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollUpChild != null) {
            // -1 asks about scrolling up; while the content is not at its top, the pull scrolls it
            // instead of refreshing.
            return scrollUpChild.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }
}
