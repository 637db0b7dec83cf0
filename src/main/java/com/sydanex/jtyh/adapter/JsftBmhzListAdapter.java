/*
 * Binds a list of JsftBmhzItemBean rows into the activity_jsft_bmhz_item layout for a
 * RecyclerView. onCreateViewHolder inflates a row and wraps it in JsftBmhzListViewHolder,
 * onBindViewHolder copies seven bean values into that holder's text views, and getItemCount sizes
 * the list. The list reference can be swapped through setList.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JsftBmhzListViewHolder;
import com.sydanex.jtyh.net.Entity.JsftBmhzItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class JsftBmhzListAdapter extends RecyclerView.Adapter<JsftBmhzListViewHolder> {
    Context context;
    List<JsftBmhzItemBean> list;


    public JsftBmhzListAdapter(List<JsftBmhzItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public JsftBmhzListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_jsft_bmhz_item, parent, false);
        return new JsftBmhzListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JsftBmhzListViewHolder holder, int position) {

        JsftBmhzItemBean bean = list.get(position);
        // A null entry skips binding, so the row keeps whatever text it was created or last bound
        // with.
        if (bean == null) {
            return;
        }


        holder.dfl.setText(StringUtils.getText(bean.get订房率()));
        holder.bmmc.setText(StringUtils.getText(bean.get部门简称()));
        holder.dfs.setText(String.valueOf(Utils.getInteger(bean.get订房())));
        holder.dxw.setText(String.valueOf(Utils.getInteger(bean.get低消外())));
        // Two values get the yuan string resource appended after the number; the other counts are
        // shown bare.
        holder.shis.setText(Utils.getInteger(bean.get实收()) + context.getResources().getString(R.string.yuan));
        holder.zengs.setText(String.valueOf(Utils.getInteger(bean.get赠送())));
        holder.yej.setText(Utils.getInteger(bean.get业绩()) + context.getResources().getString(R.string.yuan));


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return list == null ? 0 : list.size();
    }

    public List<JsftBmhzItemBean> getList() {
        return list;
    }

    /**
     * Nothing is notified here; the caller must call a notify method after swapping the list.
     */
    public void setList(List<JsftBmhzItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
