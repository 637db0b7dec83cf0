/*
 * Finds the five views of one search result row once, when the holder is made; llItem and llShul
 * are typed as plain View, so without a cast only View methods such as visibility or click
 * listeners can be called on them.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 酒水搜索结果的一行：名称、单价、已点数量（未点时隐藏）
 */
public class JsSearchViewHolder extends RecyclerView.ViewHolder {
    public View llItem;
    public TextView name;
    public TextView price;
    public View llShul;
    public TextView shul;

    public JsSearchViewHolder(View itemView) {
        super(itemView);
        llItem = itemView.findViewById(R.id.ll_item);
        name = itemView.findViewById(R.id.name);
        price = itemView.findViewById(R.id.price);
        llShul = itemView.findViewById(R.id.ll_shul);
        shul = itemView.findViewById(R.id.shul);
    }
}
