/*
 * Binds each FpcxItemBean into a numbered row built from its 房台名称, 订位人, 付款方式 and 发票 values, and
 * opens ZdxqActivity for the tapped row's bill. The adapter keeps no selection state, and each
 * click reads the bean captured at bind time.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FpcxViewHolder;
import com.sydanex.jtyh.net.Entity.FpcxItemBean;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FpcxListAdapter extends RecyclerView.Adapter<FpcxViewHolder> {
    List<FpcxItemBean> list;

    Context context;

    public FpcxListAdapter(List<FpcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FpcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fpcx_item_layout, parent, false);
        return new FpcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FpcxViewHolder holder, int position) {
        FpcxItemBean bean=list.get(position);
        if(bean==null){
            return;
        }

        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        holder.dwr.setText(StringUtils.getText(bean.get订位人()));
        holder.fkfs.setText(StringUtils.getText(bean.get付款方式()));
        // 发票 is converted with String.valueOf rather than StringUtils.getText, unlike the other
        // fields.
        holder.fap.setText(String.valueOf(bean.get发票()));
        // Numbering is 1-based, so position 0 shows 1.
        holder.index.setText(String.valueOf(position+1));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fixed arguments "123", 8 and false alongside this row's 帐单号 and 房台名称.
                ZdxqActivity.jumpToCurrentPage(context,"123",bean.get帐单号(),bean.get房台名称(),8,false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list==null)?0:list.size();
    }

    public List<FpcxItemBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter.
     */
    public void setList(List<FpcxItemBean> list) {
        this.list = list;
    }

    /**
     * One view type per position, so holders are never shared across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
