/*
 * Pairs a TextView with a nested RecyclerView, so each outer row can carry its own inner list
 * beside a text label.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class KouwHeadViewHolder extends RecyclerView.ViewHolder {

    public TextView leim;
    public RecyclerView kouwRecycle;

    public KouwHeadViewHolder(View view) {
        super(view);
        leim = view.findViewById(R.id.tv_leim);
        kouwRecycle = view.findViewById(R.id.kouw_recycle);
    }
}
