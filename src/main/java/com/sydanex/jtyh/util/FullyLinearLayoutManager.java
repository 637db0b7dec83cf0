/*
 * Lays out a list with a linear layout that never scrolls vertically by itself, so an enclosing
 * scroll container must handle vertical scrolling.
 */
package com.sydanex.jtyh.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 在ScrollView中使用的列表布局：按全部子项测量高度（自动测量），不自己滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // With vertical scrolling off, vertical drags are left for the parent to handle.
        return false;
    }
}
