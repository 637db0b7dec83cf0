/*
 * Fills each row of a vertical list from a List<WddfItemBean>, numbering rows from 1 and writing
 * the bean's name, amount and total fields into the holder's text views. onBindViewHolder reads
 * the bean at the bound position, so the list must match what the RecyclerView was last told.
 * Tapping a row opens ZdxqActivity with that bean's 房台号, 帐单号 and 房台名称.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WddfItemViewHolder;
import com.sydanex.jtyh.net.Entity.WddfItemBean;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class WddfItemAdapter extends RecyclerView.Adapter<WddfItemViewHolder> {

    List<WddfItemBean> list ;
    Context context;

    public WddfItemAdapter(List<WddfItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public WddfItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_wddf_item, parent, false);

        return new WddfItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WddfItemViewHolder holder, int position) {
        // A null entry returns early and leaves the holder's views showing whatever they last
        // showed.
        WddfItemBean bean = list.get(position);
        if (bean == null){
            return;
        }

        // The display index is one-based: position 0 shows "1".
        holder.index.setText(String.valueOf(position+1));
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        holder.sdr.setText(StringUtils.getText(bean.get实订人()));
        // Labelled fields join a resource prefix to the raw getter value; unlabelled numeric
        // fields use String.valueOf instead.
        holder.dix.setText(context.getResources().getString(R.string.dix2)+bean.get最低消费());
        holder.shis.setText(String.valueOf(bean.get总金额()));
        holder.zengs.setText(context.getResources().getString(R.string.zs)+bean.get赠送());
        holder.yej.setText(String.valueOf(bean.get业绩()));
        holder.xiaof.setText(context.getResources().getString(R.string.xf2)+bean.get菜类总计());

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bean, so each tap sends the row's own ids; 8 and
                // false are passed through unchanged to ZdxqActivity.jumpToCurrentPage.
                ZdxqActivity.jumpToCurrentPage(context,bean.get房台号(),bean.get帐单号(),bean.get房台名称(),8,false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is reused only for the same
        // position.
        return  position;
    }


    public List<WddfItemBean> getList() {
        return list;
    }

    public void setList(List<WddfItemBean> list) {
        // Only swaps the reference; the caller must notify the adapter for the rows to redraw.
        this.list = list;
    }

}
