/*
 * Shows CaiLeiItemBean entries as a vertical list of TextViews, each filled from get菜类名称. Tapping
 * an entry passes its adapter position to jsChecked on the host, so the Context given to the
 * constructor has to be a DiandListActivity or the cast throws ClassCastException. Every bind of a
 * non-null item also appends that row's TextView to the views list.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CaiLeiViewHolder;
import com.sydanex.jtyh.net.Entity.CaiLeiItemBean;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;

import java.util.ArrayList;
import java.util.List;

public  class CaiLeiLinearAdapter extends RecyclerView.Adapter<CaiLeiViewHolder>{
    /**
     * Gains one TextView on every bind, including rebinds of the same holder, so it can hold the
     * same view more than once; nothing in this class removes entries.
     */
    List<TextView> views=new ArrayList<>();
    Context context;
    public  CaiLeiLinearAdapter(ArrayList<CaiLeiItemBean>list,Context context){
        this.list=list;
        this.context=context;
    }
    List<CaiLeiItemBean> list;
    @NonNull
    @Override
    public CaiLeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.activity_cailei_linear_item,parent,false);
        return new CaiLeiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CaiLeiViewHolder holder, final int position) {
        // A null entry in the list leaves the row's text and click listener as they were.
        CaiLeiItemBean jslbItemBean=list.get(position);
          if(jslbItemBean!=null){
              views.add(holder.leim);
              holder.leim.setText(String.valueOf(jslbItemBean.get菜类名称()));
              holder.leim.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     ((DiandListActivity)context).jsChecked(position);
                  }

              });
          }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position; onCreateViewHolder ignores viewType and always inflates the same
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public List<CaiLeiItemBean> getList() {
        return list;
    }

    public void setList(List<CaiLeiItemBean> list) {
        this.list = list;
    }
}
