/*
 * Holds a single text view, found by id index once when the holder is built.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YsbbGrxzIndexListViewHolder extends RecyclerView.ViewHolder {
    public TextView index;

    public YsbbGrxzIndexListViewHolder(View itemView) {
        super(itemView);

        index = itemView.findViewById(R.id.index);
    }
}
