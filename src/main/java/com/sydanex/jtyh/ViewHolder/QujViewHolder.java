/*
 * Caches five text views and the row's item layout, each found by id once when RecyclerView
 * creates the holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class QujViewHolder extends RecyclerView.ViewHolder {
    public TextView jium;
    public TextView shul;
    public TextView cunj;
    public TextView guoq;
    public TextView rongl;
    public LinearLayout item;
    public QujViewHolder(View itemView) {
        super(itemView);
        jium = itemView.findViewById(R.id.jium);
        shul = itemView.findViewById(R.id.shul);
        cunj = itemView.findViewById(R.id.cunj);
        guoq = itemView.findViewById(R.id.guoq);
        rongl = itemView.findViewById(R.id.rongl);
        // A LinearLayout searched for inside itemView; if the row's root itself has this id,
        // findViewById returns the root, since a view matches its own id first.
        item = itemView.findViewById(R.id.item);
    }
}
