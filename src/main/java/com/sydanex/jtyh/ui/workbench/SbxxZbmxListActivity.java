/*
 * Shows a list of SbxxZbmxItemBean rows for the period and code held in the statics mSd, mEd and
 * mBmdm, plus their row count in hjShul and their summed 台费 in hjBf. jumpToCurrentPage stores
 * those values and starts the activity. onCreate binds the views, sets up pull-to-refresh, the
 * header and the list, and sends the first presenter.getZbmx request. Each refresh repeats that
 * same request, and bindData and setRefresh are the public methods that put results and spinner
 * state on screen.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.SbxxZbmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.SbxxZbmxItemBean;
import com.sydanex.jtyh.presenter.workbench.SbxxZbmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class SbxxZbmxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.sbxx_zbmx_top)
    CustomTopView sbxxZbmxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zbmx_recycle)
    EmptyRecyclerView zbmxRecycle;
    @BindView(R.id.zbmx_srl)
    SwipeRefreshLayout zbmxSrl;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    @BindView(R.id.hj_bf)
    TextView hjBf;
    public SbxxZbmxPresenter presenter;
    /**
     * These values pass only through statics, not the Intent, so a later jumpToCurrentPage call
     * changes the values that an open instance uses on its next refresh.
     */
    public static String mSd ="";
    public static String mEd ="";
    private static String mBmdm ="";
    SbxxZbmxListAdapter adapter;
    /**
     * Running sum of 台费 used inside bindData; it is zeroed after each display so totals never
     * carry over from one call to the next.
     */
    int banf;
    public static void jumpToCurrentPage(Context context , String sd, String ed, String bmdm){
        Intent intent =new Intent(context, SbxxZbmxListActivity.class);
        context.startActivity(intent);
        // onCreate reads these statics, so they must hold the new values before it runs;
        // startActivity only asks the system to launch the activity, and onCreate runs later on
        // the main thread.
        mSd =sd;
        mEd =ed;
        mBmdm =bmdm;
    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbxx_zub_layout);
        ButterKnife.bind(this);
        // The watermark is drawn only when the application-wide flag equals the string "1".
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        zbmxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zbmxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses the current static values, so it repeats the query first sent
                // from initData; presenter is assigned in initData, which onCreate runs before any
                // swipe gesture can fire this.
                presenter.getZbmx(mSd,mEd,mBmdm);
            }
        });
        // Sets the spinner's end position to 24dp, converted to pixels with the screen density; at
        // density 3.0 this is 72px.
        zbmxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    private void initData() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        zbmxRecycle.setLayoutManager(mLinearLayoutManager);
        zbmxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Swipe-to-refresh is enabled only while item 0 is the first visible row; if row 4
                // is at the top, a downward drag scrolls the list instead. The cast holds because
                // both layout managers set in this method are LinearLayoutManager.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                boolean enable = firstVisibleItemPosition == 0; //SwipeRefreshLayout在列表滑到第一个Item的时候显示，其他时候隐藏
                zbmxSrl.setEnabled(enable);
            }
        });

        presenter= new SbxxZbmxPresenter(this);
        presenter.getZbmx(mSd,mEd,mBmdm);
        // The adapter starts with a null list; bindData supplies the rows later.
        adapter= new SbxxZbmxListAdapter(null,this);
        // This replaces the manager set at the top of the method; the scroll listener reads
        // whichever manager is current.
        zbmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        zbmxRecycle.setAdapter(adapter);
        zbmxRecycle.setEmptyView(emptyView);
    }
    private void initTopView() {
        CustomTopBean top=new CustomTopBean(getStrings(R.string.zbmx),this);
        sbxxZbmxTop.initData(top);
        sbxxZbmxTop.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        // Only the mLeftRl id closes the screen; a click from any other view falls through with no
        // effect.
        switch (v.getId()){
            case R.id.mLeftRl:
                finish();
                break;
        }
    }

    public void bindData(List<SbxxZbmxItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // list must be non-null because the loop iterates it. Example: 台费 values 3, 5 and 2 show
        // "10" in hjBf and "3" in hjShul; an empty list shows "0" in both.
        for(SbxxZbmxItemBean item:list){
            banf =banf+item.get台费();
        }
        hjBf.setText(String.valueOf(banf));
        hjShul.setText(String.valueOf(list.size()));
        // Reset so the next bindData sums from zero instead of adding to this total.
        banf =0;
    }

    public void setRefresh(boolean bool){
        zbmxSrl.setRefreshing(bool);
    }
}
