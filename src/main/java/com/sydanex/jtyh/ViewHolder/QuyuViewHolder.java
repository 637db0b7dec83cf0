/*
 * Caches a row's name text and line view together with a per-holder selection flag.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class QuyuViewHolder extends RecyclerView.ViewHolder {
    public TextView qyName;
    public View line;
    /**
     * Set false only at creation; a recycled holder keeps whatever value the adapter last stored.
     */
    public boolean ischecked = false;

    public QuyuViewHolder(View itemView) {
        super(itemView);
        qyName = itemView.findViewById(R.id.qy_name);
        line = itemView.findViewById(R.id.line);
    }
}
