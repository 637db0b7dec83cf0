/*
 * Holds one row's seven TextViews and its container, fetched by id once, so a recycled holder
 * rebinds without searching again.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class CpcxClViewHolder extends RecyclerView.ViewHolder {
        public TextView index, zengs, tuid, diand, maid, cail, hej;
        public LinearLayout llItem;

        /**
         * Each lookup searches only this itemView's subtree, so ids shared with other holders,
         * such as index and ll_item, resolve within this row.
         */
        public CpcxClViewHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.index);
            zengs = itemView.findViewById(R.id.zengs);
            tuid = itemView.findViewById(R.id.tuid);
            diand = itemView.findViewById(R.id.diand);
            maid = itemView.findViewById(R.id.maid);
            cail = itemView.findViewById(R.id.cail);
            hej = itemView.findViewById(R.id.hej);
            llItem = itemView.findViewById(R.id.ll_item);

        }
    }
