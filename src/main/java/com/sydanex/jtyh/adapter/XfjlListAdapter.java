/*
 * Shows consumption records as numbered rows in a RecyclerView, one row per XfjlItemBean, and
 * opens a JlDialog for a row when it is tapped. The adapter keeps the caller's list by reference.
 * setList and addList only swap or extend that list and never notify the RecyclerView, so the
 * caller must trigger a refresh afterwards.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.XfjlViewHolder;
import com.sydanex.jtyh.net.Entity.XfjlItemBean;
import com.sydanex.jtyh.selfUi.dialog.JlDialog;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class XfjlListAdapter extends RecyclerView.Adapter<XfjlViewHolder> {
    List<XfjlItemBean> list;
    Context context;

    public XfjlListAdapter(List<XfjlItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public XfjlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_xfjl_item, parent, false);
        return new XfjlViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull XfjlViewHolder holder, int position) {
        // A null entry returns before anything is set, so that row keeps whatever text its views
        // already had.
        final XfjlItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.fh.setText(String.valueOf(bean.get房号()));
        holder.kh.setText(String.valueOf(bean.get卡号()));
        holder.xm.setText(String.valueOf(bean.get姓名()));
        holder.je.setText(String.valueOf(bean.get消费金额()));
        // The row number is one-based: position 0 shows 1, position 4 shows 5.
        holder.index.setText(String.valueOf(position + 1));
        holder.riq.setText(StringUtils.getText(bean.get消费时间()));
        holder.llxfjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new JlDialog(context, bean).show();
            }
        });
    }

    /**
     * Because each position has its own view type, RecyclerView only hands a pooled holder back to
     * the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<XfjlItemBean> getList(){
        return list;
    }

    public void setList(List<XfjlItemBean> list){
        this.list = list;
    }

    /**
     * Appends in place to the held list, which is the same object the caller passed in. When no
     * list is held the call does nothing.
     */
    public void addList(List<XfjlItemBean> list){
        if(this.list != null){
            this.list.addAll(list);
        }
    }

}
