/*
 * Finds the text views, a CheckBox and the LinearLayout container of one row once, and carries a
 * flag for that holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ZdmxViewHolder extends RecyclerView.ViewHolder {
    public TextView yim;
    public TextView zub;
    public TextView gongh;
    public TextView zhuangt;
    public TextView fwf;
    public CheckBox checkBox;
    public TextView fwfOld;
    public LinearLayout llItem;
    /**
     * This starts at Java's default of false and is not set here. Because RecyclerView reuses
     * holders, the value carries over to the next position unless it is assigned again.
     */
    public boolean ispay;

    public ZdmxViewHolder(@NonNull View itemView) {
        super(itemView);
        yim = itemView.findViewById(R.id.yim);
        zub = itemView.findViewById(R.id.zub);
        gongh = itemView.findViewById(R.id.gongh);
        zhuangt = itemView.findViewById(R.id.zhuangt);
        fwf = itemView.findViewById(R.id.fwf);
        checkBox = itemView.findViewById(R.id.checkbox);
        // fwfOld is bound to id fwf_old, a text view separate from fwf.
        fwfOld = itemView.findViewById(R.id.fwf_old);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
