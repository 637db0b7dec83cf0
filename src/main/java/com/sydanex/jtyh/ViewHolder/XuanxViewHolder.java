/*
 * Finds one row's two scaling text views, its rounded image view and its container, once per
 * holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;

public class XuanxViewHolder extends RecyclerView.ViewHolder {
    /**
     * bm and xm are AutoScaleTextView and pic is CustomRoundAngleImageView. The nodes with ids bm,
     * xm and pic must be those project classes, or the inferred cast fails when the holder is
     * built.
     */
    public  AutoScaleTextView bm;
    public   AutoScaleTextView  xm;
    public   CustomRoundAngleImageView  pic;
    public LinearLayout item;

    public XuanxViewHolder(View itemView) {
        super(itemView);
        bm = itemView.findViewById(R.id.bm);
        xm = itemView.findViewById(R.id.xm);
        pic = itemView.findViewById(R.id.pic);
        item = itemView.findViewById(R.id.item);
    }
}
