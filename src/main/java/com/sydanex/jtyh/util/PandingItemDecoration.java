/*
 * Gives every list item the same inset on all four sides.
 */
package com.sydanex.jtyh.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项四周留出相同的间距（像素）
 */
public class PandingItemDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public PandingItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adjacent items each add their own inset, so the gap between them is twice padding, while
        // the outer edges get it once: padding 8 gives 16 between items.
        outRect.set(padding, padding, padding, padding);
    }
}
