/*
 * Holds the name and quantity views of one row, found once when the holder is made, so that
 * rebinding a recycled row does no further lookups.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 服务记录中酒水（开酒、存酒、提酒、续酒、赠送）的一行：酒名、数量
 */
public class FqjlKjmlViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView num;

    public FqjlKjmlViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        num = itemView.findViewById(R.id.num);
    }
}
