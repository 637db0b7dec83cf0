/*
 * Holds a row's three ImageViews and one name TextView, each found once by id.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class CgsqSprViewHolder extends RecyclerView.ViewHolder {

        public ImageView sprTx, sprDelete, sprJt;
        public TextView sprName;


        public CgsqSprViewHolder(View itemView) {
            super(itemView);

            sprTx = itemView.findViewById(R.id.spr_tx);
            sprDelete = itemView.findViewById(R.id.spr_delete);
            // sprJt reads the id spr_jiant; the field name and the id differ.
            sprJt = itemView.findViewById(R.id.spr_jiant);
            sprName = itemView.findViewById(R.id.spr_name);


        }
    }
