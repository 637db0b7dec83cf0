/*
 * Shows a detail list for one person and one period, loaded through QdmxPresenter.
 * jumpToCurrentPage stores the five request parameters in static fields before starting the
 * activity. onSaveInstanceState writes them into the bundle, and onCreate reads them back when the
 * activity is recreated. onCreate then sets the layout, binds the views, sets up the refresh
 * spinner, fills the title bar, and issues the request with those parameters. The presenter gets
 * this activity and can push results through bindData and spinner state through setRefresh.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.QdjlMxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.QdmxItemBean;
import com.sydanex.jtyh.presenter.workbench.QdmxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class QdmxActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    @BindView(R.id.qdcx_top)
    CustomTopView qdcxTop;

    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.qdcx_recycle)
    EmptyRecyclerView qdcxRecycle;
    @BindView(R.id.qdcx_srl)
    SwipeRefreshLayout qdcxSrl;

    QdmxPresenter presenter;
    QdjlMxListAdapter adapter;

    /**
     * These statics carry the arguments from jumpToCurrentPage into onCreate, because the Intent
     * carries no extras. Only one set of values exists for all instances, so opening the page
     * again overwrites them.
     */
    static String mJflx;
    static String mYgdm;
    static String msd;
    static String med;
    static String mName;

    /**
     * Stores the arguments before calling startActivity, so they are in place when the new
     * activity's onCreate reads them.
     */
    public static void jumpToCurrentPage(Context context, String ygdm,String name,String jflx, String sd, String ed ){
        mName=name;
        msd=sd;
        med=ed;
        mJflx=jflx;
        mYgdm=ygdm;
        context.startActivity(new Intent(context, QdmxActivity.class));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the statics may no longer hold values, so they are restored from the
        // keys written in onSaveInstanceState. The key strings in both methods must match.
        if (savedInstanceState != null) {
            mName = savedInstanceState.getString("mName");
            msd = savedInstanceState.getString("msd");
            med = savedInstanceState.getString("med");
            mJflx = savedInstanceState.getString("mJflx");
            mYgdm = savedInstanceState.getString("mYgdm");
        }
        setContentView(R.layout.activity_qdmx_list);
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
        // Adds the watermark only when the application-wide flag is exactly "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        //添加activity到管理类中
        NimApplication.getInstance().addActivity(this);
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mName", mName);
        outState.putString("msd", msd);
        outState.putString("med", med);
        outState.putString("mJflx", mJflx);
        outState.putString("mYgdm", mYgdm);
    }

    public void initView() {
        // 设置下拉进度的颜色
        qdcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // The refresh listener is empty, so pulling down shows the spinner but starts no reload
        // from here.
        qdcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        // Places the spinner 24 dp from the top. For example, at a density of 2.0, applyDimension
        // gives 48.0, which the cast turns into 48 px.
        qdcxSrl.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
    }

    public void initData(){
        presenter=new QdmxPresenter(this);
        // The request uses start, end, ygdm, name and jflx in that order, which differs from the
        // order jumpToCurrentPage takes them in.
        presenter.getQdcx(msd,med,mYgdm,mName,mJflx);
        adapter=new QdjlMxListAdapter();
        qdcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        qdcxRecycle.setAdapter(adapter);
        // Gives the list emptyView, so that view is shown whenever the adapter has no items.
        qdcxRecycle.setEmptyView(emptyView);
    }

    public void bindData(List<QdmxItemBean> list){
        // Passes the list to setNewData, which replaces the adapter's data with it.
        adapter.setNewData(list);
    }

    private void initTopView() {
        // The page title is the person's name passed to jumpToCurrentPage. The top bar gets this
        // activity as its listener, so presses reach onClick.
        CustomTopBean bean=new CustomTopBean(mName,this);
        qdcxTop.initData(bean);
        qdcxTop.notifyDataSetChanged();
    }

    public void setRefresh(boolean isRefresh){
        qdcxSrl.setRefreshing(isRefresh);
    }

    @Override
    public void onClick(View v) {
        // The call's return value is discarded, and only the back item finishes the activity. Any
        // other id does nothing.
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl://返回
                finish();
                break;
        }
    }
}
