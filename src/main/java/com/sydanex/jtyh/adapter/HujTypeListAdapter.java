/*
 * Shows each call-type bean as a row of text. A tap on that text asks the hosting ZdxqActivity's
 * presenter to place a standard call for the current room, using the chosen type's code and name.
 * The context must be a ZdxqActivity for the click cast to succeed.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.HujTypeViewHolder;
import com.sydanex.jtyh.net.Entity.HujTypeItemBean;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class HujTypeListAdapter extends RecyclerView.Adapter<HujTypeViewHolder> {

    List<HujTypeItemBean> list;
    Context context;
    boolean isys;

    public HujTypeListAdapter(List<HujTypeItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public HujTypeListAdapter(List<HujTypeItemBean> list, Context context, boolean isys) {
        this.isys = isys;
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HujTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.activity_hjlx_item, viewGroup, false);
        return new HujTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HujTypeViewHolder itemViewHolder, int i) {
        final HujTypeItemBean bean = list.get(i);
        if (bean == null) {
            return;
        }
        itemViewHolder.type.setText(StringUtils.getText(bean.get名称()));
        itemViewHolder.type.setOnClickListener(new View.OnClickListener() {
            // The room name and number are static fields on ZdxqActivity, read when the row is
            // tapped rather than when it is bound. A row bound earlier therefore uses whatever
            // room is current at the moment of the tap. The code and name are passed as strings
            // built with String.valueOf.
            @Override
            public void onClick(View v) {
                ((ZdxqActivity)context).presenter.doStandardCall(ZdxqActivity.roomName, ZdxqActivity.roomNo,
                        String.valueOf(bean.get代码()), String.valueOf(bean.get名称()));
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

    public List<HujTypeItemBean> getList() {
        return list;
    }

    public void setList(List<HujTypeItemBean> list) {
        this.list = list;
    }


}
