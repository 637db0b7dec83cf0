/*
 * Caches four text views of one row, found by id once so binding need only set their text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WdqdViewHolder extends RecyclerView.ViewHolder {
    public TextView rq;
    public TextView sbsj;
    public TextView xbsj;
    public TextView zt;

    public WdqdViewHolder(View itemView) {
        super(itemView);
        rq = itemView.findViewById(R.id.rq);
        // Fields sbsj and xbsj are found under the ids sb and xb, so the layout must keep those
        // ids.
        sbsj = itemView.findViewById(R.id.sb);
        xbsj = itemView.findViewById(R.id.xb);
        zt = itemView.findViewById(R.id.zt);
    }
}
