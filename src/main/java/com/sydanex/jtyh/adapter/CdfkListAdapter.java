/*
 * Displays CdfkItemBean records in a RecyclerView, with a 1-based index, 姓名, 组别, 罚款, 备注, 日期 and 时间
 * in each row. The rows have no click handling, and a null list counts as empty. setList replaces
 * the reference without notifying, so the caller must refresh the view.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CdfkViewHolder;
import com.sydanex.jtyh.net.Entity.CdfkItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class CdfkListAdapter extends RecyclerView.Adapter<CdfkViewHolder> {

    List<CdfkItemBean> list;
    Context context;
    public CdfkListAdapter(List<CdfkItemBean> list, Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public CdfkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_cdfk_item, viewGroup, false);
        return new CdfkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CdfkViewHolder holder, int position) {
        CdfkItemBean cdfkItemBean = list.get(position);
        // A null entry returns before any view is filled.
        if(null == cdfkItemBean){
            return;
        }
        holder.index.setText(String.valueOf(position+1));
        holder.name.setText(StringUtils.getText(cdfkItemBean.get姓名()));
        holder.zub.setText(StringUtils.getText(cdfkItemBean.get组别()));
        // 罚款 goes through String.valueOf rather than StringUtils.getText, unlike the text fields
        // around it.
        holder.fak.setText(String.valueOf(cdfkItemBean.get罚款()));
        holder.beiz.setText(StringUtils.getText(cdfkItemBean.get备注()));
        holder.riq.setText(StringUtils.getText(cdfkItemBean.get日期()));
        holder.time.setText(StringUtils.getText(cdfkItemBean.get时间()));

    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public List<CdfkItemBean> getList() {
        return list;
    }

    public void setList(List<CdfkItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
