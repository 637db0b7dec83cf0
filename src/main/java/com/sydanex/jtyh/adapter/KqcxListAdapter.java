/*
 * Lists departments from YgBmItemBean, with attendance counts read from the nested
 * getKqcxItemBean(). The department cell shows get部门全称(), or get部门简称() when the full one is empty.
 * Taps on the row, the department text and the third count each pass the tapped view's id and the
 * bean to onViewClickListener, so one listener routes all three by id. With no listener set, taps
 * do nothing.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KqcxViewHolder;
import com.sydanex.jtyh.net.Entity.KqcxItemBean;
import com.sydanex.jtyh.net.Entity.YgBmItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class KqcxListAdapter extends RecyclerView.Adapter<KqcxViewHolder> {
    List<YgBmItemBean> list;
    Context context;
    public KqcxListAdapter(List<YgBmItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public KqcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_kqcx_item, parent, false);
        return new KqcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final KqcxViewHolder holder, int position) {
        final YgBmItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.index.setText(String.valueOf(position + 1));
        // TextUtils.isEmpty is true for both null and the empty string, so either one makes the
        // short name show.
        if(TextUtils.isEmpty(bean.get部门全称())){
            holder.bm.setText(StringUtils.getText(bean.get部门简称()));
        }else{
            holder.bm.setText(StringUtils.getText(bean.get部门全称()));
        }
        // Only bean is null-checked above; this nested item is read directly by the next lines.
        KqcxItemBean item = bean.getKqcxItemBean();
        holder.zrs.setText(String.valueOf(item.get人数()));
        holder.cqs.setText(String.valueOf(item.get出勤人数()));
        // Shows the difference of the two counts, e.g. 20 and 17 show 3.
        holder.wcq.setText(String.valueOf(item.get人数() - item.get出勤人数()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onViewClickListener != null){
                    onViewClickListener.onClick(holder.llItem.getId(), bean);
                }
            }
        });
        holder.bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onViewClickListener != null){
                    onViewClickListener.onClick(holder.bm.getId(), bean);
                }
            }
        });
        // Unlike KqcxList2Adapter, the third count is also clickable here and reports holder.wcq's
        // id.
        holder.wcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onViewClickListener != null){
                    onViewClickListener.onClick(holder.wcq.getId(), bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Each position has its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public List<YgBmItemBean> getList() {
        return list;
    }

    public void setList(List<YgBmItemBean> list) {
        this.list = list;
    }
    /**
     * Null until setOnViewClickListener is called; each click checks it at the moment of the tap.
     */
    onViewClickListener onViewClickListener;
    public void setOnViewClickListener(KqcxListAdapter.onViewClickListener onViewClickListener){
        this.onViewClickListener = onViewClickListener;
    }
    public interface onViewClickListener {
        /**
         * id is the resource id of the tapped view; bean is the department row, not its nested
         * count item.
         */
        void onClick(int id, YgBmItemBean bean);

    }
}
