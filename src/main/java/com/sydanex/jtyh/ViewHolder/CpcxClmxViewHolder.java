/*
 * Caches one RecyclerView row's text cells, found once in the constructor so each later bind only
 * sets text instead of searching the row again.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class CpcxClmxViewHolder extends RecyclerView.ViewHolder {
    /**
     * These are public so the adapter can reach them directly, and a field is null when the row
     * layout lacks its id.
     */
    public TextView index, caip, zengs, tuid, diand, maid, hej, danj;
    public LinearLayout llItem;

    public CpcxClmxViewHolder(View view) {
        super(view);
        caip = view.findViewById(R.id.caip);
        zengs = view.findViewById(R.id.zengs);
        tuid = view.findViewById(R.id.tuid);
        diand = view.findViewById(R.id.diand);
        index = view.findViewById(R.id.index);
        maid = view.findViewById(R.id.maid);
        hej = view.findViewById(R.id.hej);
        danj = view.findViewById(R.id.danj);
    }
}
