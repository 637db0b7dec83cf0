/*
 * Holds the views of one approval list row whose layout carries fields for several application
 * kinds at once. There is a common set, then groups for expense, loan, ticket, offset and leave
 * entries, mostly as a LinearLayout container paired with its TextView. The constructor resolves
 * all 36 references up front for every row, whatever kind it shows. Which groups appear is left to
 * the code that binds the holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ApprovalListViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName,tvStatue,tvRemake,tvQwjf,tvCreatTime;//共同都有
        public LinearLayout llItem;// 共同都有

        public TextView tvFylx,tvFyje;//报销独有
        public LinearLayout llFylx,llFyje,llSqms,llQwjf;//报销独有
        public LinearLayout llBxje,llBxsy,llBxlb;
        public TextView tvBxje,tvBxsy,tvBxlb;

        //借款独有
        public LinearLayout llFsrq,llSqsy,llMplx;
        public TextView tvFsrq,tvSqsy,tvMplx;

        //贴票独有
        public LinearLayout llTpfj;
        public TextView tvTpfj;

        //抵账独有
        public TextView  tvDzfj,tvDzed;
        public LinearLayout llDzfj,llDzed;

        //请假独有
        public LinearLayout llKssj,llJssj,llQjlx;
        public TextView tvKssj,tvJssj,tvQjlx;


        /**
         * Every lookup runs regardless of the row's kind. An id absent from the inflated layout
         * leaves its field null, and a view of the wrong widget class throws ClassCastException
         * here when it is assigned.
         */
        public ApprovalListViewHolder(View itemView) {
            super(itemView);
            tvName=itemView.findViewById(R.id.tv_name);
            tvStatue=itemView.findViewById(R.id.tv_statue);
            tvRemake=itemView.findViewById(R.id.tv_remake);
            // The field tvQwjf reads id tv_jfrq, while its container llQwjf uses ll_qwjf.
            tvQwjf=itemView.findViewById(R.id.tv_jfrq);
            tvCreatTime=itemView.findViewById(R.id.tv_creat_time);
            llItem=itemView.findViewById(R.id.ll_item);

            tvFylx=itemView.findViewById(R.id.tv_fylx);//报销费用类型
            tvFyje=itemView.findViewById(R.id.tv_fyje);//费用金额

            llFylx=itemView.findViewById(R.id.ll_fylx);
            llFyje=itemView.findViewById(R.id.ll_fyje);
            // llSqms has no matching TextView field in this holder; only the container is held.
            llSqms=itemView.findViewById(R.id.ll_sqms);//申请描述
            llQwjf=itemView.findViewById(R.id.ll_qwjf);
            llBxje=itemView.findViewById(R.id.ll_bxje);
            llBxsy=itemView.findViewById(R.id.ll_bxsy);
            llBxlb=itemView.findViewById(R.id.ll_bxlb);
            tvBxje=itemView.findViewById(R.id.tv_bxje);
            tvBxsy=itemView.findViewById(R.id.tv_bxsy);
            tvBxlb=itemView.findViewById(R.id.tv_bxlb);

            //企业借款
            llFsrq=itemView.findViewById(R.id.ll_fsrq);
            llSqsy=itemView.findViewById(R.id.ll_sqsy);
            llMplx=itemView.findViewById(R.id.ll_mplx);
            tvFsrq=itemView.findViewById(R.id.tv_fsrq);
            tvSqsy=itemView.findViewById(R.id.tv_sqsy);
            tvMplx=itemView.findViewById(R.id.tv_mplx);
            //贴票独有

            llTpfj=itemView.findViewById(R.id.ll_tpfj);
            tvTpfj=itemView.findViewById(R.id.tv_tpfj);
            //抵账独有
            tvDzfj=itemView.findViewById(R.id.tv_dzfj);
            tvDzed=itemView.findViewById(R.id.tv_dzed);
            llDzfj=itemView.findViewById(R.id.ll_dzfj);
            llDzed=itemView.findViewById(R.id.ll_dzed);
            //请假
            llKssj=itemView.findViewById(R.id.ll_kssj);
            tvKssj=itemView.findViewById(R.id.tv_kssj);
            llJssj=itemView.findViewById(R.id.ll_jssj);
            tvJssj=itemView.findViewById(R.id.tv_jssj);
            llQjlx=itemView.findViewById(R.id.ll_qjlx);
            tvQjlx=itemView.findViewById(R.id.tv_qjlx);
        }
    }
