/*
 * Finds seven text views and the LinearLayout container of one row by id, once, when the holder is
 * created.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YjzdViewHolder extends RecyclerView.ViewHolder {
    public TextView ftmc;
    public TextView ky;
    public TextView dix;
    public TextView xiaof;
    public TextView sdr;
    /**
     * The field date is bound to the view with id riq, not date. Follow the id when changing the
     * layout.
     */
    public TextView date;
    public TextView shis;
    public LinearLayout llItem;
    public YjzdViewHolder(View itemView) {
        super(itemView);
        ftmc = itemView.findViewById(R.id.ftmc);
        ky = itemView.findViewById(R.id.ky);
        dix = itemView.findViewById(R.id.dix);
        xiaof = itemView.findViewById(R.id.xiaof);
        sdr = itemView.findViewById(R.id.sdr);
        date = itemView.findViewById(R.id.riq);
        shis = itemView.findViewById(R.id.shis);
        // llItem is bound to ll_item, the container that encloses the row's text views.
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
