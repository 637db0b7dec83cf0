/*
 * Caches a row's five text views and its container, found once at construction for rebinding.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class CzcxViewHolder extends RecyclerView.ViewHolder {
    public TextView index, name, zhiw, pinm, time;
    /**
     * Looked up from ll_item and typed LinearLayout, so that view must be one or the constructor
     * throws ClassCastException.
     */
    public LinearLayout llItem;

    public CzcxViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        name = view.findViewById(R.id.name);
        zhiw = view.findViewById(R.id.zhiw);
        pinm = view.findViewById(R.id.pinm);
        time = view.findViewById(R.id.time);
        llItem = view.findViewById(R.id.ll_item);

    }
}
