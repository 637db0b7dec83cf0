/*
 * Renders the article previews of one group and opens the article detail page on tap. The count
 * passed in, not the list size, picks the layout. Above 1, each row uses moreView, with position 0
 * in firstView and every later position in secondView. Otherwise each row uses singleView with a
 * title and a subtitle. Every image is loaded through Glide with disk and memory caching turned
 * off.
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
import com.sydanex.jtyh.ViewHolder.FindArticlesViewHolder;
import com.sydanex.jtyh.net.Entity.ArticlesBean;
import com.sydanex.jtyh.ui.NewsDeailActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FindArticlesItemAdapter extends RecyclerView.Adapter<FindArticlesViewHolder> {
    List<ArticlesBean> list;
    Context context;
    /**
     * The group's article total as given by the caller, which can differ from list.size().
     */
    int count;
    public FindArticlesItemAdapter(List<ArticlesBean> list, Context context,int count) {
        this.list = list;
        this.context = context;
        this.count=count;
    }
    @Override
    public FindArticlesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_find_articles_item, parent, false);
        return new FindArticlesViewHolder(view);
    }
    @Override
    public void onBindViewHolder(FindArticlesViewHolder holder, int position ) {
        ArticlesBean bean=list.get(position);
        if(bean==null){
            return;
        }
        // A count of 3 gives moreView rows, while a count of 1 or 0 gives singleView rows.
        if(count>1){
            holder.moreView.setVisibility(View.VISIBLE);
            holder.singleView.setVisibility(View.GONE);
            // Both sub-views get an explicit visibility in each branch, so the row shows exactly
            // one of firstView and secondView.
            if(position==0){
                holder.firstView.setVisibility(View.VISIBLE);
                holder.secondView.setVisibility(View.GONE);
                holder.firstTitle.setText(StringUtils.getText(bean.getTitle()));
                // DiskCacheStrategy.NONE together with skipMemoryCache(true) means the image is
                // fetched again on every bind instead of being read from a Glide cache.
                Glide.with(context).load(bean.getImagePath())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.firstImg);
            }else{
                holder.firstView.setVisibility(View.GONE);
                holder.secondView.setVisibility(View.VISIBLE);
                holder.secondTitle.setText(StringUtils.getText(bean.getTitle()));
                Glide.with(context).load(bean.getImagePath())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.secondImg);
            }
            holder.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The article id is handed to the detail page as a String, converted with
                    // String.valueOf.
                    NewsDeailActivity.jumpToCurrentPage(context,String.valueOf(bean.getArticleId()));
                }
            });
        }else{
            holder.moreView.setVisibility(View.GONE);
            holder.singleView.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getImagePath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(holder.singleImg);
            holder.singleTitle.setText(StringUtils.getText(bean.getTitle()));
            // Only the single layout shows the subtitle.
            holder.singleTitle2.setText(StringUtils.getText(bean.getSubTitle()));
            holder.singleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsDeailActivity.jumpToCurrentPage(context,String.valueOf(bean.getArticleId()));
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return (list==null)?0:list.size();
    }
    public List<ArticlesBean> getList() {
        return list;
    }
    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to redraw.
     */
    public void setList(List<ArticlesBean> list) {
        this.list = list;
    }
    /**
     * Each position is its own view type, so a holder is only rebound to the position it was made
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
