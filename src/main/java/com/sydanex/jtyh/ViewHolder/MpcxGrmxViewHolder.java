/*
 * Caches five TextViews and a LinearLayout of one list row, each found by id once in the
 * constructor, so binding each position only writes values to these fields.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class MpcxGrmxViewHolder extends RecyclerView.ViewHolder {

    public TextView pzr;
    public TextView zub;
    public TextView cis;
    public TextView sqsj;
    public TextView pzsj;
    public LinearLayout llItem;

    public MpcxGrmxViewHolder(View view) {
        super(view);
        pzr = view.findViewById(R.id.pzr);
        zub = view.findViewById(R.id.zub);
        cis = view.findViewById(R.id.cis);
        sqsj = view.findViewById(R.id.sqsj);
        pzsj = view.findViewById(R.id.pzsj);
        // The row container, kept apart from the texts for handling the whole row at once.
        llItem = view.findViewById(R.id.ll_item);
    }
}
