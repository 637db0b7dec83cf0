/*
 * Lists approvers from SprBean by name, each followed by an arrow view sprJt that points to the
 * next one. The list is not passed to the constructor, so getItemCount returns 0 until setList is
 * called.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CgsqSprViewHolder;
import com.sydanex.jtyh.net.Entity.SprBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class CgsqSprAdapter extends RecyclerView.Adapter<CgsqSprViewHolder> {

    Context context;
    List<SprBean> list;
   boolean isCsr;
    public CgsqSprAdapter(Context context,boolean isCsr){
        this.context = context;
        this.isCsr = isCsr;
    }

    @Override
    public CgsqSprViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cgsq_spr_item_layout,parent,false);
        return new CgsqSprViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CgsqSprViewHolder holder, int position) {
        SprBean sprBean = list.get(position);
        if(null == sprBean){
            return;
        }
        holder.sprName.setText(StringUtils.getText(sprBean.get姓名()));
        // With 3 entries, positions 0 and 1 show the arrow and position 2 hides it; when isCsr is
        // true, every arrow is hidden. The else branch makes a reused holder's arrow visible
        // again.
        if(position == list.size()-1 || isCsr){
            holder.sprJt.setVisibility(View.INVISIBLE);
        }else{
            holder.sprJt.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null?0 : list.size();
    }

    public List<SprBean> getList() {
        return list;
    }

    public void setList(List<SprBean> list) {
        this.list = list;
    }
}
