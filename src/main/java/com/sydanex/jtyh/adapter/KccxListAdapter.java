/*
 * Fills numbered stock rows in a RecyclerView from KccxItemBean entries; the rows take no taps.
 * The list is held by reference, and setList swaps it without notifying the view.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KccxViewHolder;
import com.sydanex.jtyh.net.Entity.KccxItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class KccxListAdapter extends RecyclerView.Adapter<KccxViewHolder> {
    List<KccxItemBean> list;
    Context context;

    public KccxListAdapter(List<KccxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public KccxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_kccx_item, parent, false);
        return new KccxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KccxViewHolder holder, int position) {
        KccxItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        // The shown index is one-based, so position 0 reads "1".
        holder.index.setText(String.valueOf(position+1));
        holder.pinm.setText(StringUtils.getText(bean.get菜品名称()));
        holder.place.setText(StringUtils.getText(bean.get库名()));
        holder.jinhNum.setText(String.valueOf(bean.get本期进货数量()));
        // The cost goes through Double.valueOf before Utils.getInteger and is framed with a fixed
        // prefix and a per-bottle suffix.
        holder.jinhCb.setText("成本："+ Utils.getInteger(Double.valueOf(bean.get成本()))+"/瓶");
        holder.xiaos.setText(String.valueOf(bean.get本期销售数量()));
        holder.kuC.setText(String.valueOf(bean.get当前库存()));
        holder.kcCb.setText("成本额："+Utils.getInteger(bean.get成本合计()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<KccxItemBean> getList() {
        return list;
    }

    public void setList(List<KccxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the position it was
        // made for.
        return position;
    }
}
