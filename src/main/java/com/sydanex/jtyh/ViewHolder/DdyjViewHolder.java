/*
 * Caches a row's text views and container layout once per holder, so rebinding a recycled row only
 * updates content.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class DdyjViewHolder extends RecyclerView.ViewHolder {
    /**
     * name is found by the xingm id, not by a name id.
     */
    public TextView gongh, name, diand, tic, index;
    public LinearLayout llItem;

    public DdyjViewHolder(View view) {
        super(view);
        gongh = view.findViewById(R.id.gongh);
        name = view.findViewById(R.id.xingm);
        diand = view.findViewById(R.id.diand);
        tic = view.findViewById(R.id.tic);
        index = view.findViewById(R.id.index);
        llItem = view.findViewById(R.id.ll_item);

    }
}
