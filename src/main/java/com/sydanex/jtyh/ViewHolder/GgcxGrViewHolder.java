/*
 * Holds a row's six text views and two LinearLayout containers, ll_item and ll_name, found by ID
 * once in the constructor. The index, taif and ll_item IDs recur in all three Ggcx holders, so
 * their row layouts share part of one ID set.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class GgcxGrViewHolder extends RecyclerView.ViewHolder {
    public TextView index;
    public TextView name;
    public TextView yim;
    public TextView renc;
    public TextView taif;
    public LinearLayout llItem;
    public TextView stcs;
    public LinearLayout llName;

    public GgcxGrViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        name = view.findViewById(R.id.name);
        yim = view.findViewById(R.id.yim);
        renc = view.findViewById(R.id.renc);
        taif = view.findViewById(R.id.taif);
        llItem = view.findViewById(R.id.ll_item);
        stcs = view.findViewById(R.id.stcs);
        llName = view.findViewById(R.id.ll_name);
    }
}
