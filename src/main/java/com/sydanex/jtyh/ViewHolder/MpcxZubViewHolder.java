/*
 * Caches three TextViews and a LinearLayout of one list row, each looked up by id once in the
 * constructor, so later binds only write to these fields.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class MpcxZubViewHolder extends RecyclerView.ViewHolder {

    public TextView sqr;
    public TextView cis;
    public TextView qzsj;
    public LinearLayout llItem;

    public MpcxZubViewHolder(View view) {
        super(view);
        sqr = view.findViewById(R.id.sqr);
        cis = view.findViewById(R.id.cis);
        qzsj = view.findViewById(R.id.qzsj);
        llItem = view.findViewById(R.id.ll_item);
    }
}
