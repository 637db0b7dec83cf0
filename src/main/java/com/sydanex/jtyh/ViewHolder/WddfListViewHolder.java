/*
 * Caches two text views, an inner RecyclerView and the item layout of one row that holds a nested
 * list.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WddfListViewHolder extends RecyclerView.ViewHolder {

    public TextView riq;
    public TextView hej;
    public RecyclerView wddfItemRc;
    public LinearLayout llItem;
    public WddfListViewHolder(View itemView) {
        super(itemView);
        riq = itemView.findViewById(R.id.riq);
        hej = itemView.findViewById(R.id.hej);
        // The holder sets no adapter or layout manager on this inner list, and a RecyclerView
        // without a layout manager lays out no children.
        wddfItemRc = itemView.findViewById(R.id.wddf_item_rc);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
