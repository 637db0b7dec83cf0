/*
 * Caches the nine TextViews of one list row, each looked up by id once in the constructor, so the
 * adapter can fill them for every position without repeated searches.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class LfrmxViewHolder extends RecyclerView.ViewHolder {

    public TextView fangh;
    public TextView sdr;
    public TextView zhek;
    public TextView zengs;
    public TextView riq;
    public TextView index;
    public TextView zdh;
    public TextView xiaof;
    public TextView timeArea;

    public LfrmxViewHolder(View view) {
        super(view);
        // The lookups run in a different order from the field declarations. This does no harm,
        // since each lookup is independent of the others.
        fangh = view.findViewById(R.id.fangh);
        sdr = view.findViewById(R.id.sdr);
        zhek = view.findViewById(R.id.zhek);
        zengs = view.findViewById(R.id.zengs);
        riq = view.findViewById(R.id.riq);
        index = view.findViewById(R.id.index);
        zdh = view.findViewById(R.id.zdh);
        xiaof = view.findViewById(R.id.xiaof);
        timeArea = view.findViewById(R.id.time_area);
    }
}
