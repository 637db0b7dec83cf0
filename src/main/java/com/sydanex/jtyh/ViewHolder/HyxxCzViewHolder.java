/*
 * Caches ten text views of one record row, looked up once by ID in the constructor. The holder
 * keeps no data, so each bind must set every field or a recycled row will still show its old
 * values.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class HyxxCzViewHolder extends RecyclerView.ViewHolder {
    public TextView tjr;
    public TextView yye;
    public TextView chongz;
    public TextView zengs;
    public TextView czh;
    public TextView yhlx;
    public TextView dianm;
    public TextView riq;
    public TextView index;
    public TextView jif;
    public HyxxCzViewHolder(View itemView) {
        super(itemView);
        tjr = itemView.findViewById(R.id.tjr);
        yye = itemView.findViewById(R.id.yye);
        chongz = itemView.findViewById(R.id.chongz);
        zengs = itemView.findViewById(R.id.zengs);
        czh = itemView.findViewById(R.id.czh);
        yhlx = itemView.findViewById(R.id.yhlx);
        dianm = itemView.findViewById(R.id.dianm);
        riq=itemView.findViewById(R.id.riq);
        index=itemView.findViewById(R.id.index);
        jif=itemView.findViewById(R.id.jif);
    }
}
