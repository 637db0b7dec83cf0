/*
 * Shows detail rows from a supplied list: group, the default table-fee value, approver, approval
 * time and application time. The list and context come in through the constructor. A tap hands the
 * whole bean to MpcxMpxqActivity, so the detail screen is built from that object rather than from
 * an id.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.MpcxGrmxViewHolder;
import com.sydanex.jtyh.net.Entity.MpcxGrmxItemBean;
import com.sydanex.jtyh.ui.workbench.MpcxMpxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class MpcxGrmxListAdapter extends RecyclerView.Adapter<MpcxGrmxViewHolder> {

    List<MpcxGrmxItemBean> list;
    Context context;

    public MpcxGrmxListAdapter(List<MpcxGrmxItemBean> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public MpcxGrmxViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mpcx_grmx_item_layout, viewGroup, false);
        return new MpcxGrmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MpcxGrmxViewHolder holder, int i) {
        final MpcxGrmxItemBean bean = list.get(i);
        if(bean==null)
               return;
        holder.zub.setText(StringUtils.getText(bean.get组别()));
        // The number is turned into text with String.valueOf, with no unit or formatting added.
        holder.cis.setText(String.valueOf(bean.get默认台费()));
        holder.pzr.setText(StringUtils.getText(bean.get批准人()));
        holder.pzsj.setText(StringUtils.getText(bean.get批准时间()));
        holder.sqsj.setText(StringUtils.getText(bean.get申请时间()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bean object itself, so the detail screen sees the same instance this
                // row shows.
                MpcxMpxqActivity.jumpToCurrentPage(context,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(list==null)
            return 0;
        // A null list counts as empty.
        return list.size();
    }

    public List<MpcxGrmxItemBean> getList() {
        return list;
    }

    public void setList(List<MpcxGrmxItemBean> list) {
        // Swaps the reference only; the caller must notify.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a distinct view type, so rows are never recycled into other positions.
        return position;  //返回view item的类型
    }
}
