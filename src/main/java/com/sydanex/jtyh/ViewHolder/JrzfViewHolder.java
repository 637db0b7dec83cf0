/*
 * Caches the views of one large row: many text views, several LinearLayout sections, a FrameLayout
 * and a nested RecyclerView, all found once by ID in the constructor. It contains no logic, so the
 * adapter must set every text and listener on each bind.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class JrzfViewHolder extends RecyclerView.ViewHolder {
    public TextView ftmc;
    public TextView dix;
    public TextView xiaof;
    public TextView ruk;
    public TextView key;
    public TextView dic;
    public TextView sdr;
    public TextView yings;
    public TextView xiaofei;
    public TextView jial;

    public LinearLayout fqjl;
    public LinearLayout xfmx;
    public LinearLayout diand;
    public LinearLayout fwst;
    /**
     * flEwm is found by the ID fl_erm, whose spelling differs from the field; the LinearLayout
     * section fields drop the ll_ prefix of their IDs.
     */
    public FrameLayout flEwm;
    public LinearLayout baoy;

    /**
     * Nested list inside the row; it stays empty until the binder gives it a layout manager and an
     * adapter.
     */
    public RecyclerView rcFun;

    public TextView ftzt;
    public JrzfViewHolder(View itemView) {
        super(itemView);
        ftmc = itemView.findViewById(R.id.ftmc);
        dix = itemView.findViewById(R.id.dix);
        xiaof = itemView.findViewById(R.id.xiaof);
        ruk  = itemView.findViewById(R.id.ruk);
        key= itemView.findViewById(R.id.key);
        dic  = itemView.findViewById(R.id.dic);
        sdr  = itemView.findViewById(R.id.sdr);
        yings = itemView.findViewById(R.id.yings);
        xiaofei = itemView.findViewById(R.id.xiaofei);
        jial = itemView.findViewById(R.id.jial);
        fqjl = itemView.findViewById(R.id.ll_fqjl);
        xfmx = itemView.findViewById(R.id.ll_xfmx);
        diand= itemView.findViewById(R.id.ll_diand);
        fwst = itemView.findViewById(R.id.ll_fwst);
        flEwm= itemView.findViewById(R.id.fl_erm);
        baoy=itemView.findViewById(R.id.ll_baoy);
        rcFun = itemView.findViewById(R.id.rc_fun);
        ftzt=itemView.findViewById(R.id.ftzt);
    }
}
