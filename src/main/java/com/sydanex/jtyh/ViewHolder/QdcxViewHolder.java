/*
 * Caches seven TextViews and a LinearLayout of one list row, each found by id once in the
 * constructor, so binding for each position only writes values.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class QdcxViewHolder extends RecyclerView.ViewHolder {

    public TextView index;
    public TextView fangh;
    public TextView xingm;
    public TextView bum;
    public TextView yim;
    public LinearLayout llItem;
    public TextView beiz;
    public TextView jfcs;

    public QdcxViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        fangh = view.findViewById(R.id.fangh);
        // These ids carry a tv_ prefix that the field names lack, so the layout must define the
        // prefixed ids, or the fields stay null.
        xingm = view.findViewById(R.id.tv_xingm);
        yim = view.findViewById(R.id.tv_yim);
        bum = view.findViewById(R.id.tv_bum);
        llItem = view.findViewById(R.id.ll_item);
        beiz = view.findViewById(R.id.tv_beiz);
        jfcs = view.findViewById(R.id.tv_jfcs);
    }
}
