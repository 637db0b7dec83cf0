/*
 * Caches the eight text views of one row, each found once by id so binding a position need only
 * assign text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class QyhzListViewHolder extends RecyclerView.ViewHolder {
    public TextView bxm;
    public TextView junx;
    public TextView fangf;
    public TextView kfs;
    public TextView zhek;
    public TextView shis;
    public TextView dxw;
    public TextView xiaof;
    public QyhzListViewHolder(View itemView) {
        super(itemView);
        bxm = itemView.findViewById(R.id.bxm);
        junx = itemView.findViewById(R.id.junx);
        fangf = itemView.findViewById(R.id.fangf);
        kfs = itemView.findViewById(R.id.kfs);
        zhek = itemView.findViewById(R.id.zhek);
        shis = itemView.findViewById(R.id.shis);
        dxw = itemView.findViewById(R.id.dxw);
        // Each id must name a TextView in the row layout; an id missing from it leaves its field
        // null, and setting text on that field then throws NullPointerException.
        xiaof = itemView.findViewById(R.id.xiaof);

    }
}
