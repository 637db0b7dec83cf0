/*
 * Shows one row per person with that person's count, under a period label taken from the shared
 * fields VariableClass.historySd and historyEd. The list and context come in through the
 * constructor. A tap opens MpcxGrMpjlListActivity for that person's name.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.MpcxGrViewHolder;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.MpcxGerItemBean;
import com.sydanex.jtyh.ui.workbench.MpcxGrMpjlListActivity;
import com.sydanex.jtyh.ui.workbench.MpcxListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class MpcxGerListAdapter extends RecyclerView.Adapter<MpcxGrViewHolder> {

    List<MpcxGerItemBean> list;
    Context context;

    public MpcxGerListAdapter(List<MpcxGerItemBean> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public MpcxGrViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mpcx_ger_item, viewGroup, false);
        return new MpcxGrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MpcxGrViewHolder holder, int i) {
        final MpcxGerItemBean bean = list.get(i);
        if(bean==null)
               return;
        // Every row shows the same period: the start value, the zhi string, then the end value.
        holder.qzsj.setText(VariableClass.historySd+context.getResources().getString(R.string.zhi)+VariableClass.historyEd);
        holder.cis.setText(String.valueOf(bean.get次数()));
        holder.zub.setText(StringUtils.getText(bean.get姓名()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be a MpcxListActivity. Its sd and ed fields, not the
                // VariableClass values, are passed on with the name.
                MpcxGrMpjlListActivity.jumpToCurrentPage(context,((MpcxListActivity)context).sd,((MpcxListActivity)context).ed,bean.get姓名());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if(list==null)
            return 0;
        return list.size();
    }

    public List<MpcxGerItemBean> getList() {
        return list;
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter to redraw.
     */
    public void setList(List<MpcxGerItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;  //返回view item的类型
    }
}
