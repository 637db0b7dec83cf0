/*
 * Finds the four text views of one list row, bound to ids sjbm, yings, yuang and shij, once per
 * holder so the adapter can fill them on each bind.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YsbbGrListViewHolder extends RecyclerView.ViewHolder {
    public TextView sjbm;
    public TextView yings;
    public TextView yuang;
    public TextView shij;
    public YsbbGrListViewHolder(View itemView) {
        super(itemView);
        sjbm= itemView.findViewById(R.id.sjbm);
        yings = itemView.findViewById(R.id.yings);
        yuang = itemView.findViewById(R.id.yuang);
        shij = itemView.findViewById(R.id.shij);
    }
}
