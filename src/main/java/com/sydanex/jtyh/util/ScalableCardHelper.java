/*
 * Makes a RecyclerView page through its cards one at a time with PagerSnapHelper. On every scroll
 * step it shrinks each visible card by how far its centre is from the list's centre. Once
 * scrolling stops, it reports the snapped position. Scaling only happens while scrolling, so cards
 * keep full size until the first scroll.
 */
package com.sydanex.jtyh.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向卡片列表：一次停在一张卡片上，离中间越远的卡片缩得越小，停下时通知选中的位置
 */
public class ScalableCardHelper {
    private static final float MIN_SCALE = 0.85f;
    private final OnPageChangeListener onPageChangeListener;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Last position reported. It starts as NO_POSITION, so the first time the list settles it
     * always reports.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public ScalableCardHelper(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so the scale follows the finger instead of jumping
                // when the list stops.
                scaleChildren(recyclerView);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reports only when the list comes to rest, not during drags or flings.
                    notifySelected(recyclerView);
                }
            }
        });
    }

    private void scaleChildren(RecyclerView recyclerView) {
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // This is the offset from the centre in card widths, capped at 1. Math.max keeps a
            // zero-width child from dividing by zero.
            float fraction = Math.min(1f, Math.abs(center - childCenter) / Math.max(1, child.getWidth()));
            // Example: a 300 px card whose centre is 150 px off gets fraction 0.5 and scale 1 -
            // 0.15 * 0.5 = 0.925. A card one width or more away stays at 0.85.
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    private void notifySelected(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any layout manager other than LinearLayoutManager, nothing is reported.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // Settling on the same card again reports nothing.
        if (position != currentPosition) {
            currentPosition = position;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }
    }
}
