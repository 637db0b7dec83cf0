/*
 * Wraps another adapter and appends one footer row after its items. getItemCount is always the
 * inner count plus one, and the last position is the footer. Item rows are created and bound by
 * the wrapped adapter at unchanged positions. The footer shows a spinner, an end marker or
 * neither, according to loadState as set by setLoadState. It also shows an empty view when the
 * wrapped adapter has no items. Under a GridLayoutManager the footer spans the whole row.
 */
package com.sydanex.jtyh.refreshRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 添加上拉加载更多功能
 */

@SuppressWarnings("all")
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    // item数据是否为空
    public boolean isEmpty;

    //普通布局
    private final int TYPE_ITEM = 1;

    //脚布局
    private final int TYPE_FOOTER = 2;
    // 上拉加载的状态
    private int loadState = 2;

    /**
     * These are the values setLoadState accepts. loadState starts at 2 (LOADING_COMPLETE), so the
     * footer first shows neither spinner nor end marker.
     */
    public final int LOADING = 1; // 正在加载
    public final int LOADING_COMPLETE = 2; // 加载完成
    public final int LOADING_END = 3; // 加载到底

    private RecyclerView.Adapter adapter;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 inner items, positions 0–2 are TYPE_ITEM and position 3 is TYPE_FOOTER. Item rows
        // always report 1, so the wrapped adapter's onCreateViewHolder receives viewType 1 rather
        // than its own types.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        } else {
            return adapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is recognised by its holder class, not by its position.
        if (holder instanceof FootViewHolder) {

            FootViewHolder footHolder = (FootViewHolder) holder;

            // A state outside 1–3 hits the empty default and keeps whatever visibilities the
            // recycled holder last had.
            switch (loadState) {
                case LOADING:// 正在加载
                    footHolder.pbLoading.setVisibility(View.VISIBLE);
                    footHolder.tvLoading.setVisibility(View.VISIBLE);
                    footHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE:// 加载完成
                    footHolder.pbLoading.setVisibility(View.GONE);
                    footHolder.tvLoading.setVisibility(View.GONE);
                    footHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END:// 加载到底
                    footHolder.pbLoading.setVisibility(View.GONE);
                    footHolder.tvLoading.setVisibility(View.GONE);
                    footHolder.llEnd.setVisibility(View.VISIBLE);
                    break;

                default:

            }

            //adapter没有数据时展示暂无数据
            int count = adapter.getItemCount();
            // This check runs on every footer bind, apart from loadState, so the empty view can
            // appear together with the spinner or the end marker.
            if (count == 0) {
                footHolder.emptyView.setVisibility(View.VISIBLE);
            } else {
                footHolder.emptyView.setVisibility(View.GONE);
            }
        } else {
            // Positions map one to one because the footer comes last, so no offset is needed.
            adapter.onBindViewHolder(holder, position);
        }


    }

    @Override
    public int getItemCount() {

        // Even an empty inner adapter yields one row here, the footer.
        return adapter.getItemCount() + 1;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer takes every span and each other position takes one. This replaces
                    // any span lookup set on the manager before.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /***
     * 设置上拉加载状态
     *
     * @param loadState 1.正在加载 2.加载完成 3.加载到底
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // notifyDataSetChanged rebinds all rows, which is how the footer picks up the new state in
        // onBindViewHolder.
        notifyDataSetChanged();
    }


    /**
     * Looks up the four footer views once; an id missing from layout_refresh_footer leaves its
     * field null.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbLoading;
        TextView tvLoading;
        LinearLayout llEnd;
        TextView emptyView;


        FootViewHolder(View view) {
            super(view);
            pbLoading = view.findViewById(R.id.pb_loading);
            tvLoading = view.findViewById(R.id.tv_loading);
            llEnd = view.findViewById(R.id.ll_end);
            emptyView = view.findViewById(R.id.empty_view);

        }
    }
}
