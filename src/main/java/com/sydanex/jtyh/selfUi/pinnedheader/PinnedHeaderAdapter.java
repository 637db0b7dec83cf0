package com.sydanex.jtyh.selfUi.pinnedheader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a list with group header rows: the rows for which isPinnedPosition is true stay
 * pinned to the top (through PinnedHeaderItemDecoration) while their group scrolls beneath.
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract boolean isPinnedPosition(int position);
}
