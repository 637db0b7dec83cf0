/*
 * Keeps the single tab name text view of one row, found by id once so the adapter need only set
 * its text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class TabViewHolder extends RecyclerView.ViewHolder {
    public TextView tabName;

    public TabViewHolder(View itemView) {
        super(itemView);
        tabName = itemView.findViewById(R.id.tab_name);
    }
}
