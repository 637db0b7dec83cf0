/*
 * Caches one row's two text views and container for rebinding without repeated lookups.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class DiancTaocFkxpViewHolder extends RecyclerView.ViewHolder {
    public TextView cpmc, shul;
    public LinearLayout llItem;

    /**
     * All three lookups search only the row passed in.
     */
    public DiancTaocFkxpViewHolder(View view) {
        super(view);
        cpmc = view.findViewById(R.id.cpmc);
        shul = view.findViewById(R.id.shul);
        llItem = view.findViewById(R.id.ll_item);
    }
}
