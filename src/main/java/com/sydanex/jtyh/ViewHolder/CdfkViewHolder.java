/*
 * Holds one row's seven TextViews and its container, each resolved once by id in the constructor.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class CdfkViewHolder extends RecyclerView.ViewHolder {

        /**
         * time is declared fourth but looked up last; the order has no effect because each lookup
         * is independent.
         */
        public TextView index, zub, name, time, fak, beiz, riq;


        public LinearLayout item;

        public CdfkViewHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.index);
            zub = itemView.findViewById(R.id.zub);
            name = itemView.findViewById(R.id.name);
            fak = itemView.findViewById(R.id.fak);
            beiz = itemView.findViewById(R.id.beiz);
            riq = itemView.findViewById(R.id.riq);
            item = itemView.findViewById(R.id.ll_item);
            time = itemView.findViewById(R.id.time);

        }
    }
