/*
 * Holds a row's name label, line view and selection flag.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class CzcxLxViewHolder extends RecyclerView.ViewHolder {
    public TextView projectName;
    public View line;

    /**
     * Starts false, and a recycled holder keeps its value, so the flag belongs to the holder, not
     * the item.
     */
    public boolean ischecked = false;

    public CzcxLxViewHolder(View view) {
        super(view);
        projectName = view.findViewById(R.id.project_name);
        line =  view.findViewById(R.id.line);
    }
}
