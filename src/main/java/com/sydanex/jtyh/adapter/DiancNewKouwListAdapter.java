/*
 * Lists sections, each with its name in kwmc and a nested grid of entries driven by its own
 * DiancNewKouwItemListAdapter. An item adapter is created the first time a section bean is bound.
 * It is cached in sectionAdapters and also appended to kouwItemListAdapters, which lets outside
 * code reach every section's entries through one list. Each item adapter receives this adapter as
 * its owner.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiancNewKouwListViewHolder;
import com.sydanex.jtyh.net.Entity.KouwSectionBean;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Outer list of sections. Each section gets one item adapter, laid out in a three column grid.
 */
public class DiancNewKouwListAdapter extends RecyclerView.Adapter<DiancNewKouwListViewHolder> {

    Context context;
    private List<KouwSectionBean> list;
    DiancNewKouwItemListAdapter dcxqKouwItemListAdapter;
    private List<DiancNewKouwItemListAdapter> kouwItemListAdapters = new ArrayList<>();
    /**
     * Keys compare by reference, so only the same bean object finds its adapter again. Beans from
     * a list passed to setList get new adapters, and earlier ones stay in both collections.
     */
    private final Map<KouwSectionBean, DiancNewKouwItemListAdapter> sectionAdapters = new IdentityHashMap<>();
    public DiancNewKouwListAdapter(List<KouwSectionBean> list, Context ctx) {
        this.list = list;
        this.context = ctx;
    }


    @NonNull
    @Override
    public DiancNewKouwListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dianc_new_kouw_item_layout, parent, false);
        return new DiancNewKouwListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DiancNewKouwListViewHolder holder, int position) {
        KouwSectionBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.kwmc.setText(StringUtils.getText(bean.getCategoryName()));
        // A new three-column GridLayoutManager is set on every bind, replacing the one left from
        // the holder's previous section.
        holder.jsflRcycle.setLayoutManager(new GridLayoutManager(context,3));
        // The count check stops a recycled holder from stacking a second spacing decoration of 30
        // each time it is rebound.
        if (holder.jsflRcycle.getItemDecorationCount() == 0) {
            holder.jsflRcycle.addItemDecoration(new PandingItemDecoration(30));
        }
        // One item adapter is kept per section and reused on rebind. The field keeps only the last one, so it
        // points at whichever section was bound most recently.
        dcxqKouwItemListAdapter = sectionAdapters.get(bean);
        if (dcxqKouwItemListAdapter == null) {
            dcxqKouwItemListAdapter = new DiancNewKouwItemListAdapter(bean.getKouWItemBeans(), context, DiancNewKouwListAdapter.this);
            sectionAdapters.put(bean, dcxqKouwItemListAdapter);
            // Only added on creation, so each distinct section bean appears once, in first-bind
            // order.
            kouwItemListAdapters.add(dcxqKouwItemListAdapter);
        }
        // Attaching the adapter makes the nested RecyclerView create and bind its own rows from
        // this section's getKouWItemBeans() list.
        holder.jsflRcycle.setAdapter(dcxqKouwItemListAdapter);
        holder.jsflRcycle.setEmptyView(holder.emptyView);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<KouwSectionBean> getList() {
        return list;
    }

    public void setList(List<KouwSectionBean> list) {
        this.list = list;
    }

    /**
     * Gives only the most recently bound section's adapter, which need not match any particular
     * position.
     */
    public DiancNewKouwItemListAdapter getDcxqKouwItemListAdapter() {
        return dcxqKouwItemListAdapter;
    }

    public void setDcxqKouwItemListAdapter(DiancNewKouwItemListAdapter dcxqKouwItemListAdapter) {
        this.dcxqKouwItemListAdapter = dcxqKouwItemListAdapter;
    }

    public List<DiancNewKouwItemListAdapter> getKouwItemListAdapters() {
        return kouwItemListAdapters;
    }

    /**
     * Replacing this list leaves sectionAdapters untouched. Sections already bound are therefore
     * not added to the new list when they are bound again.
     */
    public void setKouwItemListAdapters(List<DiancNewKouwItemListAdapter> kouwItemListAdapters) {
        this.kouwItemListAdapters = kouwItemListAdapters;
    }
}
