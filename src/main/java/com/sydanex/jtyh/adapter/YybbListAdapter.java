/*
 * Lists YybbItemBean records, one activity_yybb_item row each. A row shows the get房台名称, get部门,
 * get实订人 and get订位人 text and the get日期 value. It also shows many amounts, each prefixed by its own
 * string resource and formatted with Utils.getInteger. Tapping a row opens ZdxqActivity for that
 * record. The list can grow by paging through addList, which appends to the same list object;
 * after setList or addList the owner must notify the adapter.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YybbViewHolder;
import com.sydanex.jtyh.net.Entity.YybbItemBean;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class YybbListAdapter extends RecyclerView.Adapter<YybbViewHolder> {

    List<YybbItemBean>list;
    Context context;

    public YybbListAdapter(List<YybbItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YybbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_yybb_item, parent, false);
        return  new YybbViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull YybbViewHolder holder, int position) {
        final YybbItemBean bean = list.get(position);
        if (bean ==null)return;
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        // Each amount line is a resource label followed directly by the formatted value. The
        // labels are read through context.getResources() on every bind.
        holder.zengs.setText(context.getResources().getString(R.string.zengs2)+Utils.getInteger(bean.get赠送()));
        holder.zfb.setText(context.getResources().getString(R.string.zfb2)+Utils.getInteger(bean.get支付宝()));
        holder.miand.setText(context.getResources().getString(R.string.miand3)+Utils.getInteger(bean.get免单()));
        holder.weix.setText(context.getResources().getString(R.string.weix2)+Utils.getInteger(bean.get微支付()));
        holder.xiaof.setText(context.getResources().getString(R.string.xiaof2)+Utils.getInteger(bean.get消费额()));
        // The date goes through String.valueOf rather than StringUtils.getText, so it shows
        // exactly as the value converts to text.
        holder.riq.setText(String.valueOf(bean.get日期()));
        holder.bum.setText(StringUtils.getText(bean.get部门()));
        holder.dix.setText(context.getResources().getString(R.string.dix2)+Utils.getInteger(bean.get最低消费()));
        holder.zhek.setText(context.getResources().getString(R.string.zhek)+Utils.getInteger(bean.get折扣()));
        holder.dic.setText(context.getResources().getString(R.string.dic2)+Utils.getInteger(bean.get低差()));
        holder.xianj.setText(context.getResources().getString(R.string.xianj3)+Utils.getInteger(bean.get现金()));
        holder.guaz.setText(context.getResources().getString(R.string.guaz3)+Utils.getInteger(bean.get挂帐()));
        holder.qit.setText(context.getResources().getString(R.string.qit3)+Utils.getInteger(bean.get其他()));
        holder.sdr.setText(StringUtils.getText(bean.get实订人()));
        holder.dfr.setText(StringUtils.getText(bean.get订位人()));
        holder.hyk.setText(context.getResources().getString(R.string.hyk2)+Utils.getInteger(bean.get会员卡()));
        holder.zfb.setText(context.getResources().getString(R.string.zfb2)+Utils.getInteger(bean.get支付宝()));
        holder.xyk.setText(context.getResources().getString(R.string.xyk2)+Utils.getInteger(bean.get信用卡()));
        holder.shis.setText(context.getResources().getString(R.string.shis2)+Utils.getInteger(bean.get实收额()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes get房台名称 as both the second and the fourth argument, get帐单号 as the third,
               // and the fixed values 8 and false. The bean is final, so each row's listener opens
               // its own record.
               ZdxqActivity.jumpToCurrentPage(context, bean.get房台名称(), bean.get帐单号(), bean.get房台名称(), 8, false);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only rebound at its own row.
        return position;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    public List<YybbItemBean> getList() {
        return list;
    }

    public void setList(List<YybbItemBean> list) {
        this.list = list;
    }

    /**
     * Appends in place, so the list given to the constructor or to setList must be non-null and
     * mutable. The caller still has to notify the adapter of the inserted range.
     */
    public void addList(List<YybbItemBean> list) {
        this.list.addAll(list);
    }
}
