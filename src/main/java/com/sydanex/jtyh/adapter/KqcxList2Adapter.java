/*
 * Lists KqcxItemBean rows showing a 1-based number, get部门名称(), get人数(), get出勤人数() and their
 * difference. Taps on the whole row and on the department text both go to one onViewClickListener
 * along with the tapped view's id, so the listener tells them apart by id. With no listener set,
 * taps do nothing.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KqcxViewHolder;
import com.sydanex.jtyh.net.Entity.KqcxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class KqcxList2Adapter extends RecyclerView.Adapter<KqcxViewHolder> {
    List<KqcxItemBean> list;
    Context context;
    public KqcxList2Adapter(List<KqcxItemBean> list, Context context) {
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
        final KqcxItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.index.setText(String.valueOf(position + 1));
        holder.bm.setText(StringUtils.getText(bean.get部门名称()));
        holder.zrs.setText(String.valueOf(bean.get人数()));
        holder.cqs.setText(String.valueOf(bean.get出勤人数()));
        // Third count is the difference of the two, e.g. 12 and 9 show 3.
        holder.wcq.setText(String.valueOf(bean.get人数() - bean.get出勤人数()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onViewClickListener != null){
                    onViewClickListener.onClick(holder.llItem.getId(), bean);
                }
            }
        });
        // The department text has its own click listener, so a tap on it reports holder.bm's id
        // rather than llItem's.
        holder.bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onViewClickListener != null){
                    onViewClickListener.onClick(holder.bm.getId(), bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public List<KqcxItemBean> getList() {
        return list;
    }

    public void setList(List<KqcxItemBean> list) {
        this.list = list;
    }

    /**
     * Null until setOnViewClickListener is called; each click checks it at the moment of the tap,
     * so a listener set after binding still receives clicks.
     */
    onViewClickListener onViewClickListener;
    public void setOnViewClickListener(KqcxList2Adapter.onViewClickListener onViewClickListener){
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * id is the resource id of the view that was tapped; bean is that row's data.
     */
    public interface onViewClickListener {
        void onClick(int id, KqcxItemBean bean);

    }
}
