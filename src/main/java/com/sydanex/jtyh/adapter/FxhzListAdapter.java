/*
 * Shows one summary row per FxhzItemBean and fills eight text views: get房型 as text, and the other
 * seven as numbers run through Utils.getInteger and String.valueOf. The average column is derived
 * rather than read: get实收 divided by get开房. A null list counts as zero rows.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FxhzListViewHolder;
import com.sydanex.jtyh.net.Entity.FxhzItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class FxhzListAdapter extends RecyclerView.Adapter<FxhzListViewHolder> {

    List<FxhzItemBean> list;
    Context context;

    public FxhzListAdapter(List<FxhzItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between rows.
        return position;
    }

    @Override
    public FxhzListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fxhz_item, parent, false);
        return new FxhzListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FxhzListViewHolder holder, int position) {
        final FxhzItemBean bean = list.get(position);
        // A null entry leaves the whole row showing the layout defaults.
        if (bean == null) {
            return;
        }

        holder.fangx.setText(StringUtils.getText(bean.get房型()));//房型
        // A zero get开房 shows 0 instead of dividing by zero; otherwise 1200 over 4, for example,
        // gives 300 before Utils.getInteger is applied.
        holder.junx.setText(String.valueOf(Utils.getInteger(bean.get开房() == 0 ? 0 : bean.get实收()/bean.get开房())));//均消
        holder.fangf.setText(String.valueOf(Utils.getInteger(bean.get房费())));//房费
        holder.kfs.setText(String.valueOf(Utils.getInteger(bean.get开房())));//开房
        holder.zhek.setText(String.valueOf(Utils.getInteger(bean.get折扣())));//折扣
        holder.shis.setText(String.valueOf(Utils.getInteger(bean.get实收())));//实收
        holder.zengs.setText(String.valueOf(Utils.getInteger(bean.get赠送())));//赠送
        holder.xiaof.setText(String.valueOf(Utils.getInteger(bean.get消费())));//消费
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<FxhzItemBean> getList() {
        return list;
    }

    public void setList(List<FxhzItemBean> list) {
        // The list is replaced without notifying; rows update only after a notify call.
        this.list = list;
    }


}
