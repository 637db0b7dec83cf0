/*
 * Caches five text views of one row, looked up by ID once in the constructor; there is no
 * container field or listener, so any click handling must be attached to itemView by the adapter.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class HydcxViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView phone;
    public TextView nyr;
    public TextView sfm;
    public TextView ljts;
    public HydcxViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        phone = itemView.findViewById(R.id.phone);
        nyr = itemView.findViewById(R.id.nyr);
        sfm = itemView.findViewById(R.id.sfm);
        ljts = itemView.findViewById(R.id.ljts);
    }
}
