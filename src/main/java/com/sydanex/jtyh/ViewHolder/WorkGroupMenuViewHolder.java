/*
 * Caches an editable group name, a layout and an inner RecyclerView for one row, each found once
 * by id.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WorkGroupMenuViewHolder extends RecyclerView.ViewHolder {
    public EditText groupName;
    public LinearLayout bjgn;
    public RecyclerView recyclerView;
    public WorkGroupMenuViewHolder(View itemView) {
        super(itemView);
        groupName = itemView.findViewById(R.id.group_name);
        bjgn = itemView.findViewById(R.id.bjgn);
        // The inner list needs a layout manager and an adapter attached before it shows any items;
        // the holder attaches neither.
        this.recyclerView = itemView.findViewById(R.id.recycler);
    }
}
