/*
 * Shows CashierArrBean entries in the fwy item layout. For each row it writes get员工代码, get姓名 and
 * get手机 into the bianh, mingz and dianh text views. The caller's list instance is kept as given,
 * and getItemCount reports 0 when that list is null.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FqjlFwyViewHolder;
import com.sydanex.jtyh.net.Entity.fqjl.CashierArrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlMdyListAdapter extends RecyclerView.Adapter<FqjlFwyViewHolder> {

    List<CashierArrBean> list;
    Context context;

    public FqjlMdyListAdapter(List<CashierArrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type stops holders from being shared between rows.
        return position;
    }

    @Override
    public FqjlFwyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_fwy_item_layout, parent, false);
        return new FqjlFwyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FqjlFwyViewHolder holder, int position) {
        final CashierArrBean bean = list.get(position);
        // A null entry returns before any setText, leaving that row's views untouched.
        if (bean == null) {
            return;
        }
        holder.bianh.setText(StringUtils.getText(bean.get员工代码()));
        holder.mingz.setText(StringUtils.getText(bean.get姓名()));
        // All three fields go through StringUtils.getText before display.
        holder.dianh.setText(StringUtils.getText(bean.get手机()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<CashierArrBean> getList() {
        return list;
    }

    public void setList(List<CashierArrBean> list) {
        // Replacing the list does not refresh the view; a notify call must follow.
        this.list = list;
    }
}
