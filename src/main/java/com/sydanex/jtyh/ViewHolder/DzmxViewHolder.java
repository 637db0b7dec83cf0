/*
 * Caches one row's seven text views at construction, so each bind sets text without searching the
 * row.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class DzmxViewHolder extends RecyclerView.ViewHolder {
    public TextView fangh, index, dfr, sdr, zhek, shis, xiaof;

    /**
     * A missing id makes findViewById return null, so that field stays null for the holder's life.
     */
    public DzmxViewHolder(View view) {
        super(view);
        fangh = view.findViewById(R.id.fangh);
        index = view.findViewById(R.id.index);
        dfr = view.findViewById(R.id.dfr);
        sdr = view.findViewById(R.id.sdr);
        zhek = view.findViewById(R.id.zhek);
        shis = view.findViewById(R.id.shis);
        xiaof = view.findViewById(R.id.xiaof);

    }
}
