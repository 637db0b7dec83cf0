/*
 * Caches six text views of one record row, looked up once by ID; it stores no data, so every bind
 * must overwrite each field to avoid stale values after recycling.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class HyxxXfViewHolder extends RecyclerView.ViewHolder {
    public TextView fangh;
    public TextView yye;
    public TextView xiaof;
    public TextView xfh;
    public TextView riq;
    public TextView index;
    public HyxxXfViewHolder(View itemView) {
        super(itemView);
        fangh = itemView.findViewById(R.id.fangh);
        yye = itemView.findViewById(R.id.yye);
        xiaof = itemView.findViewById(R.id.xiaof);
        xfh = itemView.findViewById(R.id.xfh);
        index = itemView.findViewById(R.id.index);
        riq = itemView.findViewById(R.id.riq);
    }
}
