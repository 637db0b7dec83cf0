/*
 * Lists YsjlBean records, one activity_ysjl_item row each, showing the get品名 text, the get数量 and
 * get可取 numbers and the get促销员 text. It is display only, with no click handling. The list
 * reference is kept as passed, so the owner changes data through setList and then notifies the
 * adapter.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YsjlViewHolder;
import com.sydanex.jtyh.net.Entity.YsjlBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class YsjlListAdapter extends RecyclerView.Adapter<YsjlViewHolder> {

    List<YsjlBean>list;
    Context context;

    public YsjlListAdapter(List<YsjlBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YsjlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_ysjl_item, parent, false);
        return  new YsjlViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull YsjlViewHolder holder, int position) {
        YsjlBean bean = list.get(position);
        if (bean ==null)return;
        holder.spmc.setText(StringUtils.getText(bean.get品名()));
        // String.valueOf is needed because setText given an int would treat it as a string
        // resource id.
        holder.shul.setText(String.valueOf(bean.get数量()));
        holder.keq.setText(String.valueOf(bean.get可取()));
        holder.cxy.setText(StringUtils.getText(bean.get促销员()));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    public List<YsjlBean> getList() {
        return list;
    }

    public void setList(List<YsjlBean> list) {
        this.list = list;
    }

}
