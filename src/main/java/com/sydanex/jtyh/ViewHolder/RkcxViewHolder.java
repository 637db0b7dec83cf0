/*
 * Caches six text views of one row, looked up by id once at creation for the adapter's bind step
 * to fill.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class RkcxViewHolder extends RecyclerView.ViewHolder {
    public TextView pinm;

    public TextView shul;

    public TextView place;

    public TextView jinj;

    public TextView jine;

    public TextView index;


    public RkcxViewHolder(View itemView) {
        super(itemView);
        pinm = itemView.findViewById(R.id.pinm);
        shul = itemView.findViewById(R.id.shul);
        place = itemView.findViewById(R.id.place);
        jinj = itemView.findViewById(R.id.jinj);
        jine = itemView.findViewById(R.id.jine);
        // index is a separate TextView, not the adapter position; any number it shows is whatever
        // text the adapter writes into it.
        index = itemView.findViewById(R.id.index);
    }
}
