/*
 * Caches one row's name text, a DiancNewAdderView control, the container and a check image, found
 * once per holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.DiancNewAdderView;

public class DiancTaockxpViewHolder extends RecyclerView.ViewHolder {
    public TextView cpmc;
    /**
     * Typed DiancNewAdderView, unlike the DiancListNewAdderView used by other rows, so add_view
     * here must be that class.
     */
    public DiancNewAdderView addView;
    public LinearLayout llItem;
    public ImageView ivCheck;

    public DiancTaockxpViewHolder(View view) {
        super(view);
        cpmc = view.findViewById(R.id.cpmc);
        addView = view.findViewById(R.id.add_view);
        llItem = view.findViewById(R.id.ll_item);
        ivCheck = view.findViewById(R.id.iv_check);
    }
}
