/*
 * Holds the one text view of a row, together with a check flag for that holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class XiaofViewHolder extends RecyclerView.ViewHolder {
    public TextView xiaof;
    /**
     * The flag belongs to the holder, not to a data item, so a reused holder keeps it until it is
     * reset.
     */
    public boolean ischecked = false;
    public XiaofViewHolder(View itemView) {
        super(itemView);
        xiaof = itemView.findViewById(R.id.xiaof);
    }


}
