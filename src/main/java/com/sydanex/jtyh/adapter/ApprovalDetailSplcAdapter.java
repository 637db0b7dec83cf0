/*
 * Draws an approval-flow timeline. Each ApprovePersonsSplcBean becomes one
 * approval_detail_splc_layout row showing the approver's name, a status text and icon chosen from
 * the approve state, and connector lines above and below. The rows form a vertical chain: binding
 * hides the top line of the first row and the bottom line of the last. The list is set through
 * setList, and getItemCount returns 0 while it is null.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ApprovalDetailSplcViewHolder;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class ApprovalDetailSplcAdapter extends RecyclerView.Adapter<ApprovalDetailSplcViewHolder> {

    Context context;

    /**
     * Null until setList runs; while null, getItemCount returns 0, so no row is bound.
     */
    List<ApprovePersonsSplcBean> list ;

    public ApprovalDetailSplcAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ApprovalDetailSplcViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.approval_detail_splc_layout,parent,false);
        return new ApprovalDetailSplcViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApprovalDetailSplcViewHolder holder, int position) {
        ApprovePersonsSplcBean bean  = list.get(position);
        if(bean == null){
            return;
        }
        holder.tvName.setText(StringUtils.getText(bean.getApprovePerson()));


        // States -1, 1 and 2 set both text and icon; state 0 clears the text and sets the icon; any
        // other value sets neither.
        if(bean.getApproveState() == -1){
            holder.tvStatue.setText(Utils.getResourceString(context,R.string.spz));
            holder.ivStatue.setImageDrawable(Utils.getResourceDrawable(context,R.drawable.splc_ddsp_pic));
        }else if(bean.getApproveState() == 0){
            holder.tvStatue.setText("");
            holder.ivStatue.setImageDrawable(Utils.getResourceDrawable(context,R.drawable.splc_spz_pic));
        }else if(bean.getApproveState() == 1){
            holder.tvStatue.setText(Utils.getResourceString(context,R.string.tongy));
            holder.ivStatue.setImageDrawable(Utils.getResourceDrawable(context,R.drawable.splc_fqsp_pic));
        }else if(bean.getApproveState() == 2){
            holder.ivStatue.setImageDrawable(Utils.getResourceDrawable(context,R.drawable.splc_ybh_pic));
            holder.tvStatue.setText(Utils.getResourceString(context,R.string.juj));
        }

        // Both lines are reset to VISIBLE first because holders are recycled; without this, a
        // holder last used for the first row would keep its hidden top line at a middle position.
        holder.lineTop.setVisibility(View.VISIBLE);
        holder.lineBottom.setVisibility(View.VISIBLE);
        // The checks are exclusive. With three rows, position 0 hides lineTop and position 2 hides
        // lineBottom. With a single row, position 0 matches first, so only its top line is hidden.
        if(position == 0){
            holder.lineTop.setVisibility(View.INVISIBLE);
        }else if(position == list.size()-1){
            holder.lineBottom.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<ApprovePersonsSplcBean> getList() {
        return list;
    }

    /**
     * Stores the reference only; the caller must notify the adapter for the RecyclerView to
     * redraw, and later positions index this same list.
     */
    public void setList(List<ApprovePersonsSplcBean> list) {
        this.list = list;
    }
}
