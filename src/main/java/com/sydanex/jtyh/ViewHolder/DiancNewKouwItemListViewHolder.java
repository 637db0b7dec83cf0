/*
 * Holds a single text view and a selection flag for one row.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 点餐口味
 */
public class DiancNewKouwItemListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Defaults to false and lives on the recycled holder, not on the bound item.
     */
    public boolean isChecked;
    public TextView kouw;

    public DiancNewKouwItemListViewHolder(View view) {
        super(view);
        kouw = view.findViewById(R.id.kouw);

    }
}
