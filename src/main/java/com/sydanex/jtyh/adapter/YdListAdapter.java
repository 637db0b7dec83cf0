/*
 * Shows bookable rooms or tables as rows with type, name, minimum spend, area, description and
 * capacity. Tapping a row opens YdlrActivity for that item's 房台代码 and 房台名称 with
 * YdlrActivity.TYPE_CJ. The adapter holds the caller's list by reference, and setList does not
 * notify the RecyclerView.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YdViewHolder;
import com.sydanex.jtyh.net.Entity.YdItemBean;
import com.sydanex.jtyh.ui.workbench.YdlrActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class YdListAdapter extends RecyclerView.Adapter<YdViewHolder> {
    List<YdItemBean> list;
    Context context;

    public YdListAdapter(List<YdItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_yd_item, parent, false);

        return new YdViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull YdViewHolder holder, int position) {
        final YdItemBean bean = list.get(position);
        if(bean == null)
            return;

        holder.ftlx.setText(StringUtils.getText(bean.get房台类型()));
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        // Minimum spend and capacity are passed through Utils.getInteger and prefixed with text
        // from string resources. Only the capacity label adds the full-width colon itself, while
        // the minimum-spend label relies on the dix2 text alone.
        holder.zdxf.setText(context.getResources().getString(R.string.dix2)+Utils.getInteger(bean.get最低消费()));
        holder.ftqy.setText(StringUtils.getText(bean.get房台区域()));
        holder.miaos.setText(StringUtils.getText(bean.get描述()));
        holder.rongn.setText(context.getResources().getString(R.string.rongn)+"："+Utils.getInteger(bean.get容纳人数()));
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YdlrActivity.jumptoCurrentPage(context,bean.get房台代码(),bean.get房台名称(), YdlrActivity.TYPE_CJ);
            }
        });

    }

    /**
     * Each position has its own view type, so a holder only comes back from the pool for the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }



    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<YdItemBean> getList(){
        return list;
    }

    public void setList(List<YdItemBean> list){
        this.list = list;
    }

}
