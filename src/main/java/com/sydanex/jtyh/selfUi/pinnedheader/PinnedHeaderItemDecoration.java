/*
 * Draws, at the top of the list on every onDrawOver, an off-screen copy of the header row nearest
 * above the first visible row. One ViewHolder of the adapter's own view type is cached along with
 * its type and bound position. It is rebound only when the position, type, adapter or data
 * changes. A data observer on the adapter and a scroll listener on the list are each attached
 * lazily, when first seen.
 */
package com.sydanex.jtyh.selfUi.pinnedheader;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws, over the top of a list whose adapter is a PinnedHeaderAdapter, the header row of the
 * group the first visible row belongs to; the next header pushes it up as it arrives.
 * <p>
 * setClClick(true) is for a jump made by tapping a category: the pinned header is then left out,
 * so the group the list jumped to shows its own header row, until the user drags the list again.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private RecyclerView.ViewHolder header;
    private int headerType = -1;
    private int headerPosition = RecyclerView.NO_POSITION;
    private RecyclerView.Adapter boundAdapter;
    private RecyclerView listenedView;
    private boolean clClick;

    /**
     * Reported changes may alter what a position shows, so these callbacks reset headerPosition
     * and the next draw rebinds even at the same position.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            headerPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            headerPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            headerPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            headerPosition = RecyclerView.NO_POSITION;
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Only a drag by the user ends the tap-jump mode; the invalidate makes the pinned
            // header reappear without waiting for another redraw.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && clClick) {
                clClick = false;
                recyclerView.invalidate();
            }
        }
    };

    public PinnedHeaderItemDecoration(Activity activity) {
    }

    public void setClClick(boolean clClick) {
        this.clClick = clClick;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (listenedView != parent) {
            if (listenedView != null) {
                listenedView.removeOnScrollListener(scrollListener);
            }
            parent.addOnScrollListener(scrollListener);
            listenedView = parent;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (clClick || !(adapter instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter pinnedAdapter = (PinnedHeaderAdapter) adapter;
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int position = firstPosition;
        // Walks back to the nearest header at or above the first visible row. With headers at 0, 5
        // and 12 and row 8 on top, it stops at 5.
        while (position >= 0 && !pinnedAdapter.isPinnedPosition(position)) {
            position--;
        }
        // Rows above the first header belong to no group, so nothing is pinned.
        if (position < 0) {
            return;
        }
        View headerView = bindHeader(parent, pinnedAdapter, position);

        // The next header row below pushes the pinned one up as it reaches it.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && childPosition != RecyclerView.NO_POSITION
                    && pinnedAdapter.isPinnedPosition(childPosition)) {
                // Example: a header 120 px high with the next header's top at 80 px gives offset
                // -40, drawing the pinned one 40 px higher. A next header lower down leaves the
                // offset at 0.
                if (child.getTop() < headerView.getHeight()) {
                    offset = child.getTop() - headerView.getHeight();
                }
                break;
            }
        }
        // The saved count undoes the translation, so later drawing on the canvas is not shifted.
        int save = c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        headerView.draw(c);
        c.restoreToCount(save);
    }

    @SuppressWarnings("unchecked")
    private View bindHeader(RecyclerView parent, PinnedHeaderAdapter adapter, int position) {
        // A new adapter gets the observer (the old one loses it), and the cached holder is dropped
        // because it belonged to the other adapter.
        if (boundAdapter != adapter) {
            if (boundAdapter != null) {
                boundAdapter.unregisterAdapterDataObserver(observer);
            }
            adapter.registerAdapterDataObserver(observer);
            boundAdapter = adapter;
            header = null;
        }
        int type = adapter.getItemViewType(position);
        // A different view type needs a holder of that type; a new holder is unbound, so the
        // position is reset too.
        if (header == null || headerType != type) {
            header = adapter.createViewHolder(parent, type);
            headerType = type;
            headerPosition = RecyclerView.NO_POSITION;
        }
        if (headerPosition != position) {
            adapter.bindViewHolder(header, position);
            headerPosition = position;
            View view = header.itemView;
            // The list never lays out this view, so it is done here. Width is exactly the list's
            // inner width. Height is fixed when the layout params give a positive size, otherwise
            // it is as tall as the content.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return header.itemView;
    }
}
