/*
 * Finds the views of one row once, at construction: five plain text views, one auto-fitting text
 * view and a LinearLayout container.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

import me.grantland.widget.AutofitTextView;

public class YdViewHolder extends RecyclerView.ViewHolder {

    public TextView ftmc;
    /**
     * zdxf alone uses AutofitTextView from the me.grantland widget library. Its node in the layout
     * must be that class, or constructing the holder throws ClassCastException.
     */
    public AutofitTextView zdxf;
    public TextView ftqy;
    public TextView miaos;
    public TextView rongn;
    public LinearLayout item;
    public TextView ftlx;
    public YdViewHolder(View itemView) {
        super(itemView);
        ftmc = itemView.findViewById(R.id.ftmc);
        zdxf = itemView.findViewById(R.id.zdxf);
        ftqy = itemView.findViewById(R.id.ftqy);
        miaos = itemView.findViewById(R.id.miaos);
        rongn = itemView.findViewById(R.id.rongn);
        item = itemView.findViewById(R.id.item);
        ftlx = itemView.findViewById(R.id.ftlx);
    }
}
