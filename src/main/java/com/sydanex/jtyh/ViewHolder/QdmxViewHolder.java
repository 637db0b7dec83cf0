/*
 * Caches the child views of one RecyclerView row: the constructor looks each up once by id in the
 * inflated row, so binding can fill these public fields without searching the row again.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QdmxViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView bm;
    public TextView kssj;
    public TextView yaop;
    public TextView taif;
    public TextView xiaof;
    public TextView pingf;
    public CircleImageView ciAvator;
    public TextView zhiw;
    public LinearLayout llXgxf;

    public QdmxViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        bm = itemView.findViewById(R.id.bm);
        kssj = itemView.findViewById(R.id.kssj);
        yaop = itemView.findViewById(R.id.yaop);
        taif = itemView.findViewById(R.id.taif);
        xiaof = itemView.findViewById(R.id.xiaof);
        pingf = itemView.findViewById(R.id.pingf);
        // The view under this id must be a CircleImageView, or the generic findViewById cast
        // throws ClassCastException on assignment.
        ciAvator = itemView.findViewById(R.id.ci_avator);
        zhiw = itemView.findViewById(R.id.zhiw);
        llXgxf = itemView.findViewById(R.id.ll_xgxf);
    }
}
