/*
 * Holds one row's TextView together with a checked flag stored on the holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class PzqxgnglViewHolder extends RecyclerView.ViewHolder {

    public TextView groupName;
     /**
      * Defaults to false, and a recycled holder keeps its last value until it is set again.
      */
     public boolean isChecked;

    public PzqxgnglViewHolder(View view) {
        super(view);
        groupName = view.findViewById(R.id.group_name);
    }
}
