/*
 * Caches the three child views of one list row, looked up once by ID when the holder is built, so
 * binding code reuses them without repeated findViewById calls.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * Row views are public fields so an adapter can write data straight onto them.
 */
public class FangxYdViewHolder extends RecyclerView.ViewHolder {
    public TextView fxName;
    public View line;
    public ImageView fxChecked;
    public boolean ischecked = false;

    public FangxYdViewHolder(View view) {
        super(view);
        fxName = view.findViewById(R.id.fx_name);
        line = view.findViewById(R.id.line);
        fxChecked = view.findViewById(R.id.fx_check);
    }

}
