/*
 * Caches an item row's name and price text, picture, container and custom adder control, found
 * once so each bind only updates them.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.DiancListNewAdderView;

public class DiancNewItemWordsViewHolder extends RecyclerView.ViewHolder {
    public TextView cpmc, price;
    public ImageView pic;
    /**
     * findViewById casts to DiancListNewAdderView here, so add_view must be that class or
     * construction throws ClassCastException.
     */
    public DiancListNewAdderView adderView;

    public LinearLayout llItem;

    public DiancNewItemWordsViewHolder(View view) {
        super(view);
        cpmc = view.findViewById(R.id.cpmc);
        pic = view.findViewById(R.id.pic);
        price = view.findViewById(R.id.price);
        llItem = view.findViewById(R.id.ll_item);
        adderView = view.findViewById(R.id.add_view);
    }
}
