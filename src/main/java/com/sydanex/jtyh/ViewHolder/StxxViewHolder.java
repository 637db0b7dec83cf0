/*
 * Caches three text views and the item layout of one row, found by id once at holder creation.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class StxxViewHolder extends RecyclerView.ViewHolder {
    public TextView zub;
    public TextView renc;
    public TextView taif;
    public LinearLayout llItem;

    public StxxViewHolder(View itemView) {
        super(itemView);
        // Field names differ from their ids here (zu_b, ren_c, tf), so layout edits must keep
        // these ids, whatever the fields are called.
        zub = itemView.findViewById(R.id.zu_b);
        renc = itemView.findViewById(R.id.ren_c);
        taif = itemView.findViewById(R.id.tf);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
