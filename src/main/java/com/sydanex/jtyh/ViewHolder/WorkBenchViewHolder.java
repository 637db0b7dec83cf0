/*
 * Caches two text views and an inner RecyclerView of one row, found by id once.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WorkBenchViewHolder extends RecyclerView.ViewHolder {
    public TextView wbItemIitle;
    public TextView wbItemSq;
    public RecyclerView wbItemRv;
    public WorkBenchViewHolder(View itemView) {
        super(itemView);
        wbItemIitle = itemView.findViewById(R.id.wb_item_title);
        wbItemSq = itemView.findViewById(R.id.wb_item_sq);
        // No adapter or layout manager is set on the inner list here; it shows nothing until both
        // are attached.
        wbItemRv = itemView.findViewById(R.id.wb_item_rv);
    }
}
