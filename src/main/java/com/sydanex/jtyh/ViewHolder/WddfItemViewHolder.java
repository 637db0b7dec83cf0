/*
 * Caches eight text views and the item layout of one row, found by id once so binding need only
 * assign values.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WddfItemViewHolder extends RecyclerView.ViewHolder {
    public TextView fangh;
    public TextView sdr;
    public TextView dix;
    public TextView shis;
    public TextView zengs;
    public TextView yej;
    public TextView xiaof;
    public TextView index;
    public LinearLayout llItem;
    /**
     * Expects itemView to be the inflated row; every id is searched within it, including itemView
     * itself.
     */
    public WddfItemViewHolder(View itemView) {
        super(itemView);
        fangh = itemView.findViewById(R.id.fangh);
        sdr = itemView.findViewById(R.id.sdr);
        dix = itemView.findViewById(R.id.dix);
        shis = itemView.findViewById(R.id.shis);
        zengs = itemView.findViewById(R.id.zengs);
        yej = itemView.findViewById(R.id.yej);
        xiaof = itemView.findViewById(R.id.xiaof);
        index = itemView.findViewById(R.id.index);
        // The lookups do not depend on each other's order: each one searches the same inflated row
        // independently.
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
