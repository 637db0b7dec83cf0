/*
 * Binds nothing itself: it only holds the row's text views and the ll_item container, found once
 * by ID, for an adapter to fill and attach listeners to.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FpcxViewHolder extends RecyclerView.ViewHolder {
    public TextView fangh;
    public TextView dwr;
    public TextView fkfs;
    public TextView fap;
    public TextView index;
    public LinearLayout llItem;

    /**
     * Lookups run once per holder, not once per bind.
     */
    public FpcxViewHolder(View view) {
        super(view);
        fangh = view.findViewById(R.id.fangh);
        dwr = view.findViewById(R.id.dwr);
        fkfs = view.findViewById(R.id.fkfs);
        fap = view.findViewById(R.id.fap);
        index = view.findViewById(R.id.index);
        llItem = view.findViewById(R.id.ll_item);
    }
}
