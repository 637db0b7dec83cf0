/*
 * Shows a numbered list of people with their discount amounts. Tapping a row opens DzmxActivity
 * for that person's code over the date range held by the hosting DzcxListActivity. The context
 * given to the constructor must be that activity, because the click handler casts it to read sd
 * and ed.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DzcxViewHolder;
import com.sydanex.jtyh.net.Entity.DzcxItemBean;
import com.sydanex.jtyh.ui.workbench.DzcxListActivity;
import com.sydanex.jtyh.ui.workbench.DzmxActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class DzcxListAdapter extends RecyclerView.Adapter<DzcxViewHolder> {
    List<DzcxItemBean> list;  // 对应的数据
    Context context; // 上下文


    public DzcxListAdapter(List<DzcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DzcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_dzcx_item, parent, false); // 返回viewholder实例
        return new DzcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DzcxViewHolder holder, int position) {
        final DzcxItemBean bean = list.get(position);
        // A null entry returns early and leaves the holder with the text and listener it had
        // before.
        if (bean == null) return;
        holder.name.setText(StringUtils.getText(bean.get姓名()));
        holder.zke.setText(Utils.getInteger(bean.get折扣额()));
        // Numbering is 1-based: position 0 shows 1.
        holder.index.setText(String.valueOf(position+1));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sd and ed are read at tap time, so a range changed in the activity applies
                // without rebinding.
                DzmxActivity.jumpToCurrentPage(context,bean.get打折人代码()
                ,((DzcxListActivity)context).sd,((DzcxListActivity)context).ed);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<DzcxItemBean> getList() {
        return list;
    }

    public void setList(List<DzcxItemBean> list) {
        this.list = list;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    public int getItemViewType(int position) {
        return position;
    }
}
