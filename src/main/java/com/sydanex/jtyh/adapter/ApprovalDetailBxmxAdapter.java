/*
 * Lists expense entries, one approval_detail_bxmx_layout row per BxspEventContentBean, each with a
 * numbered heading plus the bean's remark, amount, description and produce date. The list arrives
 * through setList after construction. setList only stores the reference and does not notify, so
 * the RecyclerView redraws only when the caller notifies the adapter.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ApprovalDetailBxmxViewHolder;
import com.sydanex.jtyh.net.Entity.BxspEventContentBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class ApprovalDetailBxmxAdapter extends RecyclerView.Adapter<ApprovalDetailBxmxViewHolder> {

    Context context;

    /**
     * Null until setList is called; getItemCount then reports 0, so onBindViewHolder is not
     * reached with a null list.
     */
    List<BxspEventContentBean> list ;

    public ApprovalDetailBxmxAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ApprovalDetailBxmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.approval_detail_bxmx_layout,parent,false);
        return new ApprovalDetailBxmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApprovalDetailBxmxViewHolder holder, int position) {
        // The position indexes the same list that getItemCount measured, so replacing the list
        // without notifying the adapter can leave positions out of range.
        BxspEventContentBean bean  = list.get(position);
        if(bean == null){
            return;
        }
        // The heading is the bxmx string followed by the one-based index in full-width brackets;
        // for example, position 2 gives the string then "（3）".
        holder.tvIndex.setText(Utils.getResourceString(context,R.string.bxmx)+"（"+(position+1)+"）");

        holder.bxFylx.setText(StringUtils.getText(bean.getRemark()));
        // The amount goes through String.valueOf, while the text fields go through
        // StringUtils.getText.
        holder.bxFyje.setText(String.valueOf(bean.getCostAmount()));
        holder.bxFymx.setText(StringUtils.getText(bean.getCostDescription()));
        holder.bxFssj.setText(StringUtils.getText(bean.getProduceDate()));

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<BxspEventContentBean> getList() {
        return list;
    }

    public void setList(List<BxspEventContentBean> list) {
        this.list = list;
    }
}
