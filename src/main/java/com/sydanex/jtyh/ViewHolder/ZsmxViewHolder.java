/*
 * Holds seven text views of one list row, found by id once when the holder is built, so binding
 * code can fill each field on every recycled row.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ZsmxViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView fangh;
    public TextView shul;
    public TextView jine;
    public TextView data;
    public TextView index;
    public TextView time;

    /**
     * An id missing from the inflated layout leaves its field null, and setting text on that field
     * later would throw.
     */
    public ZsmxViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        fangh = itemView.findViewById(R.id.fangh);
        shul = itemView.findViewById(R.id.shul);
        jine = itemView.findViewById(R.id.jine);
        data = itemView.findViewById(R.id.data);
        index = itemView.findViewById(R.id.index);
        time = itemView.findViewById(R.id.time);
    }
}
