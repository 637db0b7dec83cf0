/*
 * Caches five TextViews and a LinearLayout of one list row, each found by id at construction, so
 * binding for each position only writes text and never searches the view tree.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class LszdViewHolder extends RecyclerView.ViewHolder {

    public TextView ftmc;
    public TextView dix;
    public TextView xiaof;
    public TextView shis;
    public TextView riq;
    public LinearLayout llItem;

    public LszdViewHolder(View view) {
        super(view);
        ftmc = view.findViewById(R.id.ftmc);
        dix = view.findViewById(R.id.dix);
        xiaof = view.findViewById(R.id.xiaof);
        shis = view.findViewById(R.id.shis);
        riq = view.findViewById(R.id.riq);
        // The row container, kept apart from the texts so the whole row can be handled as one
        // unit.
        llItem = view.findViewById(R.id.ll_item);
    }
}
