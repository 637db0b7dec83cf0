/*
 * Shows a numbered, display-only list of detail rows: room name, two people, the discount with its
 * rate, a total and a consumption amount. Numeric fields pass through Utils.getInteger before
 * display, and no click handling is attached.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DzmxViewHolder;
import com.sydanex.jtyh.net.Entity.DzmxItemean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class DzmxListAdapter extends RecyclerView.Adapter<DzmxViewHolder> {
    List<DzmxItemean> list;  // 对应的数据
    Context context; // 上下文


    public DzmxListAdapter(List<DzmxItemean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DzmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_dzmx_item, parent, false); // 返回viewholder实例
        return new DzmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DzmxViewHolder holder, int position) {
        final DzmxItemean bean = list.get(position);
        if (bean == null) return;
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        holder.dfr.setText(StringUtils.getText(bean.get订房人()));
        holder.index.setText(String.valueOf(position+1));
        holder.sdr.setText(StringUtils.getText(bean.get实订人()));
        // Discount and rate share one label: if they render as 50 and 10, it reads 50(10%).
        holder.zhek.setText(Utils.getInteger(bean.get折扣())+"("+Utils.getInteger(bean.get折扣率())+"%)");
        holder.shis.setText(Utils.getInteger(bean.get总金额()));
        holder.xiaof.setText("消费："+Utils.getInteger(bean.get消费()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<DzmxItemean> getList() {
        return list;
    }

    public void setList(List<DzmxItemean> list) {
        // Swaps the reference only; the screen changes after the adapter is notified.
        this.list = list;
    }

    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }
}
