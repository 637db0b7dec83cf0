/*
 * Lists goods entries, one approval_detail_cgmx_layout row per EventContentBean, each with a
 * numbered heading and the goods name, model, unit, price, quantity and remark. Data arrives
 * through setList, which only stores the reference, so the caller must notify the adapter after
 * setting it. getItemCount treats a null list as empty.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ApprovalDetailCgmxViewHolder;
import com.sydanex.jtyh.net.Entity.EventContentBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class ApprovalDetailCgmxAdapter extends RecyclerView.Adapter<ApprovalDetailCgmxViewHolder> {

    Context context;

    List<EventContentBean> list ;

    public ApprovalDetailCgmxAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ApprovalDetailCgmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.approval_detail_cgmx_layout,parent,false);
        return new ApprovalDetailCgmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApprovalDetailCgmxViewHolder holder, int position) {
        // The position indexes the list that getItemCount last measured; swapping the list without
        // notifying the adapter can make this get go out of range.
        EventContentBean bean  = list.get(position);
        if(bean == null){
            return;
        }
        // The cgmx string is followed by the one-based position in full-width brackets, so the
        // first row reads the string then "（1）".
        holder.tvIndex.setText(Utils.getResourceString(context,R.string.cgmx)+"（"+(position+1)+"）");


        holder.cgName.setText(StringUtils.getText(bean.getGoodsName()));
        holder.cgGuig.setText(StringUtils.getText(bean.getGoodsModel()));
        holder.cgDanw.setText(StringUtils.getText(bean.getUnit()));
        // The price goes through Utils.getInteger, while the quantity below uses String.valueOf,
        // so the two numeric fields are converted differently.
        holder.cgJiag.setText(Utils.getInteger(bean.getPrice()));
        holder.cgshul.setText(String.valueOf(bean.getQuantity()));
        holder.cgBeiz.setText(StringUtils.getText(bean.getRemark()));

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<EventContentBean> getList() {
        return list;
    }

    public void setList(List<EventContentBean> list) {
        this.list = list;
    }
}
