/*
 * Binds preorder liquor cart lines to rows that reuse the dish cart row layout with the picture
 * hidden, showing 单位 where the dish cart shows the remark and the price with a ￥ prefix. Quantity
 * changes and deletions only alter the line or this adapter's list and then call
 * popWindow.refreshCart; nothing is written to NimApplication or saved here.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GwcNewViewHolder;
import com.sydanex.jtyh.net.Entity.YsjsCartBean;
import com.sydanex.jtyh.selfUi.DiancNewAdderView;
import com.sydanex.jtyh.selfUi.DiandYsjsGwcPopWindow;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

/**
 * 预售酒水购物车弹窗的列表：每行一种酒水，可改数量或删除
 */
public class GwcYsjsPopNewListAdapter extends RecyclerView.Adapter<GwcNewViewHolder> {
    List<YsjsCartBean> list;
    Context context;
    DiandYsjsGwcPopWindow popWindow;

    public GwcYsjsPopNewListAdapter(List<YsjsCartBean> list, Context context, DiandYsjsGwcPopWindow popWindow) {
        this.list = list;
        this.context = context;
        this.popWindow = popWindow;
    }

    @Override
    public GwcNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gwc_pop_new_item, parent, false);
        return new GwcNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GwcNewViewHolder holder, int position) {
        final YsjsCartBean bean = list.get(position);
        if (bean == null || bean.getData() == null) {
            return;
        }
        holder.index.setText(String.valueOf(position + 1));
        holder.name.setText(StringUtils.getText(bean.getData().get品名()));
        holder.beiz.setText(StringUtils.getText(bean.getData().get单位()));
        // The line price is quantity times 单价, for example 2 times 88.0 = 176.0, formatted by
        // Utils.getDoubleOne.
        holder.price.setText("￥" + Utils.getDoubleOne(bean.getShul() * bean.getData().get单价()));
        holder.cpPic.setVisibility(View.GONE);
        holder.adderView.setValue(bean.getShul());
        // The listeners are replaced on each bind, so a recycled holder acts on the bean of its
        // current line.
        holder.adderView.setOnValueChangeListene(new DiancNewAdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                changeShul(bean, value);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeShul(bean, 0);
            }
        });
    }

    /**
     * 改变一行的数量，0表示删除该行
     */
    private void changeShul(YsjsCartBean bean, int value) {
        // A value of 0 or below, from the adder or from the delete button, removes the whole line
        // rather than keeping it with a count of zero.
        if (value > 0) {
            bean.setShul(value);
        } else {
            list.remove(bean);
        }
        popWindow.refreshCart();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
