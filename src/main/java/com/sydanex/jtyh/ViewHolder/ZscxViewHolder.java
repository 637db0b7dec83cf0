/*
 * Holds one row's views, found by id when the holder is built: six AutoScaleTextView fields for
 * values, a plain TextView index and the container llItem. An adapter binding rows writes into
 * these fields instead of searching the view each time.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;

public class ZscxViewHolder extends RecyclerView.ViewHolder{
    /**
     * Declared as AutoScaleTextView, so the views under these ids in the layout must be that
     * class, or the assignment in the constructor throws ClassCastException.
     */
    public AutoScaleTextView yej;
    public AutoScaleTextView kez;
    public AutoScaleTextView yiz;
    public AutoScaleTextView chaoz;
    public AutoScaleTextView kouk;
    public AutoScaleTextView name;
    public TextView index;
    public LinearLayout llItem;

    public ZscxViewHolder(View itemView) {
        super(itemView);

        name = itemView.findViewById(R.id.name);

        yej = itemView.findViewById(R.id.yej);
        kez = itemView.findViewById(R.id.kez);
        yiz = itemView.findViewById(R.id.yiz);
        chaoz = itemView.findViewById(R.id.chaoz);
        kouk = itemView.findViewById(R.id.kouk);

        index = itemView.findViewById(R.id.index);

        llItem = itemView.findViewById(R.id.ll_item);
    }
}
