/*
 * Adds the same vertical gap, in pixels, above and below every RecyclerView item, leaving the left
 * and right offsets at zero.
 */
package com.sydanex.jtyh.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceTABItemDecoration extends RecyclerView.ItemDecoration {
    private int space = 0;

    public SpaceTABItemDecoration(int space){
        this.space = space;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //上下设置间隔
        outRect.top = outRect.bottom = space;
    }
}
