/*
 * Holds the text views of one list row, each looked up once by id when the row view is created, so
 * binding code can set their text on every recycled row without searching the view tree again.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ZfcxViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llItem;
    public TextView leix;
    public TextView mbf;
    public TextView czsj;
    public TextView index;
    public TextView yuanf;

    /**
     * Each field comes from findViewById on the inflated row, so an id absent from that layout
     * leaves its field null.
     */
    public ZfcxViewHolder(View itemView) {
        super(itemView);
        yuanf = itemView.findViewById(R.id.yuanf);
        leix = itemView.findViewById(R.id.leix);
        mbf = itemView.findViewById(R.id.mbf);
        czsj = itemView.findViewById(R.id.czsj);
        index = itemView.findViewById(R.id.index);
    }
}
