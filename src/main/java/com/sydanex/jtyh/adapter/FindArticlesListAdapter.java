/*
 * Lists article groups under their date and nests a FindArticlesItemAdapter inside each row's
 * holder.rc. Groups with more than three articles first show a three-item preview plus a moreView
 * counter. Tapping moreView hides it and swaps in an adapter over the whole article list.
 * articlesItemAdapter is a single field shared by all rows and holds only the adapter built most
 * recently.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FindArticlesListViewHolder;
import com.sydanex.jtyh.net.Entity.ArticlesBean;
import com.sydanex.jtyh.net.Entity.FindArticleBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FindArticlesListAdapter extends RecyclerView.Adapter<FindArticlesListViewHolder> {
    List<FindArticleBean> list;
    Context context;
    FindArticlesItemAdapter articlesItemAdapter;
    List<ArticlesBean> subList=new ArrayList<>();

    public FindArticlesListAdapter(List<FindArticleBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FindArticlesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_find_articles_list_layout, parent, false);
        return new FindArticlesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FindArticlesListViewHolder holder, int position) {
        FindArticleBean bean=list.get(position);
        if(bean==null){
            return;
        }
        holder.fbsj.setText(StringUtils.getText(bean.getGroupDate()));
        holder.rc.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        // With 5 articles, indices 0 to 2 go into the preview and the counter label shows 2 (5
        // minus 3).
        if(bean.getArticles().size()>3){
            // each group gets its own preview list so other groups' adapters keep their data
            subList=new ArrayList<>();
            subList.add(bean.getArticles().get(0));
            subList.add(bean.getArticles().get(1));
            subList.add(bean.getArticles().get(2));
            // The group's getArticlesCount(), not the preview size, is passed on, so the item
            // adapter picks its layout from the full total.
            articlesItemAdapter=new FindArticlesItemAdapter(subList,context,bean.getArticlesCount());
            holder.moreView.setVisibility(View.VISIBLE);
            holder.yxjp.setText("余下"+(bean.getArticles().size()-3)+"篇");
        }else{
            articlesItemAdapter=new FindArticlesItemAdapter(bean.getArticles(),context,bean.getArticlesCount());
        }
        holder.rc.setAdapter(articlesItemAdapter);
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.moreView.setVisibility(View.GONE);

                // The listener captures this row's bean and holder, so the expanded adapter uses
                // the group bound here even after other rows rebind.
                articlesItemAdapter=new FindArticlesItemAdapter(bean.getArticles(),context,bean.getArticlesCount());
                holder.rc.setAdapter(articlesItemAdapter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list==null)?0:list.size();
    }

    public List<FindArticleBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; notify the adapter afterwards so it redraws.
     */
    public void setList(List<FindArticleBean> list) {
        this.list = list;
    }

    /**
     * One view type per position keeps each holder, together with its nested adapter, tied to a
     * single group.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
