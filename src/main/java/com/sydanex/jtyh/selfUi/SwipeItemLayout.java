package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content and whose other children (e.g. a delete button) sit
 * beyond its right edge, revealed by swiping the row to the left. The swiping is done by an
 * OnSwipeItemTouchListener added to the RecyclerView: without it the rows do not move. setEnable
 * (false) closes the row and stops it from being swiped.
 */
public class SwipeItemLayout extends ViewGroup {
    private final Scroller scroller;
    private boolean enable = true;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (!enable) {
            closeNow();
        }
    }

    /**
     * Width of the children beyond the content, i.e. how far the row can be swiped.
     */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    boolean isOpen() {
        return getScrollX() > 0;
    }

    void dragBy(int dx) {
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
        scrollTo(x, 0);
    }

    void smoothOpen() {
        smoothScrollTo(getMenuWidth());
    }

    void smoothClose() {
        smoothScrollTo(0);
    }

    void closeNow() {
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    private void smoothScrollTo(int x) {
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A recycled row must not come back open.
        closeNow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int width = resolveSize(content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        int heightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        // The menu children are as tall as the row and as wide as they ask to be.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams clp = child.getLayoutParams();
            int widthSpec = clp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(clp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, heightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        int x = r - l;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Swipes the rows of a RecyclerView: a sideways drag moves the SwipeItemLayout under the
     * finger, and on release it opens fully if dragged past half its menu, else closes. Only one
     * row is open at a time: a touch anywhere else closes the open row (that touch does nothing
     * more), as does a tap on the open row's content. A tap on a revealed menu child is passed on
     * to it and then closes the row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout openItem;
        private SwipeItemLayout touchedItem;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;
        private boolean swallowing;
        private boolean onMenu;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    swallowing = false;
                    onMenu = false;
                    touchedItem = findItem(rv, (int) e.getX(), (int) e.getY());
                    if (openItem != null && (openItem != touchedItem || !openItem.isOpen())) {
                        if (openItem.isOpen()) {
                            openItem.smoothClose();
                            swallowing = true;
                        }
                        openItem = null;
                    } else if (openItem != null) {
                        // Touch on the open row: on its menu the children get it, on its
                        // content it closes the row.
                        onMenu = isOnMenu(rv, openItem, (int) e.getX());
                        if (!onMenu) {
                            openItem.smoothClose();
                            openItem = null;
                            swallowing = true;
                        }
                    }
                    return swallowing;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (swallowing) {
                        return true;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    if (!dragging && touchedItem != null && touchedItem.isEnable()
                            && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        lastX = e.getX();
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return dragging;
                }
                case MotionEvent.ACTION_UP: {
                    if (onMenu && openItem != null) {
                        final SwipeItemLayout item = openItem;
                        openItem = null;
                        // After the menu child has handled its click.
                        item.post(new Runnable() {
                            @Override
                            public void run() {
                                item.smoothClose();
                            }
                        });
                    }
                    return swallowing || dragging;
                }
                default:
                    return swallowing || dragging;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (swallowing || touchedItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    touchedItem.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (touchedItem.getScrollX() > touchedItem.getMenuWidth() / 2) {
                        touchedItem.smoothOpen();
                        openItem = touchedItem;
                    } else {
                        touchedItem.smoothClose();
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private static boolean isOnMenu(RecyclerView rv, SwipeItemLayout item, int x) {
            // The revealed menu takes the last scrollX pixels of the row.
            return x >= boundsIn(rv, item).right - item.getScrollX();
        }

        /**
         * The view's own bounds in the RecyclerView's coordinates.
         */
        private static Rect boundsIn(RecyclerView rv, View view) {
            Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
            rv.offsetDescendantRectToMyCoords(view, rect);
            rect.offset(view.getScrollX(), view.getScrollY());
            return rect;
        }

        private static SwipeItemLayout findItem(RecyclerView rv, int x, int y) {
            View child = rv.findChildViewUnder(x, y);
            if (child == null) {
                return null;
            }
            return findIn(rv, child, x, y);
        }

        private static SwipeItemLayout findIn(RecyclerView rv, View view, int x, int y) {
            if (view.getVisibility() != VISIBLE) {
                return null;
            }
            if (!boundsIn(rv, view).contains(x, y)) {
                return null;
            }
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    SwipeItemLayout found = findIn(rv, group.getChildAt(i), x, y);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
