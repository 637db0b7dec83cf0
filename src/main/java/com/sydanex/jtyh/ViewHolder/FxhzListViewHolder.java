/*
 * Holds eight text views of one row, each found by an ID spelled the same as its field. No binding
 * happens here: the adapter writes text into these fields on each bind, and the lookup cost is
 * paid once per holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FxhzListViewHolder extends RecyclerView.ViewHolder {
    public TextView fangx;
    public TextView junx;
    public TextView fangf;
    public TextView kfs;
    public TextView zhek;
    public TextView shis;
    public TextView zengs;
    public TextView xiaof;

    public FxhzListViewHolder(View view) {
        super(view);
        fangx = view.findViewById(R.id.fangx);
        junx = view.findViewById(R.id.junx);
        fangf = view.findViewById(R.id.fangf);
        kfs = view.findViewById(R.id.kfs);
        zhek = view.findViewById(R.id.zhek);
        shis = view.findViewById(R.id.shis);
        zengs = view.findViewById(R.id.zengs);
        xiaof = view.findViewById(R.id.xiaof);
    }
}
