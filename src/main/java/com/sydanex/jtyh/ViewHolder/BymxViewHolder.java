/*
 * Holds one row's six TextViews, an AutoScaleTextView and the container, all fetched by id once at
 * construction.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;

public class BymxViewHolder extends RecyclerView.ViewHolder {
        public TextView index, fangh, pinm, shul, beiz, riq;
        /**
         * The view with id name must be an AutoScaleTextView or a subclass; otherwise the
         * assignment in the constructor throws ClassCastException.
         */
        public AutoScaleTextView name;

        public LinearLayout item;

        public BymxViewHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.index);
            fangh = itemView.findViewById(R.id.fangh);
            pinm = itemView.findViewById(R.id.pinm);
            shul = itemView.findViewById(R.id.shul);
            beiz = itemView.findViewById(R.id.beiz);
            riq = itemView.findViewById(R.id.riq);
            name = itemView.findViewById(R.id.name);
            item = itemView.findViewById(R.id.ll_item);
        }
    }
