/*
 * Caches six TextViews and a LinearLayout of one list row, each looked up by id once when the
 * holder is built, so the adapter can fill them for each position cheaply.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class LfcxViewHolder extends RecyclerView.ViewHolder {

    public TextView index;
    public TextView lfr;
    public TextView zengs;
    public TextView zhek;
    public TextView taif;
    public TextView xiaof;
    public LinearLayout llItem;

    public LfcxViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        lfr = view.findViewById(R.id.lfr);
        zengs = view.findViewById(R.id.zengs);
        zhek = view.findViewById(R.id.zhek);
        taif = view.findViewById(R.id.taif);
        xiaof = view.findViewById(R.id.xiaof);
        // The row container, held apart from the texts so the whole row can be handled as one
        // unit.
        llItem = view.findViewById(R.id.ll_item);
    }
}
