/*
 * Caches six TextViews and a LinearLayout of one list row, found by id once when the holder is
 * created, so the adapter only sets values for each position.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class MpcxGrViewHolder extends RecyclerView.ViewHolder {

    public TextView qzsj;
    public TextView cis;
    public TextView zub;
    public TextView pzr;
    public TextView sqsj;
    public TextView pzsj;
    public LinearLayout llItem;

    public MpcxGrViewHolder(View view) {
        super(view);
        qzsj = view.findViewById(R.id.qzsj);
        cis = view.findViewById(R.id.cis);
        zub = view.findViewById(R.id.zub);
        pzr = view.findViewById(R.id.taif);
        sqsj = view.findViewById(R.id.sqsj);
        // The row container, held apart from the texts so the whole row can be treated as one
        // unit.
        llItem = view.findViewById(R.id.ll_item);
        pzsj = view.findViewById(R.id.pzsj);
    }
}
