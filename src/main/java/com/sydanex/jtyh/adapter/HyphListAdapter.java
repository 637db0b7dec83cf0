/*
 * Lists member rows with name, type, card number and available balance, and opens HyxxCzxfActivity
 * for the tapped member's bean. The list is typed as ArrayList in both the constructor and
 * setList, while getList hands it back as a plain List.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.HyphViewHolder;
import com.sydanex.jtyh.net.Entity.HyphItemBean;
import com.sydanex.jtyh.ui.workbench.HyxxCzxfActivity;

import java.util.ArrayList;
import java.util.List;

public class HyphListAdapter extends RecyclerView.Adapter<HyphViewHolder> {

    ArrayList<HyphItemBean> list;
    Context context;

    public HyphListAdapter(ArrayList<HyphItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HyphViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.activity_hyph_item, viewGroup, false);
        return new HyphViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HyphViewHolder itemViewHolder, int i) {
        final HyphItemBean bean = list.get(i);
        if (bean == null) {
            return;
        }
        // These four fields go through String.valueOf rather than StringUtils.getText, so a null
        // value appears as the text "null".
        itemViewHolder.xm.setText(String.valueOf(bean.get姓名()));
        itemViewHolder.type.setText(String.valueOf(bean.get类型名称()));
        itemViewHolder.kh.setText(String.valueOf(bean.get卡号()));
        itemViewHolder.ye.setText(String.valueOf(bean.get可用金额()));
        // The whole row container is the tap target, and it passes along the bean captured at bind
        // time.
        itemViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyxxCzxfActivity.jumpToCurrentPage(context,bean);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public List<HyphItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<HyphItemBean> list) {
        this.list = list;
    }


}
