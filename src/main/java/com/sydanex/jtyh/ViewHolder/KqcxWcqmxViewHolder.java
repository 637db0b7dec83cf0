/*
 * Caches the five TextViews of one list row, each found by id at construction, so binding for each
 * position only sets text and never searches the view tree.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class KqcxWcqmxViewHolder extends RecyclerView.ViewHolder {

    public TextView index;
    public TextView ygxm;
    public TextView yim;
    public TextView zhiw;
    public TextView banf;

    public KqcxWcqmxViewHolder(View view) {
        super(view);
        // A missing id leaves its field null.
        index = view.findViewById(R.id.index);
        ygxm = view.findViewById(R.id.ygxm);
        yim = view.findViewById(R.id.yim);
        zhiw = view.findViewById(R.id.zhiw);
        banf = view.findViewById(R.id.banf);
    }
}
