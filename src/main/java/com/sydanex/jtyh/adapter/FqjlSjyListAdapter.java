/*
 * Renders SijiuArrBean entries in the fwy item layout, writing get员工代码, get姓名 and get手机 into the
 * bianh, mingz and dianh views. The list passed in is held directly, and getList hands back that
 * same instance. A null list counts as zero rows.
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
import com.sydanex.jtyh.net.Entity.fqjl.SijiuArrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlSjyListAdapter extends RecyclerView.Adapter<FqjlFwyViewHolder> {

    List<SijiuArrBean> list;
    Context context;

    public FqjlSjyListAdapter(List<SijiuArrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep each row on its own holder, since onCreateViewHolder
        // ignores viewType.
        return position;
    }

    @Override
    public FqjlFwyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_fwy_item_layout, parent, false);
        return new FqjlFwyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FqjlFwyViewHolder holder, int position) {
        final SijiuArrBean bean = list.get(position);
        // Returning early on a null entry leaves the holder's views as inflated.
        if (bean == null) {
            return;
        }
        holder.bianh.setText(StringUtils.getText(bean.get员工代码()));
        holder.mingz.setText(StringUtils.getText(bean.get姓名()));
        holder.dianh.setText(StringUtils.getText(bean.get手机()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<SijiuArrBean> getList() {
        return list;
    }

    public void setList(List<SijiuArrBean> list) {
        // Only the field is replaced; the RecyclerView updates after a notify call.
        this.list = list;
    }
}
