/*
 * Finds the LinearLayout container of one report row and nineteen text views once, at
 * construction, so binding a row needs no repeated searches of the view tree. Each text view field
 * is bound to the id with the same name as the field.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YybbViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llItem;
    public  TextView  fangh;
    public  TextView  zengs;
    public  TextView  shis;
    public  TextView xiaof;
    public TextView  riq;
    public TextView bum;
    public TextView dix;
    public TextView  zhek;
    public TextView  miand;
    public TextView  weix;
    public TextView  dfr;
    public TextView  dic;
    public TextView  xianj;
    public TextView  guaz;
    public TextView  qit;
    public TextView  sdr;
    public TextView  hyk;
    public TextView  zfb;
    public TextView  xyk;


    /**
     * If the row layout lacks any of these ids, the matching field stays null. An adapter that
     * sets text on it then throws NullPointerException.
     */
    public YybbViewHolder(View itemView) {
        super(itemView);
        llItem = itemView.findViewById(R.id.ll_item);
        fangh = itemView.findViewById(R.id.fangh);
        zengs = itemView.findViewById(R.id.zengs);
        shis = itemView.findViewById(R.id.shis);
        xiaof = itemView.findViewById(R.id.xiaof);
        riq = itemView.findViewById(R.id.riq);
        bum = itemView.findViewById(R.id.bum);
        dix = itemView.findViewById(R.id.dix);
        zhek = itemView.findViewById(R.id.zhek);
        miand = itemView.findViewById(R.id.miand);
        weix = itemView.findViewById(R.id.weix);
        dfr = itemView.findViewById(R.id.dfr);
        dic = itemView.findViewById(R.id.dic);
        xianj = itemView.findViewById(R.id.xianj);
        guaz = itemView.findViewById(R.id.guaz);
        qit = itemView.findViewById(R.id.qit);
        sdr = itemView.findViewById(R.id.sdr);
        zengs = itemView.findViewById(R.id.zengs);
        hyk = itemView.findViewById(R.id.hyk);
        zfb = itemView.findViewById(R.id.zfb);
        xyk = itemView.findViewById(R.id.xyk);

    }
}
