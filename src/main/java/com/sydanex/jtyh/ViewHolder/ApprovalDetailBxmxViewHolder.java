/*
 * Keeps references to one detail row's index label, four text fields and container. Each is found
 * once by id in the constructor, so binding code can reuse them each time RecyclerView recycles
 * the holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ApprovalDetailBxmxViewHolder extends RecyclerView.ViewHolder {
        public TextView tvIndex;
        public TextView bxFylx;//费用类型
        public TextView bxFssj;//发生日期
        public TextView bxFyje;//费用金额
        public TextView bxFymx;//费用明细
        public LinearLayout llItem;

        public ApprovalDetailBxmxViewHolder(View itemView) {
            super(itemView);
            tvIndex=itemView.findViewById(R.id.tv_index);
            bxFylx=itemView.findViewById(R.id.bx_fylx);
            // The field named bxFssj reads the view with id bx_fsrq; the names differ, and the id
            // decides which view is bound.
            bxFssj=itemView.findViewById(R.id.bx_fsrq);
            bxFyje=itemView.findViewById(R.id.bx_fyje);
            bxFymx=itemView.findViewById(R.id.bx_fymx);
            llItem=itemView.findViewById(R.id.ll_item);

        }
    }
