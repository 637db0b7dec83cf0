/*
 * Holds a row's label, line view and selection flag.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 房型查询房型筛选
 */
public class FangxViewHolder extends RecyclerView.ViewHolder {
    public TextView fxName;
    public View line;
    /**
     * Starts false per holder and stays with the holder when it is recycled, not with the bound
     * item.
     */
    public boolean ischecked = false;

    public FangxViewHolder(View view) {
        super(view);
        fxName = view.findViewById(R.id.fx_name);
        line = view.findViewById(R.id.line);
    }
}
