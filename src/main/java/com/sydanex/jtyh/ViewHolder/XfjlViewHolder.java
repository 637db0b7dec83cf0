/*
 * Holds the seven views of one row, each found by id in the row layout once at construction. If
 * the layout lacks an id, that field is left null.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class XfjlViewHolder extends RecyclerView.ViewHolder {
    public TextView fh;
    public TextView kh;
    public TextView xm;
    public TextView je;
    public TextView riq;
    public TextView index;
    public LinearLayout llxfjl;

    public XfjlViewHolder(View itemView) {
        super(itemView);
        // The field fh is bound to id fangh, kh to kah, xm to name and je to xfje, so follow the
        // ids, not the field names, when editing the layout.
        fh = itemView.findViewById(R.id.fangh);
        kh = itemView.findViewById(R.id.kah);
        xm = itemView.findViewById(R.id.name);
        je = itemView.findViewById(R.id.xfje);
        riq =itemView.findViewById(R.id.riq);
        index = itemView.findViewById(R.id.index);
        llxfjl = itemView.findViewById(R.id.ll_xfjl);
    }
}
