/*
 * Caches the views of one list row, looking up seven TextViews by id once in the constructor, so
 * binding for each position only sets their text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class MrmfViewHolder extends RecyclerView.ViewHolder {

    public TextView bum;
    public TextView name;
    public TextView canx;
    public TextView xfd;
    public TextView index;
    public TextView jine;
    public TextView riq;
    public LinearLayout llItem;

    public MrmfViewHolder(View view) {
        super(view);
        // Each id must exist in the inflated layout, or its field stays null and writing to it
        // fails.
        bum = view.findViewById(R.id.bum);
        name = view.findViewById(R.id.name);
        canx = view.findViewById(R.id.canx);
        xfd = view.findViewById(R.id.xfd);
        index = view.findViewById(R.id.index);
        jine = view.findViewById(R.id.jine);
        riq = view.findViewById(R.id.riq);
    }
}
