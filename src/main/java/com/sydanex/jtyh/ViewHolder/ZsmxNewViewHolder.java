/*
 * Holds the four text views of one list row, each found by id once in the constructor so an
 * adapter can set their text on every bind without further lookups.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ZsmxNewViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView weiz;
    public TextView shul;
    public TextView jine;

    public ZsmxNewViewHolder(View itemView) {
        super(itemView);

        name = itemView.findViewById(R.id.name);
        weiz = itemView.findViewById(R.id.weiz);
        shul = itemView.findViewById(R.id.shul);
        jine = itemView.findViewById(R.id.jine);
    }
}
