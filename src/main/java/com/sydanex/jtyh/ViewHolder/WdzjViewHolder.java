/*
 * Caches six text views and the item layout of one row, found by id once so binding can assign
 * values directly.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WdzjViewHolder extends RecyclerView.ViewHolder {
    public TextView fangh;
    public TextView yye;
    public TextView xiaof;
    public TextView xfh;
    public TextView date;
    public TextView time;
    public LinearLayout llItem;

    public WdzjViewHolder(View itemView) {
        super(itemView);
        fangh = itemView.findViewById(R.id.fangh);
        yye = itemView.findViewById(R.id.yye);
        xiaof = itemView.findViewById(R.id.xiaof);
        xfh = itemView.findViewById(R.id.xfh);
        // date and time are separate views; the adapter fills each, and nothing here splits one
        // value between them.
        date = itemView.findViewById(R.id.date);
        time = itemView.findViewById(R.id.time);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
