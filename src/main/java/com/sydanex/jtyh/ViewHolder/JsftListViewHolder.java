/*
 * Caches the views of one tile: a plain TextView, an AutoScaleTextView, several AutofitTextViews
 * and three containers, all found once by ID. Field types must match the view classes in the
 * layout, because findViewById's result is cast to the field's type and a mismatch throws
 * ClassCastException when the holder is built.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;

import me.grantland.widget.AutofitTextView;

public class JsftListViewHolder extends RecyclerView.ViewHolder {
    public TextView ftmc;
    /**
     * AutofitTextView, from the me.grantland library, shrinks its text size to fit the view, so
     * long values are scaled down instead of being cut off.
     */
    public AutofitTextView zdxf;
    public AutofitTextView zje;
    /**
     * llRoot is a FrameLayout despite its ll prefix, found by ID ll_root; llStrock and llItem are
     * LinearLayouts.
     */
    public FrameLayout llRoot;
    public LinearLayout llStrock;
    public LinearLayout llItem;
    public AutoScaleTextView clzj;
    public AutofitTextView dwbm;
    public AutofitTextView dic;
    public AutofitTextView tFtzt;
    public AutofitTextView dwr;
    public AutofitTextView sdr;
    public AutofitTextView ker;
    public LinearLayout llXfsj;
    public JsftListViewHolder(View itemView) {
        super(itemView);
        ftmc = itemView.findViewById(R.id.ftmc);
        zdxf = itemView.findViewById(R.id.zdxf);
        zje = itemView.findViewById(R.id.zje);
        clzj = itemView.findViewById(R.id.clzj);
        dwbm= itemView.findViewById(R.id.dwbm);
        dic  = itemView.findViewById(R.id.dic);
        tFtzt=itemView.findViewById(R.id.t_ftzt);
        dwr = itemView.findViewById(R.id.dwr);
        sdr = itemView.findViewById(R.id.sdr);
        ker = itemView.findViewById(R.id.ker);
        llItem = itemView.findViewById(R.id.ll_item);
        llStrock = itemView.findViewById(R.id.ll_strock);
        llRoot= itemView.findViewById(R.id.ll_root);
        llXfsj = itemView.findViewById(R.id.ll_xfsj);
    }
}
