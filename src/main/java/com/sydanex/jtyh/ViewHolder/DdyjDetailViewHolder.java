/*
 * Caches a detail row's five text views for reuse across binds.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class DdyjDetailViewHolder extends RecyclerView.ViewHolder {
    public TextView tvIndex, tvDate, tvTic, tvFangh, tvYej;
    public LinearLayout llItem;

    /**
     * The fields carry a tv prefix and mostly come from tv_ ids, but tvIndex comes from the plain
     * index id.
     */
    public DdyjDetailViewHolder(View view) {
        super(view);
        tvIndex = view.findViewById(R.id.index);
        tvDate = view.findViewById(R.id.tv_date);
        tvFangh = view.findViewById(R.id.tv_fangh);
        tvYej = view.findViewById(R.id.tv_yej);
        tvTic = view.findViewById(R.id.tv_tic);

    }
}
