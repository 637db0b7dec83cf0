/*
 * Shows staff members as cards with department, name and photo. Tapping a card opens
 * DraftDetailActivity with the member's 姓名 and 员工代码. Each card gets a coloured background with a
 * shadow drawn through ShadowDrawable.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.XuanxViewHolder;
import com.sydanex.jtyh.net.Entity.GirlsBean;
import com.sydanex.jtyh.ui.workbench.DraftDetailActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class XuanxListAdapter extends RecyclerView.Adapter<XuanxViewHolder> {
    List<GirlsBean> list;
    Context context;
    String url = "";

    public XuanxListAdapter(List<GirlsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public XuanxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_xuanx_item, parent, false);
        return new XuanxViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull XuanxViewHolder holder, int position) {
        final GirlsBean bean = list.get(position);
        if (bean == null)
            return;
        // Marking the holder non-recyclable keeps RecyclerView from returning it to the pool. As a
        // result, each position keeps its own view and image load.
        holder.setIsRecyclable(false);
        holder.bm.setText(StringUtils.getText(bean.get部门名称()));
        holder.xm.setText(StringUtils.getText(bean.get姓名()));
        // The photo bypasses both Glide's disk cache and its memory cache, so every bind fetches
        // it again. The same drawable serves as the placeholder while loading and as the fallback
        // on error.
        Glide.with(context)
                .load(StringUtils.getText(bean.getApp默认照片()))
                .centerCrop()
                .placeholder(R.drawable.zwt_xuanx).error(R.drawable.zwt_xuanx)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(holder.pic);

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DraftDetailActivity.jumpToCurrentPage(context,bean.get姓名(),bean.get员工代码());
            }
        });

        // The two size arguments convert 5dp to pixels for the current screen density, so the card
        // looks the same across devices. The last two arguments are zero.
        ShadowDrawable.setShadowDrawable(holder.item, Color.parseColor("#3D5AFE"), Utils.dip2px(context,5),
                Color.parseColor("#66000000"), Utils.dip2px(context,5), 0, 0);

    }




    /**
     * One view type per position means a pooled holder is only reused for the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<GirlsBean> getList(){
        return list;
    }

    public void setList(List<GirlsBean> list){
        this.list = list;
    }
}
