/*
 * Caches the views of one row, found once by ID in the constructor so the adapter can bind each
 * position without searching the view tree again. It holds text views, an ImageView, a
 * DiancNewAdderView and the ll_item container, and has no binding logic or state of its own, so
 * whoever binds it sets every value and listener.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.DiancNewAdderView;

public class GwcNewViewHolder extends RecyclerView.ViewHolder{
    public TextView name;
    public TextView price;
    public DiancNewAdderView adderView;
    public LinearLayout llItem;
    public TextView index;
    public TextView beiz;
    public TextView delete;
    public ImageView cpPic;
    public GwcNewViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        price = itemView.findViewById(R.id.price);
        adderView = itemView.findViewById(R.id.add_view);
        llItem = itemView.findViewById(R.id.ll_item);
        index = itemView.findViewById(R.id.index);
        beiz = itemView.findViewById(R.id.beiz);
        cpPic=itemView.findViewById(R.id.cp_pic);
        delete = itemView.findViewById(R.id.delete);
    }
}
