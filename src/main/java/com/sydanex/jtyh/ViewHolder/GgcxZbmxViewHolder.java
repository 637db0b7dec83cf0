/*
 * Holds the views of one row: eight text views plus the ll_item and ll_name containers, each found
 * by ID once in the constructor. It shares the index, yim, taif, stcs, ll_item and ll_name IDs
 * with GgcxGrViewHolder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class GgcxZbmxViewHolder extends RecyclerView.ViewHolder {
    public TextView ygdm;
    public TextView xingm;
    public TextView yph;
    public TextView taif;
    public TextView index;
    public TextView cis;
    public TextView stcs;
    public TextView yim;
    public LinearLayout llItem;
    public LinearLayout llName;

    /**
     * A missing ID leaves its field null rather than failing here; the error shows only when
     * binding code uses that field.
     */
    public GgcxZbmxViewHolder(View view) {
        super(view);
        ygdm = view.findViewById(R.id.ygdm);
        xingm = view.findViewById(R.id.xingm);
        yph = view.findViewById(R.id.yph);
        taif = view.findViewById(R.id.taif);
        index = view.findViewById(R.id.index);
        cis = view.findViewById(R.id.cis);
        stcs = view.findViewById(R.id.stcs);
        yim = view.findViewById(R.id.yim);
        llItem = view.findViewById(R.id.ll_item);
        llName = view.findViewById(R.id.ll_name);
    }
}
