/*
 * Caches one row's views once so rebinding only sets text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 充值记录
 */

public class CzjlViewHolder extends RecyclerView.ViewHolder{
    /**
     * Several fields don't share their id's name, for example rq comes from riq and xm from name,
     * so map them through the constructor when editing the layout.
     */
    public TextView rq, kh, xm, je, zengs, index,tjr;
    /**
     * Found by the ll_czjl id, not by a name matching the field.
     */
    public LinearLayout llxfjl;

    public CzjlViewHolder(View view) {
        super(view);
        rq = view.findViewById(R.id.riq);
        kh = view.findViewById(R.id.kah);
        xm = view.findViewById(R.id.name);
        je = view.findViewById(R.id.jine);
        zengs = view.findViewById(R.id.zengs);
        index = view.findViewById(R.id.index);
        tjr = view.findViewById(R.id.tjr);
        llxfjl = view.findViewById(R.id.ll_czjl);

    }
}
