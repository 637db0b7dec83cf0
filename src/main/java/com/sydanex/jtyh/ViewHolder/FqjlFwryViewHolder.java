/*
 * Holds five text views of one row, each resolved by its matching ID in the constructor. The
 * holder does no binding, so callers set all text on these fields.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FqjlFwryViewHolder extends RecyclerView.ViewHolder {
    public TextView zub;
    public TextView bianh;
    public TextView mingz;
    public TextView dianh;
    public TextView fwf;

    public FqjlFwryViewHolder(View view) {
        super(view);
        zub = view.findViewById(R.id.zub);
        bianh = view.findViewById(R.id.bianh);
        mingz = view.findViewById(R.id.mingz);
        dianh = view.findViewById(R.id.dianh);
        fwf = view.findViewById(R.id.fwf);
    }
}
