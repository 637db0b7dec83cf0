/*
 * Stand-in for zhy base-rvadapter's HeaderAndFooterWrapper (com.zhy:base-rvadapter 3.0.x, not served): an adapter
 * showing the added header views above the rows of the adapter it wraps (whose positions it shifts by the number of
 * headers).
 */
package com.zhy.adapter.recyclerview.wrapper;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    private final SparseArray<View> headerViews = new SparseArray<>();
    private final RecyclerView.Adapter innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        headerViews.put(BASE_ITEM_TYPE_HEADER + headerViews.size(), view);
    }

    private int headersCount() {
        return headerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headersCount()) {
            return headerViews.keyAt(position);
        }
        return innerAdapter.getItemViewType(position - headersCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= headersCount()) {
            innerAdapter.onBindViewHolder(holder, position - headersCount());
        }
    }

    @Override
    public int getItemCount() {
        return headersCount() + innerAdapter.getItemCount();
    }
}
