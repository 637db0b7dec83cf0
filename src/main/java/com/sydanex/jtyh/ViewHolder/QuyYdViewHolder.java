/*
 * Caches one row's name text, line view and check image, plus a selection flag.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class QuyYdViewHolder extends RecyclerView.ViewHolder {
    public TextView qyName;
    public View line;
    /**
     * The flag starts false and lives on the holder, so it carries over when RecyclerView rebinds
     * the holder to another position unless the adapter resets it.
     */
    public boolean ischecked = false;
    public ImageView qyChecked;

    public QuyYdViewHolder(View itemView) {
        super(itemView);
        qyName = itemView.findViewById(R.id.qy_name);
        line = itemView.findViewById(R.id.line);
        qyChecked = itemView.findViewById(R.id.qy_check);
    }
}
