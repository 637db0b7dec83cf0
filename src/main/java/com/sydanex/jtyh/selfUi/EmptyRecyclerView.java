/*
 * Swaps visibility between the list and a separate empty view, based on the adapter's item count.
 * A shared observer is moved from the old adapter to the new one in setAdapter. setEmptyView and
 * each observed change re-run checkIfEmpty.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows the view given to setEmptyView, and hides itself, while its adapter has
 * no items. The check runs when the adapter or the empty view is set and on every adapter change.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * Only reset, insert and remove callbacks are overridden, because item-changed and item-moved
     * events leave the count as it was.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void checkIfEmpty() {
        // Does nothing until both an adapter and an empty view exist, so setAdapter and
        // setEmptyView may be called in either order.
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        // Unregistering first stops the old adapter's changes from toggling visibility.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }
}
