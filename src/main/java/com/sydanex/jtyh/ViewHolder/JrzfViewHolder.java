package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * One card per row: text fields, several LinearLayout sections, a FrameLayout and a nested list.
 */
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

    /**
     * Section containers use ll_ prefixed ids.
     */
    public LinearLayout fqjl;
    public LinearLayout xfmx;
    public LinearLayout diand;
    public LinearLayout fwst;
    public FrameLayout flEwm;
    public LinearLayout baoy;

    public RecyclerView rcFun;

    public TextView ftzt;
    public JrzfViewHolder(View itemView) {
        super(itemView);
        ftmc = (TextView)itemView.findViewById(R.id.ftmc);
        dix = (TextView)itemView.findViewById(R.id.dix);
        xiaof = (TextView)itemView.findViewById(R.id.xiaof);
        ruk  = (TextView)itemView.findViewById(R.id.ruk);
        key= (TextView)itemView.findViewById(R.id.key);
        dic  = (TextView)itemView.findViewById(R.id.dic);
        sdr  = (TextView)itemView.findViewById(R.id.sdr);
        yings = (TextView)itemView.findViewById(R.id.yings);
        xiaofei = (TextView)itemView.findViewById(R.id.xiaofei);
        jial = (TextView)itemView.findViewById(R.id.jial);
        fqjl = (LinearLayout)itemView.findViewById(R.id.ll_fqjl);
        xfmx = (LinearLayout)itemView.findViewById(R.id.ll_xfmx);
        diand= (LinearLayout)itemView.findViewById(R.id.ll_diand);
        fwst = (LinearLayout)itemView.findViewById(R.id.ll_fwst);
        // flEwm is looked up by R.id.fl_erm; field and id spellings differ.
        flEwm= (FrameLayout)itemView.findViewById(R.id.fl_erm);
        baoy=(LinearLayout)itemView.findViewById(R.id.ll_baoy);
        // rcFun needs its own adapter and layout manager before it shows anything.
        rcFun = (RecyclerView)itemView.findViewById(R.id.rc_fun);
        ftzt=(TextView)itemView.findViewById(R.id.ftzt);
    }
}
