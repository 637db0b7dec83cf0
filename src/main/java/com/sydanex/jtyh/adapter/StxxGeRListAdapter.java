/*
 * Lists StxxGrItemBean rows in the activity_stxx_item layout, showing get姓名, the count and the
 * fee. Tapping the name calls the host's presenter.getPlaceEmployeeDetail with the row's get工号
 * value; tapping the row opens StxxGerListActivity for that value over the host's sd to ed range.
 * Both handlers cast the Context to StxxActivity, so a different host fails with
 * ClassCastException on the first tap, not at construction.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.StxxViewHolder;
import com.sydanex.jtyh.net.Entity.StxxGrItemBean;
import com.sydanex.jtyh.ui.workbench.StxxActivity;
import com.sydanex.jtyh.ui.workbench.StxxGerListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StxxGeRListAdapter extends RecyclerView.Adapter<StxxViewHolder> {

    List<StxxGrItemBean> list;

    Context context;

    /**
     * Accepts an ArrayList but stores it as a List, and setList takes any List.
     */
    public StxxGeRListAdapter(ArrayList<StxxGrItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public StxxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_stxx_item, parent, false);
        return new StxxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StxxViewHolder holder, int position) {
        final StxxGrItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.zub.setText(StringUtils.getText(bean.get姓名()));
        holder.renc.setText(String.valueOf(bean.get次数()));
        holder.taif.setText(String.valueOf(bean.get台费()));
        holder.zub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StxxActivity) context).presenter.getPlaceEmployeeDetail(bean.get工号());
            }
        });
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sd and ed are read from the host when tapped, so the range current at that
                // moment is passed, not the one at bind time.
                StxxGerListActivity.jumpToCurrentPage(context, bean.get工号(), false, ((StxxActivity) context).sd, ((StxxActivity) context).ed);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<StxxGrItemBean> getList() {
        return list;
    }

    public void setList(List<StxxGrItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets a distinct view type, so holders are not recycled across positions.
        return position;
    }

}
