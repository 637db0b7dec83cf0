/*
 * Holds a TextView, an ImageView and the row's container, each found by id once in the
 * constructor.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class PzqxYtjGnViewHolder extends RecyclerView.ViewHolder {

    public TextView gnName;
    public ImageView delete;
    /**
     * Declared as RelativeLayout, so the ll_item view must be one, or the assignment throws
     * ClassCastException.
     */
    public RelativeLayout llItem;

    public PzqxYtjGnViewHolder(View view) {
        super(view);
        gnName = view.findViewById(R.id.gn_name);
        delete = view.findViewById(R.id.delete);
        llItem = view.findViewById(R.id.ll_item);
    }
}
