/*
 * Holds three text views of a row, found by ID once, using the same bianh, mingz and dianh IDs as
 * FqjlFwryViewHolder but without that holder's other two.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FqjlFwyViewHolder extends RecyclerView.ViewHolder {
    public TextView bianh;
    public TextView mingz;
    public TextView dianh;

    public FqjlFwyViewHolder(View view) {
        super(view);
        bianh = view.findViewById(R.id.bianh);
        mingz = view.findViewById(R.id.mingz);
        dianh = view.findViewById(R.id.dianh);

    }
}
