/*
 * Finds the views of one row once, when the holder is built. There are two groups of text views:
 * plain fields, and a set whose fields start with hz and whose ids start with hz_. Three
 * LinearLayout containers, right_layout, ll_huiz and ll_mx, enclose parts of the row. Every view
 * is looked up once, and the adapter fills them on each bind.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class XfmxViewHolder extends RecyclerView.ViewHolder {
    public TextView cpmc;
    /**
     * The field pirce is bound to the view with id price.
     */
    public TextView pirce;
    public TextView dcr;
    public TextView zhuangt;
    public TextView shul;
    public TextView zjg;
    public TextView time;
    public TextView index;
    public TextView qians;
    /**
     * qscg is typed ImageView, so the node with id qscg must be an ImageView. Otherwise the
     * inferred cast throws ClassCastException when the holder is constructed.
     */
    public ImageView qscg;
    public TextView zffs;

    public LinearLayout rightLayout;
    public LinearLayout llHuiz;
    public LinearLayout llMx;

    public TextView hzCpmc;
    public TextView hzShul;
    public TextView hzJine;
    public TextView hzDdxx;
    public TextView hzPrice;

    public XfmxViewHolder(View itemView) {
        super(itemView);
        cpmc = itemView.findViewById(R.id.cpmc);
        pirce = itemView.findViewById(R.id.price);
        dcr = itemView.findViewById(R.id.dcr);
        zhuangt = itemView.findViewById(R.id.zhuangt);
        shul = itemView.findViewById(R.id.shul);
        zjg = itemView.findViewById(R.id.zjg);
        time = itemView.findViewById(R.id.time);
        index = itemView.findViewById(R.id.index);
        qians = itemView.findViewById(R.id.qians);
        qscg = itemView.findViewById(R.id.qscg);
        zffs = itemView.findViewById(R.id.zffs);
        rightLayout = itemView.findViewById(R.id.right_layout);
        llHuiz = itemView.findViewById(R.id.ll_huiz);
        llMx = itemView.findViewById(R.id.ll_mx);
        cpmc = itemView.findViewById(R.id.cpmc);
        // Each hz-prefixed field maps to the id with the same name after hz_, for example hzJine
        // to hz_jine.
        hzCpmc = itemView.findViewById(R.id.hz_cpmc);
        hzShul = itemView.findViewById(R.id.hz_shul);
        hzJine = itemView.findViewById(R.id.hz_jine);
        hzDdxx = itemView.findViewById(R.id.hz_ddxx);
        hzPrice = itemView.findViewById(R.id.hz_price);
    }
}
