/*
 * Holds a TextView and a CheckBox for one row, both found by id once in the constructor.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class KouwViewHolder extends RecyclerView.ViewHolder {

    public TextView kouw;
    /**
     * A recycled row keeps its checked state, so every bind should set it again.
     */
    public CheckBox checkBox;

    public KouwViewHolder(View view) {
        super(view);
        kouw = view.findViewById(R.id.kouw);
        checkBox = view.findViewById(R.id.checkbox);
    }
}
