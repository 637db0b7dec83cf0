/*
 * Caches three TextViews and a LinearLayout of one list row, found by id once at construction, so
 * the adapter fills them for each position without further lookups.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class MpcxZbmxViewHolder extends RecyclerView.ViewHolder {

    public TextView sqr;
    public TextView qzsj;
    public TextView cis;
    public LinearLayout llItem;

    public MpcxZbmxViewHolder(View view) {
        super(view);
        sqr = view.findViewById(R.id.sqr);
        qzsj = view.findViewById(R.id.qzsj);
        cis = view.findViewById(R.id.cis);
        llItem = view.findViewById(R.id.ll_item);
    }
}
