/*
 * Caches a row's text views so they can be rebound cheaply.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 存酒统计列表
 */
public class CunjHzViewHolder extends RecyclerView.ViewHolder {
    /**
     * cbGq and cbCj are typed TextView, so the views at cb_gq and cb_cj must be a TextView or a
     * subclass, or the constructor throws ClassCastException.
     */
    public TextView index, pinm, guoq, cbGq, chongg, cbCj, cunj;

    public CunjHzViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        pinm = view.findViewById(R.id.pinm);
        guoq = view.findViewById(R.id.guoq);
        cbGq = view.findViewById(R.id.cb_gq);
        chongg = view.findViewById(R.id.chongg);
        cbCj = view.findViewById(R.id.cb_cj);
        cunj = view.findViewById(R.id.cunj);

    }
}
