/*
 * Caches five text views of one row, looked up once by id when the holder is created.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WdzsViewHolder extends RecyclerView.ViewHolder {
    public TextView fh;
    public TextView pm;
    public TextView sl;
    public TextView je;
    public TextView index;

    public WdzsViewHolder(View itemView) {
        super(itemView);
        fh = itemView.findViewById(R.id.fh);
        pm = itemView.findViewById(R.id.pm);
        sl = itemView.findViewById(R.id.sl);
        je = itemView.findViewById(R.id.je);
        // index is a TextView, so any row number it shows is set as text by the adapter.
        index = itemView.findViewById(R.id.index);
    }
}
