/*
 * Holds one row's ftmc text view and container, plus a check flag for that holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ZfKzfhViewHolder extends RecyclerView.ViewHolder {
    public TextView ftmc;
    public LinearLayout llItem;
    /**
     * This flag stays with the holder when it is reused for another position.
     */
    public boolean ischecked = false;
    public ZfKzfhViewHolder(View itemView) {
        super(itemView);
        ftmc = itemView.findViewById(R.id.ftmc);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
