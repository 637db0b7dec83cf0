/*
 * Holds one list row's four TextViews and its LinearLayout container, each resolved once by id, so
 * rebinding a recycled row needs no lookups.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class BycxViewHolder extends RecyclerView.ViewHolder {

        public TextView index, pinm, shul, beiz;
        public LinearLayout llItem;

        /**
         * A missing id leaves its field null instead of failing here.
         */
        public BycxViewHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.index);
            pinm = itemView.findViewById(R.id.pinm);
            shul = itemView.findViewById(R.id.shul);
            beiz = itemView.findViewById(R.id.beiz);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }
