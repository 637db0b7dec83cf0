/*
 * Holds one row's TextView plus a selection flag.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class CangkuViewHolder extends RecyclerView.ViewHolder {

        public TextView cangk;
        /**
         * The constructor never sets this flag. It belongs to the reusable holder, not to the item
         * it currently shows.
         */
        public boolean ischecked = false;

        public CangkuViewHolder(View itemView) {
            super(itemView);
            cangk = itemView.findViewById(R.id.cangk);
        }
    }
