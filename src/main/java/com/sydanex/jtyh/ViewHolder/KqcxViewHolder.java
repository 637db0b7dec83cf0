/*
 * Caches five TextViews and a LinearLayout of one list row, each found by id once in the
 * constructor, so the adapter only writes text for each position.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class KqcxViewHolder extends RecyclerView.ViewHolder {

    public TextView index;
    public TextView bm;
    public TextView zrs;
    public TextView cqs;
    public TextView wcq;
    public LinearLayout llItem;

    public KqcxViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        bm = view.findViewById(R.id.bm);
        zrs = view.findViewById(R.id.zrs);
        cqs = view.findViewById(R.id.cqs);
        wcq = view.findViewById(R.id.wcq);
        // The whole-row container, kept apart from the texts so the row can be handled as one
        // unit.
        llItem = view.findViewById(R.id.ll_item);
    }
}
