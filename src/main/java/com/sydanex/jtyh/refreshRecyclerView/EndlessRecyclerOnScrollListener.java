/*
 * Calls onLoadMore when scrolling comes to rest with the last item fully visible and the most
 * recent scroll delta was positive. onScrolled records that direction and onScrollStateChanged
 * reads it when the state turns idle.
 */
package com.sydanex.jtyh.refreshRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 上拉加载更多的监听器
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    //用来标记上拉还是下拉
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Assumes a LinearLayoutManager (GridLayoutManager is a subclass); any other manager makes
        // this cast throw.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // This returns -1 when nothing is fully visible. An empty list also gives itemCount -
            // 1 = -1, so it can trigger a load once the flag is set.
            int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            int itemCount = linearLayoutManager.getItemCount();
            //判断是否滑动到了最后一个item
            if (lastCompletelyVisibleItemPosition == itemCount - 1 && isSlidingUpward) {
                //加载更多
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //大于0表示正在向下滑动，小于等于0 表示停止或向上滑动
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();
}
