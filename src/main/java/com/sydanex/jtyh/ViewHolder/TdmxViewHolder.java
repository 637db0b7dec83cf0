/*
 * Caches four text views of one row, each found once by id so the adapter can set their text on
 * every bind.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class TdmxViewHolder extends RecyclerView.ViewHolder {
    public TextView tvPinm;
    public TextView tvDanh;
    public TextView tvShul;

    public TextView tvShij;

    /**
     * Runs once per holder; later binds reuse these references.
     */
    public TdmxViewHolder(View itemView) {
        super(itemView);
        tvPinm = itemView.findViewById(R.id.tv_pinm);
        tvDanh = itemView.findViewById(R.id.tv_danh);
        tvShul = itemView.findViewById(R.id.tv_shul);
        tvShij = itemView.findViewById(R.id.tv_shij);
    }
}
