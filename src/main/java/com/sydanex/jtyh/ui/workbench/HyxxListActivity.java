/*
 * Shows a searchable, pull-to-refresh list of HyxxItemBean rows, loaded page by page through
 * HyxxPresenter, with a row count and a summed 可用金额 total for every loaded row. Opening, refresh,
 * each edit of the search box and scrolling to the end all call presenter.hyxxList with a page
 * number and the current filter. Before each call the activity sets the presenter's shared fields
 * yes (page) and isLoadMore. bindData reads isLoadMore to decide whether a received page replaces
 * the list or is appended to it. The title arrives through the static mTopName set by
 * jumpToCurrentPage.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.HyxxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.HyxxItemBean;
import com.sydanex.jtyh.presenter.workbench.HyxxPresenter;
import com.sydanex.jtyh.refreshRecyclerView.EndlessRecyclerOnScrollListener;
import com.sydanex.jtyh.refreshRecyclerView.LoadMoreWrapper;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class HyxxListActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.hyxx_top)
    CustomTopView hyxxTop;
    @BindView(R.id.hyxx_search)
    EditText hyxxSearch;
    @BindView(R.id.hyxx_recycle)
    EmptyRecyclerView hyxxRecycle;
    @BindView(R.id.hyxx_srl)
    SwipeRefreshLayout hyxxSrl;
    HyxxListAdapter hyxxListAdapter;
    @BindView(R.id.empty_view)
    TextView emptyView;
    HyxxPresenter presenter;
    LoadMoreWrapper loadMoreWrapper;
    List<HyxxItemBean> hyxxItemBeans;
    /**
     * The filter sent with every request; each edit of the search box replaces it.
     */
    String searchText = "";
    @BindView(R.id.rens)
    TextView rens;
    @BindView(R.id.yue)
    TextView yue;
    /**
     * rs and ye are scratch totals used only inside bindData, and they are reset to zero after
     * each display.
     */
    int rs;
    double ye;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    /**
     * The most recently received page, not the whole list; onLoadMore checks its size to decide
     * whether another page exists.
     */
    List<HyxxItemBean> hyxxDatas = new ArrayList<>();
    /**
     * Static, so the title survives from jumpToCurrentPage into the new instance's initTopView.
     */
    static String mTopName;
    /**
     * Assigning after startActivity still reaches initTopView, because startActivity only queues
     * the launch and onCreate runs later.
     */
    public static void jumpToCurrentPage(Context activity,String topName) {
        Intent intent = new Intent(activity, HyxxListActivity.class);
        activity.startActivity(intent);
        mTopName = topName;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window so the focused search box stays visible above the keyboard instead of
        // resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_hyxx_list);
        // Must come before initView and initData, which use the bound fields.
        ButterKnife.bind(this);
        // initView installs listeners that read presenter, which initData creates; this order
        // works because those listeners fire only after onCreate returns.
        initView();
        initTopView();
        initData();
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(HyxxListActivity.this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        hyxxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        hyxxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 in replace mode, so the list is rebuilt rather than
                // extended.
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.hyxxList(presenter.yes, searchText);
            }
        });
        // The spinner's resting offset is 24dp converted to pixels for the current screen density.
        hyxxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        hyxxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change issues a new page-1 request with no delay, so typing a five-letter
                // word sends five requests.
                searchText = s.toString();
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.hyxxList(presenter.yes, searchText);
            }
        });
    }

    public void initData() {
        presenter = new HyxxPresenter(this);

        presenter.hyxxList(presenter.yes, searchText);
        // The adapter starts with no list; bindData supplies rows through setList or addList.
        hyxxListAdapter = new HyxxListAdapter(null, this);
        hyxxRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The recycler is given the wrapper, which holds the load-state footer, so change
        // notifications go to the wrapper.
        loadMoreWrapper = new LoadMoreWrapper( hyxxListAdapter);
        hyxxRecycle.setAdapter(loadMoreWrapper);
        hyxxRecycle.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                presenter.isLoadMore = true;
                // A full page is taken to be 20 rows: if page 3 returned 20 rows, page 4 is
                // requested; if it returned 7, the footer switches to LOADING_END and no request
                // is sent.
                if (hyxxDatas.size() == 20) {
                    presenter.yes++;
                    presenter.hyxxList(presenter.yes, searchText);
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
        hyxxRecycle.setEmptyView(emptyView);
    }


    /**
     * Receives one page of rows. When isLoadMore is false the page replaces the adapter's rows,
     * otherwise it is appended. The totals are then recomputed over the adapter's whole list, not
     * just this page: after page 1 with 20 rows and page 2 with 5 rows, rs is 25 and ye sums all
     * 25 amounts.
     */
    public void bindData(List<HyxxItemBean> hyxxDatas) {
        this.hyxxDatas = hyxxDatas;
        if (!presenter.isLoadMore) {
            hyxxListAdapter.setList(hyxxDatas);
        } else {
            hyxxListAdapter.addList(hyxxDatas);
        }
        // The wrapper is notified, not the inner adapter, because the recycler is attached to the
        // wrapper.
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
        //计算当前列表数据人数和余额
        for (HyxxItemBean nz : hyxxListAdapter.getList()) {
            ye = ye + nz.get可用金额();
            rs++;
        }
        yue.setText(Utils.getInteger(ye));
        // Shows the R.string.hj label followed by the row count, for example the label followed by
        // 25.
        rens.setText(getResources().getString(R.string.hj) + String.valueOf(rs));
        //清空rs和ye
        rs = 0;
        ye = 0;
        hyxxItemBeans = hyxxDatas;
    }

    /**
     * Builds the top bar from the static title; notifyDataSetChanged follows initData so the view
     * redraws with the new bean.
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        hyxxTop.initData(customTopBean);
        hyxxTop.notifyDataSetChanged();
        hyxxTop.hideHomePic();

    }

    /**
     * Starts or stops the pull-to-refresh spinner for code outside the activity, such as the
     * presenter.
     */
    public void setRefresh(boolean refresh) {
        hyxxSrl.setRefreshing(refresh);
    }

    List<HyxxItemBean> hyxxItemBeans2 = new ArrayList<>();

    /**
     * Only mLeftRl does anything here, where it closes the screen; clicks from any other id fall
     * through to the default case and are ignored.
     */
    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            default:
                break;

        }
    }
}
