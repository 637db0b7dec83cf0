/*
 * Lays out workbench modules as rows, each with a title, a four-column grid of menu entries driven
 * by its own WorkBenchItemAdapter, and a toggle button wbItemSq that switches the grid between its
 * first four entries and the full list. The collapsed state lives in each
 * WorkBenchAnotherDataBean's issq flag, so it survives rebinding: onBindViewHolder reads it to
 * choose the initial list and label, and the toggle's listener flips it. Every bind appends the
 * holder and its new inner adapter to the holders and adapters lists, and getAdapters exposes the
 * adapters list.
 */
package com.sydanex.jtyh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WorkBenchViewHolder;
import com.sydanex.jtyh.net.Entity.WorkBenchAnotherDataBean;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.util.SpaceItemDecoration;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchAdapter extends RecyclerView.Adapter<WorkBenchViewHolder> {

    WorkbenchFragment fragment ;
    /**
     * Appended to on every bind and never trimmed here, so it can hold the same holder more than
     * once.
     */
    List<WorkBenchViewHolder> holders = new ArrayList<>();
    /**
     * One entry per bind, so rebinding a position adds another adapter for it.
     */
    List<WorkBenchItemAdapter> adapters = new ArrayList<>();
    List<WorkBenchAnotherDataBean> list ;
    /**
     * The last inner adapter created; the toggle listener instead reads the adapter from the row's
     * RecyclerView.
     */
    WorkBenchItemAdapter adapter;

    public WorkBenchAdapter(List<WorkBenchAnotherDataBean> list, WorkbenchFragment fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public WorkBenchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.workbench_item, parent, false);

        return new WorkBenchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final WorkBenchViewHolder holder, final  int position) {
        final WorkBenchAnotherDataBean bean = list.get(position);
        if (bean == null){
            return;
        }
        holders.add(holder);
        // The button is INVISIBLE, keeping its space, when there are at most four entries, because
        // collapsing would change nothing; a null list leaves it VISIBLE. Example: 4 entries hide
        // it, 5 show it.
        if (bean.getMenuIds() != null && bean.getMenuIds().size()<=4){
            holder.wbItemSq.setVisibility(View.INVISIBLE);
        }else {
            holder.wbItemSq.setVisibility(View.VISIBLE);
        }
        holder.wbItemIitle.setText(bean.getModuleName());
        holder.wbItemSq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inner adapter currently attached to this row's grid is the one updated.
                WorkBenchItemAdapter rowAdapter = (WorkBenchItemAdapter) holder.wbItemRv.getAdapter();
                // issq true means the grid is collapsed: the tap expands it to the full list,
                // labels the button R.string.sq and clears the flag.
                if (bean.isIssq()){
                    rowAdapter.setList(bean.getMenuIds());
                    holder.wbItemSq.setText(fragment.getString(R.string.sq));
                    bean.setIssq(false);
                }else {
                    // collapse to at most the first four entries
                    if (bean.getMenuIds() != null){
                        if (bean.getMenuIds().size() >= 4){
                            rowAdapter.setList(bean.getMenuIds().subList(0,4));
                        }else {
                            // With fewer than four entries, subList(0, size) covers the whole
                            // list; subList gives a view backed by getMenuIds(), not a copy.
                            rowAdapter.setList(bean.getMenuIds().subList(0,bean.getMenuIds().size()));
                        }
                        holder.wbItemSq.setText(fragment.getString(R.string.zk));
                        // If getMenuIds() is null, nothing changes: the flag and label stay as
                        // they were.
                        bean.setIssq(true);
                    }

                }
                // Redraws the grid after its list changed.
                rowAdapter.notifyDataSetChanged();
            }
        });

        // Created with a null list and filled below; the row position is passed on to
        // WorkBenchItemAdapter.
        adapter = new WorkBenchItemAdapter(null,fragment,position);
        GridLayoutManager manager = new GridLayoutManager(fragment.getActivity(), 4);
        holder.wbItemRv.setLayoutManager(manager);
        // The spacing decoration (20dp through Utils.dip2px) is added only once per RecyclerView,
        // so a rebound holder does not stack spacing.
        if (holder.wbItemRv.getItemDecorationCount() == 0){
            holder.wbItemRv.addItemDecoration(new SpaceItemDecoration(Utils.dip2px(fragment.getActivity(),20)));
        }
        // The full list is set first; the branch below then replaces it according to issq.
        adapter.setList(bean.getMenuIds());
        adapters.add(adapter);
        // Attached before the final setList below; because it is the same object, the later call
        // changes what the grid shows.
        holder.wbItemRv.setAdapter(adapter);

        // Example: 6 entries with issq true show entries 0–3 with the button labelled R.string.zk
        // and visible; a tap then switches to all 6.
        if (bean.isIssq()){

            if (bean.getMenuIds() != null && bean.getMenuIds().size() >= 4){
                adapter.setList(bean.getMenuIds().subList(0,4));
            }else if (bean.getMenuIds() != null){
                adapter.setList(bean.getMenuIds().subList(0,bean.getMenuIds().size()));
            }
            holder.wbItemSq.setText(fragment.getString(R.string.zk));
        }else {
            adapter.setList(bean.getMenuIds());
            holder.wbItemSq.setText(fragment.getString(R.string.sq));
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Replaces the list only; the caller must notify the adapter.
     */
    public void setList(List<WorkBenchAnotherDataBean> list) {
        this.list = list;
    }

    public List<WorkBenchItemAdapter> getAdapters() {
        return adapters;
    }

    public void setAdapters(List<WorkBenchItemAdapter> adapters) {
        this.adapters = adapters;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is reused only for the same position.
        return  position;
    }
}
