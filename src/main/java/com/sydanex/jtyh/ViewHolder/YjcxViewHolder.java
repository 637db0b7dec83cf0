/*
 * Finds one row's five text views and its LinearLayout container by id, once per holder, so the
 * adapter can fill them on each bind.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YjcxViewHolder extends RecyclerView.ViewHolder {
    public TextView dfr;
    public TextView yej;
    public TextView hycz;
    public TextView hej;
    public TextView index;
    public LinearLayout llItem;
    public YjcxViewHolder(View itemView) {
        super(itemView);
        dfr = itemView.findViewById(R.id.dfr);
        yej = itemView.findViewById(R.id.yej);
        hycz = itemView.findViewById(R.id.hycz);
        hej = itemView.findViewById(R.id.hej);
        index = itemView.findViewById(R.id.index);
        // llItem is bound to id ll_item, the row container, as distinct from the individual text
        // views.
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
