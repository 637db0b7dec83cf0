/*
 * Holds one row's name text view and container, plus a check flag for that holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ZfFxViewHolder extends RecyclerView.ViewHolder {
    public TextView fxName;
    public LinearLayout llItem;
    /**
     * This flag stays with the holder when it is reused for another position.
     */
    public boolean ischecked=false;
    public ZfFxViewHolder(View itemView) {
        super(itemView);
        fxName = itemView.findViewById(R.id.fx_name);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
