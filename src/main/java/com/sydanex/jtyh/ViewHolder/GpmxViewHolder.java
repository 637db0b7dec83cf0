/*
 * Holds the date, time, index and three other text views of a row, each tied once to its ID in the
 * constructor, so every bind only sets text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class GpmxViewHolder extends RecyclerView.ViewHolder {
    public TextView date;
    public TextView time;
    public TextView yye;
    public TextView czje;
    public TextView index;
    public TextView yue;
    public LinearLayout llItem;

    public GpmxViewHolder(View view) {
        super(view);
        date = view.findViewById(R.id.date);
        time = view.findViewById(R.id.time);
        yye = view.findViewById(R.id.yye);
        czje = view.findViewById(R.id.czje);
        index = view.findViewById(R.id.index);
        yue = view.findViewById(R.id.yue);
    }
}
