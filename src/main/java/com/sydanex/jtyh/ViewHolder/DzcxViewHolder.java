/*
 * Caches a row's three text views and its container once, so binding a recycled row only sets
 * content.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class DzcxViewHolder extends RecyclerView.ViewHolder {
    public TextView name, zke, index;
    /**
     * Typed LinearLayout, so ll_item must be one or construction throws ClassCastException.
     */
    public LinearLayout llItem;

    public DzcxViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.name);
        zke = view.findViewById(R.id.zke);
        index = view.findViewById(R.id.index);
        llItem = view.findViewById(R.id.ll_item);

    }
}
