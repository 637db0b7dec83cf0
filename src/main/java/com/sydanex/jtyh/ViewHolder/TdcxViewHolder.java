/*
 * Caches three text views and the item layout of one row, looked up once by id when RecyclerView
 * creates the holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class TdcxViewHolder extends RecyclerView.ViewHolder {

    public TextView cdmc;
    public TextView shul;
    public TextView index;
    public LinearLayout llItem;

    public TdcxViewHolder(View itemView) {
        super(itemView);
        cdmc = itemView.findViewById(R.id.cdmc);
        shul = itemView.findViewById(R.id.shul);
        index = itemView.findViewById(R.id.index);
        // If ll_item is absent from the row layout this stays null, and the failure shows only
        // when the adapter first uses it.
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
