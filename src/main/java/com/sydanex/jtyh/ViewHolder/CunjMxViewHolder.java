/*
 * Caches one row's nine text views when the holder is built, so binding a recycled row only sets
 * their text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 存酒明细列表
 */
public class CunjMxViewHolder extends RecyclerView.ViewHolder {
    public TextView index, pinm, fangh, shul, cjr, riq, danw, krxm, krsj;

    /**
     * Each lookup runs once per holder, not once per bind, and a missing id leaves that field
     * null.
     */
    public CunjMxViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        pinm = view.findViewById(R.id.pinm);
        fangh = view.findViewById(R.id.fangh);
        shul = view.findViewById(R.id.shul);
        cjr = view.findViewById(R.id.cjr);
        riq = view.findViewById(R.id.riq);
        danw = view.findViewById(R.id.danw);
        krxm = view.findViewById(R.id.krxm);
        krsj = view.findViewById(R.id.krsj);

    }
}
