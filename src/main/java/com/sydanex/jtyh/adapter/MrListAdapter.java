/*
 * Shows consumption records from a supplied list with a one-based row number. The record fields
 * are original balance, amount spent, balance, goods, meal type and date with time. The type
 * passed to the constructor only decides what goes in the location field.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.MrViewHolder;
import com.sydanex.jtyh.net.Entity.MrItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class MrListAdapter extends RecyclerView.Adapter<MrViewHolder> {

    List<MrItemBean> list;
    Context context;
    int type;
    /**
     * Only TYPE_TF changes the output; TYPE_MR and TYPE_JC both fall through to the same branch in
     * onBindViewHolder.
     */
    public static final int TYPE_TF=1;
    public static final int TYPE_MR=2;
    public static final int TYPE_JC=3;

    public MrListAdapter(List<MrItemBean> list, Context context, int type){
        this.list=list;
        this.context=context;
        this.type=type;
    }

    @Override
    public MrViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mr_item, viewGroup, false);
        return new MrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MrViewHolder holder, int i) {
        final MrItemBean bean = list.get(i);
        if(bean==null)
               return;
        // For TYPE_TF the location field shows the room name; for any other type it shows the
        // consumption place.
        if (type==TYPE_TF)
            holder.xfd.setText(StringUtils.getText(bean.get房台名称()));
        else
            holder.xfd.setText(StringUtils.getText(bean.get消费地()));
        holder.yye.setText(String.valueOf(bean.get原余额()));
        holder.xf.setText(String.valueOf(bean.get消费金额()));
        holder.ye.setText(String.valueOf(bean.get余额()));
        holder.xfsp.setText(StringUtils.getText(bean.get消费商品()));
        holder.jcd.setText(StringUtils.getText(bean.get餐型()));
        // Date and time are each passed through StringUtils.getText and joined with one space.
        holder.riq.setText(StringUtils.getText(bean.get日期())+" "+StringUtils.getText(bean.get时间()));
        // Row numbers start at 1, so position 0 shows "1".
        holder.index.setText(String.valueOf(i+1));

    }

    @Override
    public int getItemCount() {
        if(list==null)
            return 0;
        // Returns 0 for a null list.
        return list.size();
    }

    public List<MrItemBean> getList() {
        return list;
    }

    public void setList(List<MrItemBean> list) {
        // Changes the reference only; call a notify method afterwards.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never recycled across positions.
        return position;  //返回view item的类型
    }
}
