/*
 * Renders GnmcZqxItemBean entries from activity_gnmc_zqx_item_layout as toggle buttons showing
 * getBlockName. A bean whose show is "1" starts highlighted with the 2e96f7 background and white
 * text. Each tap flips holder.isChecked, restyles the button and writes "1" or "0" back into the
 * bean. The list itself therefore carries the selection, and getList returns the same beans with
 * their updated show values.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GnmcZqxViewHolder;
import com.sydanex.jtyh.net.Entity.GnmcZqxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class GnmcZqxListAdapter extends RecyclerView.Adapter<GnmcZqxViewHolder> {

    List<GnmcZqxItemBean> list;

    Context context;

    public GnmcZqxListAdapter(List<GnmcZqxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GnmcZqxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_gnmc_zqx_item_layout, parent, false);
        return new GnmcZqxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GnmcZqxViewHolder holder, final int position) {
        // A null entry returns early, so that row is neither styled nor clickable.
        final GnmcZqxItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.zqxmc.setText(StringUtils.getText(bean.getBlockName()));
        // Only the exact string "1" counts as selected, and a null show throws here. Other values
        // do not reset the style; this works because per-position view types mean the holder was
        // freshly inflated or last bound to this same row.
        if (bean.getShow().equals("1")) {
            holder.zqxmc.setBackground(context.getResources().getDrawable(R.drawable.button_radio_2e96f7));
            holder.zqxmc.setTextColor(context.getResources().getColor(R.color.white));
            holder.isChecked = true;

        }
        holder.zqxmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads holder.isChecked rather than the bean; the two agree because
                // binding sets the flag from show and each tap updates both.
                if (holder.isChecked) {
                    holder.isChecked = false;
                    holder.zqxmc.setBackground(context.getResources().getDrawable(R.drawable.button_radio_f1f1f1));
                    holder.zqxmc.setTextColor(context.getResources().getColor(R.color.black));
                    bean.setShow("0");

                } else {
                    holder.isChecked = true;
                    holder.zqxmc.setBackground(context.getResources().getDrawable(R.drawable.button_radio_2e96f7));
                    holder.zqxmc.setTextColor(context.getResources().getColor(R.color.white));
                    bean.setShow("1");
                }
            }
        });
    }

    /**
     * The position doubles as the view type, keeping each holder's isChecked tied to one row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the same list whose beans the taps mutated, so reading it gives the current
     * selection.
     */
    public List<GnmcZqxItemBean> getList() {
        return list;
    }

    /**
     * No notify happens here; the caller must refresh the adapter.
     */
    public void setList(List<GnmcZqxItemBean> list) {
        this.list = list;
    }
}
