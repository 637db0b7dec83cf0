/*
 * Finds one row's two text views and its LinearLayout container, bound to ids bmmc, head and
 * ll_item, once when the holder is built.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YsbbBmxzListViewHolder extends RecyclerView.ViewHolder {
    public TextView bmmc;
    public TextView head;

    public LinearLayout llItem;

    public YsbbBmxzListViewHolder(View itemView) {
        super(itemView);
        bmmc = itemView.findViewById(R.id.bmmc);
        head = itemView.findViewById(R.id.head);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
