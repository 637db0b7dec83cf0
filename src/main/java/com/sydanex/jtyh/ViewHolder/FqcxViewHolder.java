/*
 * Holds three text views and the ll_item container of one row, resolved once by ID in the
 * constructor so repeated binds of a recycled row avoid searching the view tree.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FqcxViewHolder extends RecyclerView.ViewHolder {
    public TextView fangh;
    public TextView dfr;
    public TextView riq;
    public LinearLayout llItem;

    public FqcxViewHolder(View view) {
        super(view);
        fangh = view.findViewById(R.id.fangh);
        dfr = view.findViewById(R.id.dfr);
        riq = view.findViewById(R.id.riq);
        llItem = view.findViewById(R.id.ll_item);
    }
}
