/*
 * Shows a read-only list of a combo's entries, each with its name and quantity, with no click
 * handling.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiancTaocFkxpViewHolder;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.selfUi.DiandTaocPopWindow;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class DiancTcFkxpListAdapter extends RecyclerView.Adapter<DiancTaocFkxpViewHolder> {

    Context context;
    List<TaocItemBean> list;
    DiandTaocPopWindow popWindow;

    public DiancTcFkxpListAdapter(List<TaocItemBean> list, Context ctx, DiandTaocPopWindow popWindow) {
        this.list = list;
        this.context = ctx;
        this.popWindow = popWindow;
    }


    @NonNull
    @Override
    public DiancTaocFkxpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dianc_taoc_fkxp_item_layout, parent, false);
        return new DiancTaocFkxpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiancTaocFkxpViewHolder holder, int position) {
        // A null entry is skipped without touching the row's views.
        TaocItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.cpmc.setText(StringUtils.getText(bean.get菜品名称()));
        // String.valueOf is needed because setText with a bare int would be read as a string
        // resource id.
        holder.shul.setText(String.valueOf(bean.get数量()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. setList only swaps the reference and does not notify, so a
        // notify call must follow it.
        return list == null ? 0 : list.size();
    }

    public List<TaocItemBean> getList() {
        return list;
    }

    public void setList(List<TaocItemBean> list) {
        this.list = list;
    }
}
