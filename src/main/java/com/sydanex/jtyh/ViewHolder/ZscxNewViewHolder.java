/*
 * Holds the five text views and the container layout of one list row, found by id once when the
 * holder is built so binding reuses them for every recycled row.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ZscxNewViewHolder extends RecyclerView.ViewHolder{
    public TextView shij;
    public TextView rybm;
    public TextView kez;
    public TextView yiz;
    public TextView chaoz;
    public LinearLayout llItem;
    public ZscxNewViewHolder(View itemView) {
        super(itemView);

        shij = itemView.findViewById(R.id.shij);
        rybm = itemView.findViewById(R.id.rybm);
        kez = itemView.findViewById(R.id.kez);
        yiz = itemView.findViewById(R.id.yiz);
        chaoz = itemView.findViewById(R.id.chaoz);

        // llItem is the row's container found under ll_item, giving callers the whole row rather
        // than a single text field.
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
