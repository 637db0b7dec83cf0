/*
 * Caches seven text views and the item layout of one row; each is found once by id and then filled
 * by the adapter on every bind.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WdydListViewHolder extends RecyclerView.ViewHolder {
    public TextView ftmc;
    public TextView date;
    public TextView sdr;
    public TextView bm;
    public TextView bkmc;
    public TextView tuid;
    public TextView zhuanf;
    public LinearLayout llItem;

    public WdydListViewHolder(View itemView) {
        super(itemView);
        ftmc = itemView.findViewById(R.id.ftmc);
        date = itemView.findViewById(R.id.date);
        sdr = itemView.findViewById(R.id.sdr);
        // bm is found under dwbm, not bm, so the row layout must define the dwbm id as a TextView.
        bm = itemView.findViewById(R.id.dwbm);
        bkmc = itemView.findViewById(R.id.bkmc);
        tuid = itemView.findViewById(R.id.tuid);
        zhuanf = itemView.findViewById(R.id.zhuanf);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
