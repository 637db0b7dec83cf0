/*
 * Finds the name, price and quantity text views, a NewAdderView and a CheckBox of one row, and
 * carries a check flag for that holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.NewAdderView;

public class XuanpViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView price;
    public TextView shul;
    public NewAdderView addView;
    public CheckBox checkBox;
    /**
     * This starts at Java's default of false. RecyclerView reuses holders, so the value stays with
     * the holder across positions until it is set again.
     */
    public boolean ischecked;

    public XuanpViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        price = itemView.findViewById(R.id.price);
        shul = itemView.findViewById(R.id.shul);
        // The node with id add_view must be a NewAdderView, or construction throws
        // ClassCastException.
        addView = itemView.findViewById(R.id.add_view);
        checkBox = itemView.findViewById(R.id.checkbox);
    }
}
