/*
 * Each row holds a title, a nested EmptyRecyclerView and an empty-state layout, so one outer row
 * carries its own inner list.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

/**
 * 点餐口味类型
 */
public class DiancNewKouwListViewHolder extends RecyclerView.ViewHolder {
    public TextView kwmc;
    /**
     * Found by kouw_recycle, so the field name differs from that id.
     */
    public EmptyRecyclerView jsflRcycle;
    public LinearLayout emptyView;

    public DiancNewKouwListViewHolder(View view) {
        super(view);
        kwmc = view.findViewById(R.id.kwmc);
        emptyView = view.findViewById(R.id.empty_view);
        jsflRcycle = view.findViewById(R.id.kouw_recycle);

    }
}
