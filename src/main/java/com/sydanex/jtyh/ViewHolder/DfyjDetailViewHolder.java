/*
 * Caches a detail row's six text views once per holder for reuse when rows are recycled.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class DfyjDetailViewHolder extends RecyclerView.ViewHolder {
    public TextView tvIndex, tvDate, tvFangh, tvDfr, tvShis, tvYej;
    public LinearLayout llItem;

    /**
     * tvIndex comes from the plain index id, while the other five come from tv_ ids matching their
     * names, for example tvDfr from tv_dfr.
     */
    public DfyjDetailViewHolder(View view) {
        super(view);
        tvIndex = view.findViewById(R.id.index);
        tvDate = view.findViewById(R.id.tv_date);
        tvFangh = view.findViewById(R.id.tv_fangh);
        tvYej = view.findViewById(R.id.tv_yej);
        tvDfr = view.findViewById(R.id.tv_dfr);
        tvShis = view.findViewById(R.id.tv_shis);

    }
}
