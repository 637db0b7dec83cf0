/*
 * Holds a row's name and status labels, its status image and two plain View references, each
 * looked up once by id.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ApprovalDetailSplcViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as View, these accept whatever widget the layout has under those ids, while the
         * typed fields throw ClassCastException on a mismatch.
         */
        public View lineTop,lineBottom;
        public ImageView ivStatue;
        public TextView tvName,tvStatue;

        public ApprovalDetailSplcViewHolder(View itemView) {
            super(itemView);

            tvName=itemView.findViewById(R.id.tv_name);
            tvStatue=itemView.findViewById(R.id.tv_statue);
            lineTop=itemView.findViewById(R.id.line_top);
            lineBottom=itemView.findViewById(R.id.line_bottom);
            ivStatue=itemView.findViewById(R.id.iv_statue);
        }
    }
