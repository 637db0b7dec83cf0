/*
 * Caches the eight TextViews of one list row, each found by id when the holder is created, so the
 * adapter can fill them for every position without searching the view tree again.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class MrViewHolder extends RecyclerView.ViewHolder {

    public TextView xfd;
    public TextView yye;
    public TextView xf;
    public TextView ye;
    public TextView xfsp;
    public TextView jcd;
    public TextView index;
    public TextView riq;

    public MrViewHolder(View view) {
        // A missing id in the inflated layout leaves its field null.
        super(view);
        xfd = view.findViewById(R.id.xfd);
        yye = view.findViewById(R.id.yye);
        xf = view.findViewById(R.id.xf);
        ye = view.findViewById(R.id.ye);
        xfsp = view.findViewById(R.id.xfsp);
        jcd = view.findViewById(R.id.jcd);
        index = view.findViewById(R.id.index);
        riq = view.findViewById(R.id.riq);
    }
}
