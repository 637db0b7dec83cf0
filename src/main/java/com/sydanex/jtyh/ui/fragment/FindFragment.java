/*
 * Shows an article list with pull-to-refresh. onCreateView reuses a cached root view, binds views,
 * registers with EventBus, sets up the refresh and scroll listeners, and creates the presenter,
 * which starts loading. The presenter reports back through bindArticles and setrefresh.
 * onDestroyView removes the scroll listener, the view binding and the EventBus registration, so it
 * has to stay paired with onCreateView.
 */
package com.sydanex.jtyh.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FindArticlesListAdapter;
import com.sydanex.jtyh.net.Entity.FindArticleBean;
import com.sydanex.jtyh.presenter.find.FindFragmentPresenter;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated once and kept across view recreation, so a second onCreateView rebinds the same
     * view tree.
     */
    View rootView;
    Unbinder unbinder;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.find_rc)
    EmptyRecyclerView findRc;
    @BindView(R.id.find_srl)
    SwipeRefreshLayout findSrl;

    FindArticlesListAdapter articlesListAdapter;
    RecyclerView.OnScrollListener scrollListener;


    FindFragmentPresenter presenter;
    List<FindArticleBean> subList = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_find,null);
        }
        // Registered on every onCreateView and unregistered in onDestroyView. EventBus throws if
        // the same subscriber is registered twice, so the two calls have to stay paired.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this,rootView);
        initView();
        initData();



        return rootView;
    }



    private void initView() {
        findSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        findSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh gesture reloads the whole list through the presenter.
                presenter.getAppFindArticle();
            }
        });
        // Sets the spinner's end offset to 24 dp converted to pixels; at a density of 2.0 that is
        // 48 px.
        findSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Starts at 0 so that an empty list leaves pull-to-refresh enabled.
                int firstVisibleItemY = 0;
                // 判断recyclerview要有内容才获取第一个子项的位置
                if(recyclerView != null && recyclerView.getChildCount() != 0){
                    // 获取第一个条目的子Item
                    View firstVisibleItem = recyclerView.getChildAt(0);
                    // 获取第一个子Item的y坐标
                    firstVisibleItemY = firstVisibleItem.getTop();
                }
                // 使下拉刷新可用（y的偏移量大于或等于0可用）
                findSrl.setEnabled(firstVisibleItemY >= 0);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
            }
        };
        // Kept in a field so onDestroyView can remove exactly this listener.
        findRc.addOnScrollListener(scrollListener);

    }

    public void setrefresh(boolean isfresh){
        // findSrl can be null after the views are unbound, so a late call from the presenter is
        // ignored.
        if(findSrl!=null) {
            findSrl.setRefreshing(isfresh);
        }
    }

    private void initData() {
        presenter = new FindFragmentPresenter(this);
        presenter.getAppFindArticle();
        // 初始化列表数据
        articlesListAdapter = new FindArticlesListAdapter(null, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        findRc.setLayoutManager(manager);
        findRc.setAdapter(articlesListAdapter);
        // EmptyRecyclerView switches between the list and emptyView depending on how many items
        // the adapter holds.
        findRc.setEmptyView(emptyView);
    }

    /**
     * 加载数据
     */
    public void bindArticles(List<FindArticleBean> list) {
        // A null list leaves the current items in place, while an empty list replaces them and
        // brings back the empty view.
        if (list == null) {
            return;
        }
        articlesListAdapter.setList(list);
        articlesListAdapter.notifyDataSetChanged();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        findRc.removeOnScrollListener(scrollListener);
        // Unbinding releases the bound views, so any later use of findRc, findSrl or emptyView
        // must be guarded.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Subscribe
    public void onEvent(EventBusValue eventBusValue) {

    }



}
