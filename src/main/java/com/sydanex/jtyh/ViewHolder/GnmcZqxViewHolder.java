/*
 * Holds one text view, zqxmc, and an isChecked flag that starts false and belongs to the holder,
 * not to any list item, across recycling.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class GnmcZqxViewHolder extends RecyclerView.ViewHolder{
    public TextView zqxmc;
    public boolean isChecked = false;
    public GnmcZqxViewHolder(View view) {
        super(view);
        zqxmc = view.findViewById(R.id.zqxmc);
    }
}
