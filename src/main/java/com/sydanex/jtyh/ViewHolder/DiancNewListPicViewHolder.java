/*
 * Caches a row's name, price, picture, container and adder control, so a recycled row is rebound
 * without new lookups.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.DiancListNewAdderView;

/**
 * 点餐菜品列表
 */
public class DiancNewListPicViewHolder extends RecyclerView.ViewHolder {
    public TextView cpmc, price;
    public ImageView cpPic;
    /**
     * Cast to DiancListNewAdderView on assignment, so add_view in the row layout must be that type
     * or a ClassCastException follows.
     */
    public DiancListNewAdderView adderView;

    public LinearLayout llItem;

    public DiancNewListPicViewHolder(View view) {
        super(view);
        cpmc = view.findViewById(R.id.cpmc);
        cpPic = view.findViewById(R.id.cp_pic);
        price = view.findViewById(R.id.price);
        llItem = view.findViewById(R.id.ll_item);
        adderView = view.findViewById(R.id.add_view);
    }
}
