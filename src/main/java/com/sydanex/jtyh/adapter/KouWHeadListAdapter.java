/*
 * Shows a list of sections, each with a heading and a nested vertical RecyclerView of that
 * section's items. Binding a section builds a new KouWListAdapter over its getKouWItemBeans() and
 * gives it to the nested list. The child adapters are gathered in adapters, which getAdapters
 * exposes, and boundAdapters records the latest child per position so that rebinding a position
 * swaps its entry instead of adding another.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KouwHeadViewHolder;
import com.sydanex.jtyh.net.Entity.KouwSectionBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KouWHeadListAdapter extends RecyclerView.Adapter<KouwHeadViewHolder> {
    List<KouwSectionBean> list;
    Context context;
    private List<KouWListAdapter> adapters = new ArrayList<>();
    /**
     * Maps each bound position to the child adapter last made for it; it is read before being
     * overwritten so that adapter's slot in adapters can be found.
     */
    private final SparseArray<KouWListAdapter> boundAdapters = new SparseArray<>();

    public KouWHeadListAdapter(List<KouwSectionBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public KouwHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_kouw_section_recyclerview_head_item_layout, parent, false);
        return new KouwHeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KouwHeadViewHolder holder, int position) {
        final KouwSectionBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.leim.setText(StringUtils.getText(bean.getCategoryName()));
        // A new layout manager is set on each bind, together with the new child adapter below.
        holder.kouwRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A fresh child adapter is built on every bind and stored in adapters. Rebinding a
        // position replaces the entry made for that position earlier.
        KouWListAdapter adapter = new KouWListAdapter(bean.getKouWItemBeans(), context);
        KouWListAdapter previous = boundAdapters.get(position);
        boundAdapters.put(position, adapter);
        // Example: binding positions 0 and 1 gives [A0, A1]; rebinding 1 finds A1 at index 1 and
        // gives [A0, A1']. A position with no earlier entry, or whose earlier adapter is not in
        // the list passed to setAdapters, is appended.
        int index = previous == null ? -1 : adapters.indexOf(previous);
        if (index >= 0) {
            adapters.set(index, adapter);
        } else {
            adapters.add(adapter);
        }
        holder.kouwRecycle.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Each position gets its own view type, so a holder is only rebound at the position it was
        // created for.
        return i;
    }

    public List<KouwSectionBean> getList() {
        return list;
    }

    public void setList(List<KouwSectionBean> list) {
        this.list = list;
    }

    public List<KouWListAdapter> getAdapters() {
        return adapters;
    }

    public void setAdapters(List<KouWListAdapter> adapters) {
        this.adapters = adapters;
    }
}
