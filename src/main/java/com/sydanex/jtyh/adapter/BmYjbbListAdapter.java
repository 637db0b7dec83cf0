/*
 * Binds YsbbBean records to rows of activity_ysbb_bm_item_layout in a RecyclerView. bum shows
 * get名称, yings shows get业绩值 through Utils.getInteger, mbwc shows get目标值 through Utils.getInteger,
 * and shij shows get代码. The list comes from the constructor or setList, and getItemCount treats
 * null as empty.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YsbbBmListViewHolder;
import com.sydanex.jtyh.net.Entity.YsbbBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class BmYjbbListAdapter extends RecyclerView.Adapter<YsbbBmListViewHolder> {

    public Context context;
    public List<YsbbBean> list;

    public BmYjbbListAdapter(List<YsbbBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public YsbbBmListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ysbb_bm_item_layout, parent, false);
        return new YsbbBmListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YsbbBmListViewHolder holder, int position) {
        // A null entry returns early and leaves the recycled row showing its previous record.
        final YsbbBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.bum.setText(StringUtils.getText(bean.get名称()));
        // get业绩值 and get目标值 both go through Utils.getInteger before display, while the name and
        // code go through StringUtils.getText.
        holder.yings.setText(Utils.getInteger(bean.get业绩值()));
        holder.mbwc.setText(Utils.getInteger(bean.get目标值()));
        holder.shij.setText(StringUtils.getText(bean.get代码()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means holders are never reused across positions.
        return position;
    }

    public List<YsbbBean> getList() {
        return list;
    }

    public void setList(List<YsbbBean> list) {
        // Only the reference is replaced; no notify method is called here.
        this.list = list;
    }
}
