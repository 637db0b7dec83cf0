/*
 * Shows a list of image URLs in rounded image views inflated from activity_jlxx_item. Each bind
 * starts a Glide load straight from the URL with centre cropping, using the zwt_xuanx drawable as
 * both placeholder and error image. setList replaces the URLs without refreshing the rows.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JlxxXuanxViewHolder;

import java.util.List;

public class JlxxPicListAdapter extends RecyclerView.Adapter<JlxxXuanxViewHolder> {
    List<String> list;
    Context context;
    String url = "";

    public JlxxPicListAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public JlxxXuanxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_jlxx_item, parent, false);
        return new JlxxXuanxViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final JlxxXuanxViewHolder holder, final int position) {
        // Disk and memory caching are both turned off for this load, so every bind fetches the
        // image from its source again.
        String pic = list.get(position);
        //加载图片
        Glide.with(context)
                .load(pic)
                .centerCrop()
                .placeholder(R.drawable.zwt_xuanx)
                .error(R.drawable.zwt_xuanx)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.customRoundAngleImageView);

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for the same row.
        return position;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        // Replaces the URL list only. The caller must notify the adapter to redraw.
        this.list = list;
    }


}
