/*
 * Caches the five TextViews of one list row, each found by id when the holder is created, so the
 * adapter fills them for each position without repeating the lookups.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class KqcxBmmxViewHolder extends RecyclerView.ViewHolder {

    public TextView index;
    public TextView ygxm;
    public TextView sbsj;
    public TextView xbsj;
    public TextView zhuangt;

    public KqcxBmmxViewHolder(View view) {
        super(view);
        // Every id must exist in the inflated layout, or its field stays null.
        index = view.findViewById(R.id.index);
        ygxm = view.findViewById(R.id.ygxm);
        sbsj = view.findViewById(R.id.sbsj);
        xbsj = view.findViewById(R.id.xbsj);
        zhuangt = view.findViewById(R.id.zhuangt);
    }
}
