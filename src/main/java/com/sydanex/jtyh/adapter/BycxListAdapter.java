/*
 * Binds a list of BycxItemBean rows into a RecyclerView, showing a 1-based row number, 品名, 数量 and
 * 备注 in each row. Tapping a row opens BymxListActivity for that row's 品名, passing the sd and ed
 * values read from the hosting activity. The list is kept by reference and can be replaced through
 * setList, and a null list counts as empty.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.BycxViewHolder;
import com.sydanex.jtyh.net.Entity.BycxItemBean;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.BymxListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class BycxListAdapter extends RecyclerView.Adapter<BycxViewHolder> {

    List<BycxItemBean> list;
    Context context;
    public BycxListAdapter(List<BycxItemBean> list, Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public BycxViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_bycx_item, viewGroup, false);
        return new BycxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BycxViewHolder holder, int position) {
        BycxItemBean bycxItemBean = list.get(position);
        // A null entry returns before any text is set, so that row stays unbound.
        if(null == bycxItemBean){
            return;
        }
        // Positions start at 0, so the first row shows "1".
        holder.index.setText(String.valueOf(position+1));
        holder.pinm.setText(StringUtils.getText(bycxItemBean.get品名()));
        holder.shul.setText(String.valueOf(bycxItemBean.get数量()));
        holder.beiz.setText(StringUtils.getText(bycxItemBean.get备注()));
       holder.llItem.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The context is cast to BaseSecondPageActivity on every tap, so this adapter must
               // be built with such an activity as its context.
               BymxListActivity.jumpToCurrentPage(context,((BaseSecondPageActivity)context).sd,((BaseSecondPageActivity)context).ed,bycxItemBean.get品名());
           }
       });

    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public List<BycxItemBean> getList() {
        return list;
    }

    public void setList(List<BycxItemBean> list) {
        this.list = list;
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
