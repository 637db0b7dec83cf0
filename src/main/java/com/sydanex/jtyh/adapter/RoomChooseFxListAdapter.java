/*
 * A room-type list for RoomChooseActivity. The chosen row gets a white background with blue text,
 * and the others get an F6F6F6 background with grey text. Row 0 is drawn as chosen when bound.
 * Tapping an unchecked row runs check(), which writes the type name into the activity's lxmc,
 * calls kbShaix() and then resets every other recorded holder.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZfFxViewHolder;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.ui.workbench.RoomChooseActivity;

import java.util.ArrayList;
import java.util.List;

public class RoomChooseFxListAdapter extends RecyclerView.Adapter<ZfFxViewHolder> {
    List<FangxItemBean> list;
    Context context;

    /**
     * Each entry is the fxName TextView of the holder at the same index in holders.
     */
    List<TextView> views = new ArrayList<>();
    List<ZfFxViewHolder> holders = new ArrayList<>();
    public RoomChooseFxListAdapter(ArrayList<FangxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZfFxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zhuanf_fangx_item, parent, false);
        return new ZfFxViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull final ZfFxViewHolder holder, final int position) {
        final FangxItemBean bean = list.get(position);
        // A null bean returns before the holder is recorded, so that row is never reset by
        // check().
        if (bean == null) return;
        // views and holders are appended together on each bind. check() walks them together and
        // resets every holder other than the tapped one.
        views.add(holder.fxName);
        holders.add(holder);
        holder.fxName.setText(String.valueOf(bean.get类型名称()));
        holder.fxName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!holder.ischecked) {
                    check(holder, bean, position);
                }
            }
        });

        // Row 0 is only styled as selected. Its ischecked flag stays false, so a tap on it still
        // runs check() and the filter.
        if (position == 0) {
            holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.fxName.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
        }
    }

    /**
     * The tapped row is styled and flagged before the host is updated. The loop then compares
     * holders by identity to skip it.
     */
    public void check(ZfFxViewHolder holder, FangxItemBean bean, int position) {
        holder.fxName.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
        holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.ischecked = true;
        ((RoomChooseActivity) context).lxmc=bean.get类型名称();
        ((RoomChooseActivity) context).kbShaix();
        for (int i = 0; i < this.views.size(); i++) {
            if (this.holders.get(i) != holder) {
                this.views.get(i).setTextColor(context.getResources().getColor(R.color.color_999999));
                this.holders.get(i).ischecked = false;
                // Unchecked rows go back to the F6F6F6 background and color_999999 text, which
                // undoes the styling of any previous choice, including the default styling on row
                // 0.
                this.holders.get(i).llItem.setBackgroundColor(context.getResources().getColor(R.color.F6F6F6));
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public List<FangxItemBean> getList() {
        return list;
    }

    public void setList(List<FangxItemBean> list) {
        // This replaces the list reference only. The views and holders lists keep their entries,
        // and the adapter is not notified.
        this.list = list;
    }

}
