/*
 * Holds one row's index label, six text fields and its container, all found by id once when the
 * holder is built, so later binding skips the lookups.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ApprovalDetailCgmxViewHolder extends RecyclerView.ViewHolder {

        public TextView cgName;
        public TextView cgGuig;//规格
        public TextView cgshul;//数量
        public TextView cgDanw;//单位
        public TextView cgJiag;//价格
        public TextView cgBeiz;//备注
        public TextView tvIndex;
        public LinearLayout llItem;

        /**
         * findViewById searches only itemView and its children. Ids such as tv_index and ll_item,
         * which other row holders also use, therefore resolve to this row's own views.
         */
        public ApprovalDetailCgmxViewHolder(View itemView) {
            super(itemView);

            cgName=itemView.findViewById(R.id.cg_name);
            cgGuig=itemView.findViewById(R.id.cg_guig);
            cgshul=itemView.findViewById(R.id.cg_shul);
            cgDanw=itemView.findViewById(R.id.cg_danw);
            cgJiag=itemView.findViewById(R.id.cg_jiag);
            cgBeiz=itemView.findViewById(R.id.cg_beiz);
            tvIndex=itemView.findViewById(R.id.tv_index);
            llItem=itemView.findViewById(R.id.ll_item);
        }
    }
