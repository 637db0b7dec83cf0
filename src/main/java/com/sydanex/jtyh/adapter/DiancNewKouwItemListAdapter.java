/*
 * Shows one section's option entries as tappable text chips and keeps one of them selected at a
 * time. Selection lives only on the view holders. Each bind records its holder in holders, and
 * checked() walks that list to restyle every other holder as unselected before marking the tapped
 * one. The beans in list are only read for their text and are never changed here.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiancNewKouwItemListViewHolder;
import com.sydanex.jtyh.net.Entity.KouWItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DiancNewKouwItemListAdapter extends RecyclerView.Adapter<DiancNewKouwItemListViewHolder> {

    Context context;
    List<KouWItemBean> list;
    DiancNewKouwListAdapter dcxqKouwListAdapter;
    /**
     * Grows by one entry on every bind, so a recycled holder can appear more than once. checked()
     * compares by reference, so a repeat just gets the unselected style again.
     */
    List<DiancNewKouwItemListViewHolder> holders = new ArrayList<>();

    public DiancNewKouwItemListAdapter(List<KouWItemBean> list, Context ctx, DiancNewKouwListAdapter adapter) {
        this.list = list;
        this.context = ctx;
        this.dcxqKouwListAdapter = adapter;
    }


    @NonNull
    @Override
    public DiancNewKouwItemListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dianc_new_kouw_item_item_layout, parent, false);
        return new DiancNewKouwItemListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiancNewKouwItemListViewHolder holder, int position) {
        KouWItemBean bean = list.get(position);
        // A null entry skips the text, the click listener and the add to holders.
        if (bean == null) {
            return;
        }
        holders.add(holder);
        holder.kouw.setText(StringUtils.getText(bean.get特殊口味()));
        // The listener captures this holder rather than the position, so the toggle acts on
        // whichever holder the tap landed on.
        holder.kouw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checked(holder);
            }
        });
    }

    /**
     * Tapping a selected holder clears it. Tapping any other holder first clears every other
     * holder in holders, then selects it. Example: with A selected, tapping B turns A black on
     * corner_f6f6f6_bg and B white on button_radio_2e96f7; tapping B again leaves none selected.
     */
    public void checked(DiancNewKouwItemListViewHolder holder) {
        if (holder.isChecked) {
            holder.isChecked = false;
            holder.kouw.setTextColor(Utils.getResourceColor(context, R.color.black));
            holder.kouw.setBackground(Utils.getResourceDrawable(context, R.drawable.corner_f6f6f6_bg));
        } else {
            for (DiancNewKouwItemListViewHolder h : holders) {
                if (h != holder) {
                    h.isChecked = false;
                    h.kouw.setTextColor(Utils.getResourceColor(context, R.color.black));
                    h.kouw.setBackground(Utils.getResourceDrawable(context, R.drawable.corner_f6f6f6_bg));
                }
            }
            holder.isChecked = true;
            holder.kouw.setTextColor(Utils.getResourceColor(context, R.color.white));
            holder.kouw.setBackground(Utils.getResourceDrawable(context, R.drawable.button_radio_2e96f7));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<KouWItemBean> getList() {
        return list;
    }

    public void setList(List<KouWItemBean> list) {
        this.list = list;
    }

    /**
     * Exposes the bound holders, where the selection is kept, because checked() never writes to
     * the beans.
     */
    public List<DiancNewKouwItemListViewHolder> getHolders() {
        return holders;
    }

    public void setHolders(List<DiancNewKouwItemListViewHolder> holders) {
        this.holders = holders;
    }
}
