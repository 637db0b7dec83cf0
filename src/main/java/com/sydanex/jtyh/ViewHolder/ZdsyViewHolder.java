/*
 * Finds one row's five text views and its LinearLayout container by id, once, when the holder is
 * created.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ZdsyViewHolder extends RecyclerView.ViewHolder {
    public TextView bxh;
    public TextView dfr;
    public TextView hjje;
    public TextView nyr;
    public LinearLayout item;
    public TextView sfm;

    public ZdsyViewHolder(View itemView) {
        super(itemView);
        bxh = itemView.findViewById(R.id.bxh);
        dfr = itemView.findViewById(R.id.dfr);
        hjje = itemView.findViewById(R.id.hjje);
        nyr = itemView.findViewById(R.id.nyr);
        // The field item is bound to id ll_item, not to an id named item.
        item = itemView.findViewById(R.id.ll_item);
        sfm = itemView.findViewById(R.id.sfm);
    }
}
