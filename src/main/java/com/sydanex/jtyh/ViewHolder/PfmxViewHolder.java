/*
 * Caches the five TextViews of one list row, each looked up by id once in the constructor, so the
 * adapter only writes text for each position.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class PfmxViewHolder extends RecyclerView.ViewHolder{

    public TextView fangh;
    public TextView index;
    public TextView riq;
    public TextView pingf;
    public TextView shij;

    public PfmxViewHolder(View view) {
        super(view);
        // Lookup order differs from declaration order, which does no harm because each lookup is
        // independent.
        index = view.findViewById(R.id.index);
        fangh = view.findViewById(R.id.fangh);
        riq = view.findViewById(R.id.riq);
        pingf = view.findViewById(R.id.pingf);
        shij = view.findViewById(R.id.shij);
    }
}
