/*
 * Caches one row's nine text views and its container, found once per holder so rebinding only
 * changes text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class DfcxZbmxViewHolder extends RecyclerView.ViewHolder {
    /**
     * Uses the same ids as the Dfcx row minus fwf, but every cell here is a plain TextView.
     */
    public TextView index,zengs,bum,dfs,yej,dfl,dxw,shis,dfr;
    public LinearLayout llItem;

    /**
     * Looks up all ten views from the row passed in.
     */
    public DfcxZbmxViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        zengs = view.findViewById(R.id.zengs);
        bum = view.findViewById(R.id.bum);
        dfs = view.findViewById(R.id.dfs);
        yej = view.findViewById(R.id.yej);
        dfl = view.findViewById(R.id.dfl);
        dxw = view.findViewById(R.id.dxw);
        shis = view.findViewById(R.id.shis);
        dfr = view.findViewById(R.id.dfr);
        llItem = view.findViewById(R.id.ll_item);
    }
}
