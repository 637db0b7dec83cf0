/*
 * Caches a row's text views and its NewAdderView, each found once by id so the adapter can bind
 * them directly.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.NewAdderView;

public class TaocViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView price;
    public TextView shul;
    public NewAdderView addView;
    public TextView ps;

    public TaocViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        price = itemView.findViewById(R.id.price);
        shul = itemView.findViewById(R.id.shul);
        // The view under add_view must be a NewAdderView, since the generic findViewById casts it
        // to that type on assignment.
        addView = itemView.findViewById(R.id.add_view);
        ps = itemView.findViewById(R.id.peis);
    }
}
