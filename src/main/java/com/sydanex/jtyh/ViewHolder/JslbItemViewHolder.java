/*
 * Caches a name text view, a picture ImageView, a price text view and the ll_item container of one
 * item, found once by ID; no image loading or listener is set here, so the adapter does both.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class JslbItemViewHolder extends RecyclerView.ViewHolder{
    public TextView jsmc;
    public ImageView pic;
    public TextView price;
    public LinearLayout llItem;
    public JslbItemViewHolder(View itemView) {
        super(itemView);
        jsmc=itemView.findViewById(R.id.jsmc);
        pic=itemView.findViewById(R.id.pic);
        price=itemView.findViewById(R.id.price);
        llItem=itemView.findViewById(R.id.ll_item);
    }
}
