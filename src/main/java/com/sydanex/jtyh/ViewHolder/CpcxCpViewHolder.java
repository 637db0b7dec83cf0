/*
 * Caches one list row's seven text cells, looked up once at construction so the adapter can rebind
 * recycled rows without repeated findViewById calls.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class CpcxCpViewHolder extends RecyclerView.ViewHolder {
    public TextView index, caip, zengs, tuid, diand, maid, hej;

    /**
     * Expects the inflated row, since each lookup searches only its subtree.
     */
    public CpcxCpViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        zengs = view.findViewById(R.id.zengs);
        tuid = view.findViewById(R.id.tuid);
        diand = view.findViewById(R.id.diand);
        maid = view.findViewById(R.id.maid);
        caip = view.findViewById(R.id.caip);
        hej = view.findViewById(R.id.hej);
    }
}
