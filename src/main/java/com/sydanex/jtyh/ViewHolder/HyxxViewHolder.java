/*
 * Caches the views of a row whose fields form two parallel sets, a block of hyxx_ views and a type
 * label, all found once by ID. findViewById returns null for an ID the inflated layout lacks, so
 * if this holder is ever built from a layout without some of these IDs, those fields are null and
 * the adapter must check before use.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class HyxxViewHolder extends RecyclerView.ViewHolder {
    public TextView xingm;
    public TextView kah;
    public TextView fkd;
    public TextView yue;
    public LinearLayout item;

    /**
     * The 2-suffixed set mirrors the first set, but its IDs follow the hyxx_ naming and its
     * container is ll_item2 rather than ll_item1.
     */
    public TextView xingm2;
    public TextView kah2;
    public TextView fkd2;
    public TextView yue2;
    public LinearLayout item2;

    public TextView leix;
    public TextView zhel;
    public TextView jif;
    public TextView daoq;
    public TextView dianh;
    public TextView type;

    public HyxxViewHolder(View itemView) {
        super(itemView);

        xingm = itemView.findViewById(R.id.xingm);
        kah = itemView.findViewById(R.id.kah);
        fkd = itemView.findViewById(R.id.fkd);
        yue = itemView.findViewById(R.id.yue);
        item=itemView.findViewById(R.id.ll_item1);

        xingm2 = itemView.findViewById(R.id.hyxx_n2);
        kah2 = itemView.findViewById(R.id.hyxx_kh2);
        fkd2 = itemView.findViewById(R.id.hyxx_fkd2);
        yue2 = itemView.findViewById(R.id.hyxx_ye2);
        item2=itemView.findViewById(R.id.ll_item2);

        leix = itemView.findViewById(R.id.hyxx_lx);
        zhel = itemView.findViewById(R.id.hyxx_zl);
        jif = itemView.findViewById(R.id.hyxx_jf);
        daoq = itemView.findViewById(R.id.hyxx_dq);
        dianh = itemView.findViewById(R.id.hyxx_dh);

        type=itemView.findViewById(R.id.type);
    }
}
