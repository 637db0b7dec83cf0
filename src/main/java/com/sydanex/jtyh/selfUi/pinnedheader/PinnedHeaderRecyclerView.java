package com.sydanex.jtyh.selfUi.pinnedheader;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of a list with pinned group headers (PinnedHeaderAdapter with
 * PinnedHeaderItemDecoration).
 */
public class PinnedHeaderRecyclerView extends RecyclerView {
    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
