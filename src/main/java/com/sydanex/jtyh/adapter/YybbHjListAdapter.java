/*
 * Shows key and value pairs from YybjHjListBean, one dailog_yybb_hj_recyclerview_item row each.
 * The key is followed by a colon, and the value passes through Utils.getInteger. No clicks are
 * handled. The owner swaps data with setList and notifies the adapter itself.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YjbbHjListViewHolder;
import com.sydanex.jtyh.net.Entity.YybjHjListBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class YybbHjListAdapter extends RecyclerView.Adapter<YjbbHjListViewHolder> {

    List<YybjHjListBean>list;
    Context context;

    public YybbHjListAdapter(List<YybjHjListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YjbbHjListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.dailog_yybb_hj_recyclerview_item, parent, false);
        return  new YjbbHjListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull YjbbHjListViewHolder holder, int position) {
        YybjHjListBean bean = list.get(position);
        if (bean ==null)return;
        // The colon is appended here, so key text needs none of its own.
        holder.key.setText(StringUtils.getText(bean.getKey())+":");
        holder.value.setText(Utils.getInteger(bean.getValue()));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are not shared
        // between positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    public List<YybjHjListBean> getList() {
        return list;
    }

    public void setList(List<YybjHjListBean> list) {
        this.list = list;
    }

}
