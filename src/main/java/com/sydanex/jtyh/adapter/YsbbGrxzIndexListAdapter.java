/*
 * Fills an index strip with one entry per group, each showing the group's parent name. Tapping an
 * entry scrolls the grouped list of GrChooseActivity to that group. The row position comes from
 * the static GrChooseActivity.grxzGrFzBeans list, which must hold the same groups in the same
 * order as the rows of grxzRecycleYg. The adapter's context must be that activity, because the
 * click handler casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YsbbGrxzIndexListViewHolder;
import com.sydanex.jtyh.net.Entity.GrxzGrFzBean;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.workbench.GrChooseActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class YsbbGrxzIndexListAdapter extends RecyclerView.Adapter<YsbbGrxzIndexListViewHolder> {

    public List<GrxzGrFzBean>list;
    public Context context;

    public YsbbGrxzIndexListAdapter(List<GrxzGrFzBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YsbbGrxzIndexListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_ysbb_grxz_index_item_layout, parent, false);
        return  new YsbbGrxzIndexListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final YsbbGrxzIndexListViewHolder holder, int position) {
        final GrxzGrFzBean bean = list.get(position);
        // A null entry returns before any text or listener is set on the row.
        if (bean ==null)return;
        holder.index.setText(StringUtils.getText(bean.getParent()));
        holder.index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count the rows (group headers plus children) before the clicked group
                int count = 0;
                // Each group before the clicked one adds its header row plus its children. With
                // groups of 2 and 3 children, clicking the third group gives 3 + 4 = 7 before the
                // increment. The clicked group is found by comparing the displayed text with each
                // parent name; if nothing matches, the sum covers every group.
                for (int i = 0;i < GrChooseActivity.grxzGrFzBeans.size(); i++){
                    GrxzGrFzBean bean1 = GrChooseActivity.grxzGrFzBeans.get(i);
                    if (bean1.getParent().equals(holder.index.getText().toString())) break;
                    count = count + 1 + bean1.getChild().size();
                }
                EmptyRecyclerView grxzRecycleYg = ((GrChooseActivity) YsbbGrxzIndexListAdapter.this.context).grxzRecycleYg;
                // Adds one to the running total, so clicking the first group targets position 1
                // and the example above targets 8.
                count++;
                View childAt = grxzRecycleYg.getLayoutManager().findViewByPosition(count);
                // findViewByPosition returns null when the row is not laid out on screen. The list
                // then scrolls straight to that position.
                if (childAt == null) {
                    grxzRecycleYg.scrollToPosition(count);
                    return;
                }
                ((GrChooseActivity)YsbbGrxzIndexListAdapter.this.context).presenter.scrollTo2(childAt);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list==null?0:list.size();
    }


    public List<GrxzGrFzBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to change.
     */
    public void setList(List<GrxzGrFzBean> list) {
        this.list = list;
    }

}
