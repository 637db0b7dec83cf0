package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * Ten TextViews whose ids match their field names. Nothing here sets text or listeners.
 */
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
        tjr = (TextView)itemView.findViewById(R.id.tjr);
        yye = (TextView)itemView.findViewById(R.id.yye);
        chongz = (TextView)itemView.findViewById(R.id.chongz);
        zengs = (TextView)itemView.findViewById(R.id.zengs);
        czh = (TextView)itemView.findViewById(R.id.czh);
        yhlx = (TextView)itemView.findViewById(R.id.yhlx);
        dianm = (TextView)itemView.findViewById(R.id.dianm);
        riq=(TextView)itemView.findViewById(R.id.riq);
        index=(TextView)itemView.findViewById(R.id.index);
        jif=(TextView)itemView.findViewById(R.id.jif);
    }
}
