/*
 * Shows one read-only row per ZsmxItemBean: a 1-based index, text fields through
 * StringUtils.getText, the amount through Utils.getInteger and the quantity joined to its unit.
 * setList only swaps the list reference, so the caller must call a notify method afterwards.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZsmxViewHolder;
import com.sydanex.jtyh.net.Entity.ZsmxItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

/**
 * 赠送明细列表：序号、日期、房台、菜品、数量、金额、点菜时间
 */
public class ZsmxListAdapter extends RecyclerView.Adapter<ZsmxViewHolder> {
    List<ZsmxItemBean> list;
    Context context;

    public ZsmxListAdapter(List<ZsmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZsmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_zsmx_item, parent, false);
        return new ZsmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZsmxViewHolder holder, int position) {
        ZsmxItemBean bean = list.get(position);
        // A null entry returns before any view is set, so a recycled row keeps its previous
        // content.
        if (bean == null) {
            return;
        }
        holder.index.setText(String.valueOf(position + 1));
        holder.data.setText(StringUtils.getText(bean.get日期()));
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        holder.name.setText(StringUtils.getText(bean.get菜品名称()));
        // The number and the unit are joined with no space, so 2 and a unit text of 瓶 give "2瓶".
        holder.shul.setText(bean.get数量() + StringUtils.getText(bean.get单位()));
        holder.jine.setText(Utils.getInteger(bean.get金额()));
        holder.time.setText(StringUtils.getText(bean.get点菜时间()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<ZsmxItemBean> list) {
        this.list = list;
    }
}
