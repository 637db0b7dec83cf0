/*
 * Caches one row's name and price text, picture, adder control and container, so rebinding a
 * recycled row only updates them.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.DiancListNewAdderView;

public class DiandPinnedCaipViewHolder extends RecyclerView.ViewHolder {
    public TextView cpmc, price;
    public ImageView cpPic;
    /**
     * Named addView here but adderView in the other picture row holder; both are
     * DiancListNewAdderView from add_view.
     */
    public DiancListNewAdderView addView;
    public LinearLayout llItem;

    public DiandPinnedCaipViewHolder(View view) {
        super(view);
        cpmc = view.findViewById(R.id.cpmc);
        cpPic = view.findViewById(R.id.cp_pic);
        price = view.findViewById(R.id.price);
        llItem = view.findViewById(R.id.ll_item);
        addView = view.findViewById(R.id.add_view);
    }
}
