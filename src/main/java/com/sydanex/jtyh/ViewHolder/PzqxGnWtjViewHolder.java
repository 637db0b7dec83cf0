/*
 * Caches two TextViews, an ImageView and a Button of one list row, each found by id once at
 * construction, so later binds only set content and listeners.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class PzqxGnWtjViewHolder extends RecyclerView.ViewHolder {

    public TextView gnName;
    public TextView gnMs;
    public ImageView gnImg;
    /**
     * The row's own clickable control, so a listener set here is separate from any click on the
     * whole row.
     */
    public Button add;

    public PzqxGnWtjViewHolder(View view) {
        super(view);
        gnName = view.findViewById(R.id.gn_name);
        gnMs = view.findViewById(R.id.gn_miaos);
        gnImg = view.findViewById(R.id.gn_pic);
        add = view.findViewById(R.id.tianj);
    }
}
