/*
 * Shows a paged list of bill rows with a count-and-total summary, and lets the user filter the
 * rows by payment method and sort them by one of six keys or keep arrival order. YjzdPresenter
 * fetches the pages and calls back bindData for rows and bindTj for the summary. bindData merges
 * each page into mrBeans, and shaix rebuilds the shown list from mrBeans with the current fkfs and
 * px whenever data, the filter or the sort changes. Refresh and load-more share the presenter's
 * isLoadMore flag and page counter yes, which bindData reads and updates, so each request path
 * sets the flag before it asks for data.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.YjzdListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.YjzdItemBean;
import com.sydanex.jtyh.net.Entity.YjzdTjItemBean;
import com.sydanex.jtyh.presenter.workbench.YjzdPresenter;
import com.sydanex.jtyh.refreshRecyclerView.EndlessRecyclerOnScrollListener;
import com.sydanex.jtyh.refreshRecyclerView.LoadMoreWrapper;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.sydanex.jtyh.util.paixu.SortByRiq;
import com.sydanex.jtyh.util.paixu.SortBySdr;
import com.sydanex.jtyh.util.paixu.SortByShisYjzd;
import com.sydanex.jtyh.util.paixu.SortBydfrYjzd;
import com.sydanex.jtyh.util.paixu.SortByfangh;
import com.sydanex.jtyh.util.paixu.SortByxiaof;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 预结账单页面
 */
public class YjzdActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.yjzd_top)
    CustomTopView yjzdTop;
    @BindView(R.id.fkfs_text)
    TextView fkfsText;
    @BindView(R.id.ll_fkfs)
    LinearLayout llFkfs;
    @BindView(R.id.px_text)
    TextView pxText;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.yjzd_recycle)
    EmptyRecyclerView yjzdRecycle;
    @BindView(R.id.yjzd_srl)
    SwipeRefreshLayout yjzdSrl;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.fangh)
    RadioButton fangh;
    @BindView(R.id.riq)
    RadioButton riq;
    @BindView(R.id.xiaof)
    RadioButton xiaof;
    @BindView(R.id.shis)
    RadioButton shis;
    @BindView(R.id.dfr)
    RadioButton dfr;
    @BindView(R.id.sdr)
    RadioButton sdr;
    @BindView(R.id.px_group)
    com.sydanex.jtyh.selfUi.CustomRadioGroup pxGroup;
    @BindView(R.id.px_list)
    LinearLayout pxList;
    @BindView(R.id.dan)
    TextView dan;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.yjzd_dra)
    LinearLayout yjzdDra;
    /**
     * Wraps the list adapter and adds a load-state footer; shaix marks it LOADING_COMPLETE after
     * every rebuild.
     */
    LoadMoreWrapper loadMoreWrapper;
    /**
     * Holds only the most recent page passed to bindData, not every row, so onLoadMore can tell
     * from its size whether that page was full.
     */
    List<YjzdItemBean> yjzdItemBeans = new ArrayList<>();
    YjzdListAdapter yjzdListAdapter;
    /**
     * Sort key chosen in pxGroup, from 0 to 6; 0 keeps the order in which rows arrived.
     */
    public int px;
    /**
     * Payment-method label used as the filter; 默认 turns filtering off.
     */
    public String fkfs = "默认";
    /**
     * Track whether the payment-method and sort drop-downs are open, so a tap on their header
     * toggles them.
     */
    boolean isfkfsshow, ispxshow;
    @BindView(R.id.mor2)
    RadioButton mor2;
    @BindView(R.id.xianj)
    RadioButton xianj;
    @BindView(R.id.xyk)
    RadioButton xyk;
    @BindView(R.id.hyk)
    RadioButton hyk;
    @BindView(R.id.guaz)
    RadioButton guaz;
    @BindView(R.id.miand)
    RadioButton miand;
    @BindView(R.id.qit)
    RadioButton qit;
    @BindView(R.id.fkfs_group)
    CustomRadioGroup fkfsGroup;
    @BindView(R.id.fkfs_list)
    LinearLayout fkfsList;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    int zje;
    /**
     * Scratch lists that shaix clears and refills each time before handing one of them to the
     * adapter.
     */
    List<YjzdItemBean> pxBeans = new ArrayList<>();
    List<YjzdItemBean> sxList = new ArrayList<>();
    /**
     * Every row received since the last first-page load, with no duplicates; it is the single
     * source shaix filters from.
     */
    List<YjzdItemBean> mrBeans = new ArrayList<>();
    /**
     * Static so that jumpToCurrentPage can hand the title to the new instance, which initTopView
     * reads.
     */
    static String mTopName;
    public YjzdPresenter presenter;

    /**
     * startActivity only schedules the launch, so the new activity's onCreate runs after this
     * method has stored the title.
     */
    public static void jumpToCurrentPage(Context mContext, String mTopName) {
        mContext.startActivity(new Intent(mContext, YjzdActivity.class));
        YjzdActivity.mTopName = mTopName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yjzd_list);
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
        // Draws the watermark only when the application flag is exactly "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        yjzdSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        yjzdSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // the first page again, and the summary
                presenter.isLoadMore = false;
                presenter.yjzdList(1, 0);
                presenter.yjzdList(1, 1);
            }
        });
        // Converts 24dp to pixels as the end position of the refresh spinner.
        yjzdSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        llFkfs.setOnClickListener(this);
        llPx.setOnClickListener(this);
        // Maps the checked button to its label, reruns the filter with the current sort, and
        // closes the drop-down; an unknown id leaves fkfs unchanged but still refilters.
        this.fkfsGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.mor2:
                        fkfs = "默认";
                        break;
                    case R.id.xianj:
                        fkfs = "现金";
                        break;
                    case R.id.xyk:
                        fkfs = "信用卡";
                        break;
                    case R.id.hyk:
                        fkfs = "会员卡";
                        break;
                    case R.id.guaz:
                        fkfs = "挂账";
                        break;
                    case R.id.miand:
                        fkfs = "免单";
                        break;
                    case R.id.qit:
                        fkfs = "其他";
                        break;
                }
                fkfsText.setText(fkfs);
                shaix(fkfs, px);
                isfkfsshow = false;
                fkfsList.setVisibility(View.INVISIBLE);
            }
        });
        // Sets px and the header text for the checked button, closes the drop-down, then refilters
        // with the current payment method.
        this.pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.mor:
                        px = 0;
                        pxText.setText("默认");
                        break;
                    case R.id.fangh:
                        px = 1;
                        pxText.setText("房号");
                        break;
                    case R.id.riq:
                        px = 2;
                        pxText.setText("日期");
                        break;
                    case R.id.xiaof:
                        px = 3;
                        pxText.setText("消费");
                        break;
                    case R.id.shis:
                        px = 4;
                        pxText.setText("实收");
                        break;
                    case R.id.dfr:
                        px = 5;
                        pxText.setText("订房人");
                        break;
                    case R.id.sdr:
                        px = 6;
                        pxText.setText("实订人");
                        break;
                }
                ispxshow = false;
                pxList.setVisibility(View.INVISIBLE);
                shaix(fkfs, px);
            }
        });
    }

    public void initData() {
        presenter = new YjzdPresenter(this);
        presenter.yjzdList(1, 0);
        presenter.yjzdList(1, 1);
        yjzdListAdapter = new YjzdListAdapter(null, this);
        loadMoreWrapper = new LoadMoreWrapper(yjzdListAdapter);
        yjzdRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        yjzdRecycle.setAdapter(loadMoreWrapper);
        yjzdRecycle.setEmptyView(emptyView);
        // Load-more asks for page yes + 1 only when the last page was full; for example, after a
        // first page of 20 rows yes is 1, so page 2 is requested, while a page of 13 rows shows
        // the end state instead.
        yjzdRecycle.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                presenter.isLoadMore = true;
                // a full page of 20 means there may be more to load
                if (yjzdItemBeans.size() == 20) {
                    presenter.yjzdList(presenter.yes + 1, 0);
                }else{
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
    }

    /**
     * 统计时数据绑定
     * @param yjzdTjItemBean
     */
    public void bindTj(YjzdTjItemBean yjzdTjItemBean){
        // Fills the summary row with the bill count and the total amount, followed by the currency
        // suffix string.
        dan.setText(String.valueOf(yjzdTjItemBean.get单数()));
        amount.setText(String.valueOf(yjzdTjItemBean.get总金额()) + getStrings(R.string.yuan));
    }

    /**
     * 合并新数据到全部列表，并按当前筛选和排序刷新
     *
     * @param yjzdItemBeans
     */
    public void bindData(List<YjzdItemBean> yjzdItemBeans) {
        // A first page (on opening or a refresh) replaces the rows held; a later page adds its new
        // rows to them.
        if (!presenter.isLoadMore) {
            // Without this reset, a refresh would keep stale rows and the page counter would
            // continue from the old paging.
            mrBeans.clear();
            presenter.yes = 1;
        }
        // Skips rows already held, judged by YjzdItemBean.equals, so a page fetched twice adds
        // nothing new.
        for (YjzdItemBean yj : yjzdItemBeans) {
            if(!mrBeans.contains(yj)){
                mrBeans.add(yj);
            }
        }
        // Kept for onLoadMore's full-page check.
        this.yjzdItemBeans = yjzdItemBeans;
        if (!presenter.isLoadMore){
            yjzdListAdapter.setList(yjzdItemBeans);
        }else {
            // Counts the page just appended, so the next load-more asks for the one after it.
            presenter.yes++;
            yjzdListAdapter.addList(yjzdItemBeans);
        }
        // The adapter's list is replaced here by the filtered and sorted view of mrBeans, whatever
        // setList or addList put there above.
        shaix(fkfs, px);
    }

    private void initTopView(){
        CustomTopBean customTopBean =  new CustomTopBean(mTopName,this);
        yjzdTop.initData(customTopBean);
        yjzdTop.notifyDataSetChanged();
        yjzdTop.hideHomePic();
    }

    /**
     * 刷新
     *
     * @param b
     */
    public void setRefresh(boolean b) {
        yjzdSrl.setRefreshing(b);
    }

    /**
     * 按付款方式筛选，再按排序方式排序后显示
     *
     * @param fkfs 付款方式
     * @param px   排序方式
     */
    public void shaix(String fkfs, int px) {
        // Both scratch lists are rebuilt from scratch, so the filter and sort always apply to the
        // full mrBeans and never to a previous result.
        sxList.clear();
        pxBeans.clear();
        if (fkfs.equals("默认")) {
            for (YjzdItemBean yjzdItemBean : mrBeans) {
                sxList.add(yjzdItemBean);
                pxBeans.add(yjzdItemBean);
            }
        } else {
            for (YjzdItemBean yjzdItemBean : mrBeans) {
                // A row passes only if its payment method equals the label exactly, for example
                // "现金" for the cash button.
                if (yjzdItemBean.get付款方式().equals(fkfs)) {
                    sxList.add(yjzdItemBean);
                    pxBeans.add(yjzdItemBean);
                }
            }
        }
        // Case 0 shows the filtered rows in arrival order; cases 1 to 6 sort the copy with the
        // matching comparator. A px outside 0 to 6 leaves the adapter's list as it was.
        switch (px) {
            case 0:
                yjzdListAdapter.setList(sxList);
                break;
            case 1:
                Collections.sort(pxBeans, new SortByfangh());
                yjzdListAdapter.setList(pxBeans);
                break;
            case 2:
                Collections.sort(pxBeans, new SortByRiq());
                yjzdListAdapter.setList(pxBeans);
                break;
            case 3:
                Collections.sort(pxBeans, new SortByxiaof());
                yjzdListAdapter.setList(pxBeans);
                break;
            case 4:
                Collections.sort(pxBeans, new SortByShisYjzd());
                yjzdListAdapter.setList(pxBeans);
                break;
            case 5:
                Collections.sort(pxBeans, new SortBydfrYjzd());
                yjzdListAdapter.setList(pxBeans);
                break;
            case 6:
                Collections.sort(pxBeans, new SortBySdr());
                yjzdListAdapter.setList(pxBeans);
                break;
        }
        // Notifies through the wrapper so both the rows and the footer redraw, then resets the
        // footer from its loading state.
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.ll_fkfs:
                // Each tap on a header flips its drop-down between visible and invisible; choosing
                // an item in the group also closes it and clears the flag.
                if (isfkfsshow) {
                    isfkfsshow = false;
                    fkfsList.setVisibility(View.INVISIBLE);
                } else {
                    isfkfsshow = true;
                    fkfsList.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.ll_px:
                if (ispxshow) {
                    ispxshow = false;
                    pxList.setVisibility(View.INVISIBLE);
                } else {
                    ispxshow = true;
                    pxList.setVisibility(View.VISIBLE);
                }
                break;
            // A click on a view with id mLeftRl closes the page.
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
