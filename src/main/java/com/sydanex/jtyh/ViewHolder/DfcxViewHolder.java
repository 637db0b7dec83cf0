/*
 * Caches one row's cells once: five scaling views of the custom AutoScaleTextView class, four
 * plain text views, an index and the row container.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;

public class DfcxViewHolder extends RecyclerView.ViewHolder {
    public TextView index;
    /**
     * Typed AutoScaleTextView, so findViewById casts to that class, and the layout must hold that
     * view type at these ids or the constructor throws ClassCastException.
     */
    public AutoScaleTextView zengs, yej, dxw, shis, fwf;
    public TextView bum, dfs, dfl, dfr;
    public LinearLayout llItem;

    public DfcxViewHolder(View view) {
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
        fwf = view.findViewById(R.id.fwf);
        llItem = view.findViewById(R.id.ll_item);
    }
}
