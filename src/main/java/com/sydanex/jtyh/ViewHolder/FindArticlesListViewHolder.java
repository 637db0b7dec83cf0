/*
 * Holds the views of one list row, found by ID once in the constructor. One of them is a nested
 * RecyclerView, which needs its own adapter and layout manager before it shows any items.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FindArticlesListViewHolder  extends RecyclerView.ViewHolder {
    public TextView fbsj;
    public RecyclerView rc;
    public TextView yxjp;
    public LinearLayout moreView;

    public FindArticlesListViewHolder(View view) {
        super(view);
        fbsj = view.findViewById(R.id.fbsj);
        rc = view.findViewById(R.id.articles_rc);
        yxjp = view.findViewById(R.id.yxjp);
        moreView = view.findViewById(R.id.more_view);
    }
}
