/*
 * Holds an ImageView, a TextView and the row's container, each looked up once by id.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class PzqxYtjViewHolder extends RecyclerView.ViewHolder {

    public ImageView add;
    public TextView groupName;
    /**
     * Declared as RelativeLayout, so the ll_item view must be one, or the assignment throws
     * ClassCastException.
     */
    public RelativeLayout llItem;

    public PzqxYtjViewHolder(View view) {
        super(view);
        add = view.findViewById(R.id.add);
        groupName = view.findViewById(R.id.group_name);
        llItem = view.findViewById(R.id.ll_item);
    }
}
