/*
 * Holds one text view and a check flag for that holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YgBmViewHolder extends RecyclerView.ViewHolder {
    public TextView bm;

    /**
     * It starts false, and it stays with the holder when RecyclerView rebinds it to another
     * position.
     */
    public boolean isChecked = false;
    public YgBmViewHolder(View itemView) {
        super(itemView);
        bm = itemView.findViewById(R.id.bm_name);
    }
}
