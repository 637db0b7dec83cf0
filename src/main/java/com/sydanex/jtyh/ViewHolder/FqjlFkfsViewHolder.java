/*
 * Wraps a row with a single text view plus a per-holder flag that starts false each time a holder
 * is created.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FqjlFkfsViewHolder extends RecyclerView.ViewHolder {
    public TextView fkfs;

    public boolean ischecked = false;
    public FqjlFkfsViewHolder(View view) {
        super(view);
        fkfs = view.findViewById(R.id.fkfs);

    }
}
