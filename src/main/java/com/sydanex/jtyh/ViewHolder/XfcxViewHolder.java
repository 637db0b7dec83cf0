/*
 * Finds the five child views of one list row by id once, when the holder is built, so the adapter
 * can fill them on each bind without searching the row's view tree again.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class XfcxViewHolder extends RecyclerView.ViewHolder {
    public TextView fangh;
    public TextView dwr;
    public TextView xiaof;
    public TextView index;
    public LinearLayout llItem;
    public XfcxViewHolder(View itemView) {
        super(itemView);
        fangh = itemView.findViewById(R.id.fangh);
        dwr = itemView.findViewById(R.id.dwr);
        xiaof = itemView.findViewById(R.id.xiaof);
        index = itemView.findViewById(R.id.index);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
