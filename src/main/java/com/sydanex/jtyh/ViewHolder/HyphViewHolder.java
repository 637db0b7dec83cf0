/*
 * Caches four text views and the ll_item container of one row, found once by ID; the container is
 * public and the class sets no listener on it itself.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class HyphViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llItem;
    public TextView xm;
    public TextView kh;
    public TextView type;
    public TextView ye;
    public HyphViewHolder(View itemView) {
        super(itemView);
        llItem=itemView.findViewById(R.id.ll_item);
        xm=itemView.findViewById(R.id.xm);
        kh=itemView.findViewById(R.id.kh);
        type=itemView.findViewById(R.id.type);
        ye=itemView.findViewById(R.id.ye);
    }
}
