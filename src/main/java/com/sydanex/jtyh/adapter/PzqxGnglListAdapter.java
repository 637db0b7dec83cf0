/*
 * Shows module names as toggle chips for a screen that also holds a YtjflDialog, passed in and
 * kept. The selection lives in each ModuleListBean's checked flag. A bind styles the chip from
 * that flag, and a click flips the flag, the holder's copy of it and the style at once, so anyone
 * holding the list sees the change without a refresh.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.PzqxgnglViewHolder;
import com.sydanex.jtyh.net.Entity.ModuleListBean;
import com.sydanex.jtyh.selfUi.dialog.YtjflDialog;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * Works from the list reference it was given, so a caller holding the same list sees each toggle.
 */
public class PzqxGnglListAdapter extends RecyclerView.Adapter<PzqxgnglViewHolder> {

    List<ModuleListBean> list;
    Context context;
    YtjflDialog mDialog;
    public PzqxGnglListAdapter(List<ModuleListBean> list, Context context, YtjflDialog mDialog) {
        this.list = list;
        this.context = context;
        this.mDialog = mDialog;
    }
    @NonNull
    @Override
    public PzqxgnglViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PzqxgnglViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_pzqx_gngl_item , parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PzqxgnglViewHolder holder, int position) {

        final ModuleListBean bean = list.get(position);
        if(bean == null){
            return;
        }
        // The checked or unchecked look is applied at bind time from the bean's flag.
        if(bean.isIschecked()){
            holder.groupName.setBackground(context.getResources().getDrawable(R.drawable.button_radio_2e96f7));
            holder.groupName.setTextColor(context.getResources().getColor(R.color.white));
            // The holder keeps a copy of the bean flag so the click handler can test its own
            // state; a bind resets that copy from the bean.
            holder.isChecked = true;
        }else{
            holder.groupName.setBackground(context.getResources().getDrawable(R.drawable.button_radio_f1f1f1));
            holder.groupName.setTextColor(context.getResources().getColor(R.color.black));
            holder.isChecked = false;
        }
        holder.groupName.setText(StringUtils.getText(bean.getModuleName()));
        holder.groupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click changes only this row, so it restyles the views directly and calls no
                // notify method.
                if(holder.isChecked){
                    holder.isChecked = false;
                    holder.groupName.setBackground(context.getResources().getDrawable(R.drawable.button_radio_f1f1f1));
                    holder.groupName.setTextColor(context.getResources().getColor(R.color.black));
                    bean.setIschecked(false);
                }else{
                    holder.isChecked = true;
                    holder.groupName.setBackground(context.getResources().getDrawable(R.drawable.button_radio_2e96f7));
                    holder.groupName.setTextColor(context.getResources().getColor(R.color.white));
                    bean.setIschecked(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<ModuleListBean> getList() {
        return list;
    }

    public void setList(List<ModuleListBean> list) {
        // Only swaps the reference; notifying the adapter is up to the caller.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own holder pool.
        return position;
    }
}
