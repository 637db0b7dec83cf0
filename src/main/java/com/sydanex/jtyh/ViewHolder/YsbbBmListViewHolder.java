/*
 * Finds the four text views of one list row by id, each looked up once at construction so the
 * adapter can fill them without searching the view tree again.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YsbbBmListViewHolder extends RecyclerView.ViewHolder {
    public TextView bum;
    public TextView yings;
    public TextView mbwc;
    public TextView shij;
    public YsbbBmListViewHolder(View itemView) {
        super(itemView);

        bum = itemView.findViewById(R.id.bum);
        yings = itemView.findViewById(R.id.yings);
        mbwc = itemView.findViewById(R.id.mbwc);
        shij = itemView.findViewById(R.id.shij);
    }
}
