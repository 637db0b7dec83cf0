/*
 * Holds the views of one list row: a TextView, a nested EmptyRecyclerView and an empty-state
 * TextView, each looked up once by id so binding code can reuse them.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class JslbViewHolder extends RecyclerView.ViewHolder {

    public TextView jsmc;
    /**
     * Typed as the EmptyRecyclerView subclass, so the layout's recycle id must be that class.
     */
    public EmptyRecyclerView recyclerView;
    public TextView emptyView;

    public JslbViewHolder(View view) {
        super(view);
        jsmc = view.findViewById(R.id.jsmc);
        recyclerView = view.findViewById(R.id.recycle);
        emptyView = view.findViewById(R.id.empty_view);
    }
}
