/*
 * Finds one row's four text views and its LinearLayout container by id, once per holder, so the
 * adapter can set their values on each bind.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YsjlViewHolder extends RecyclerView.ViewHolder {
    public TextView spmc;
    public TextView shul;
    public TextView keq;
    public TextView cxy;
    public LinearLayout llItem;

    public YsjlViewHolder(View itemView) {
        super(itemView);
        spmc = itemView.findViewById(R.id.spmc);
        shul = itemView.findViewById(R.id.shul);
        keq = itemView.findViewById(R.id.keq);
        cxy = itemView.findViewById(R.id.cxy);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
