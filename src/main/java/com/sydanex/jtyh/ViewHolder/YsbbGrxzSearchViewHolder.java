/*
 * Finds one row's five text views and its LinearLayout container once, at construction, so the
 * adapter can fill them on each bind.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YsbbGrxzSearchViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView yim;
    public TextView ygdm;
    public TextView yaop;
    public TextView zhiw;
    public LinearLayout llItem;

    public YsbbGrxzSearchViewHolder(View itemView) {
        super(itemView);
        // Every field here is bound to the id of the same name, except llItem, which uses ll_item.
        name = itemView.findViewById(R.id.name);
        yim = itemView.findViewById(R.id.yim);
        ygdm = itemView.findViewById(R.id.ygdm);
        yaop = itemView.findViewById(R.id.yaop);
        zhiw = itemView.findViewById(R.id.zhiw);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
