/*
 * Caches one list row's nine text views at construction, so the adapter sets their text on each
 * bind without searching the row.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class DfrzsdzhzListViewHolder extends RecyclerView.ViewHolder{
    public TextView  dfr,junx, bmjc,dfs,dxw,shis,zengs,yej,yud;

    /**
     * This holder looks up no index cell or container layout.
     */
    public DfrzsdzhzListViewHolder(View view) {
        super(view);
        dfr = view.findViewById(R.id.dfr);
        junx = view.findViewById(R.id.junx);
        bmjc = view.findViewById(R.id.bmjc);
        dfs = view.findViewById(R.id.dfs);
        dxw = view.findViewById(R.id.dxw);
        shis = view.findViewById(R.id.shis);
        zengs= view.findViewById(R.id.zengs);
        yej = view.findViewById(R.id.yej);
        yud = view.findViewById(R.id.yud);
    }
}
