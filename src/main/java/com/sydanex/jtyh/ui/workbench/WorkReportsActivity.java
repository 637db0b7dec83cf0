/*
 * Shows work reports grouped under one header per calendar day, with two tabs that switch between
 * the TYPE_SUBMIT and TYPE_RECEIVER requests. onCreate binds the views, and initUi then wires the
 * listeners, creates the adapter and WorkReportPresenter, and makes the first request. requestData
 * picks the presenter call from the type field, and the results come back through
 * getWorkReportSuccess or getWorkReportFailed. On success, one WorkReportPackageBean is built per
 * distinct day and filled with that day's items, both levels are sorted, and the list is shown
 * fully expanded. The type field is shared by the tab clicks, pull-to-refresh, onRestart and the
 * item click that passes it on to the detail screen.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.WorkReportMutiItemAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.WorkReportItemBean;
import com.sydanex.jtyh.net.Entity.WorkReportPackageBean;
import com.sydanex.jtyh.presenter.workbench.WorkReportPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.sydanex.jtyh.util.paixu.SortByDateGzhb;
import com.sydanex.jtyh.util.paixu.SortBySFGzhb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkReportsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These are the only values that type ever takes; the detail screen compares the type it
     * receives against TYPE_SUBMIT, so the two values must stay distinct.
     */
    public static int TYPE_SUBMIT = 3;
    public static int TYPE_RECEIVER = 4;
    /**
     * Starts as TYPE_SUBMIT, so the first request after creation is always getWorkReportSubmit.
     */
    int type = TYPE_SUBMIT;
    /**
     * The intent carries no extras; the screen always opens on the TYPE_SUBMIT tab because type is
     * an instance field.
     */
    public static void jumpToCurrentPage(Context context){
        context.startActivity(new Intent(context, WorkReportsActivity.class));
    }
    @BindView(R.id.ct_gzhb)
    CustomTopView ctGzhb;
    @BindView(R.id.line_wtjd)
    View lineWtjd;
    @BindView(R.id.ll_wtjd)
    LinearLayout llWtjd;
    @BindView(R.id.line_wsdd)
    View lineWsdd;
    @BindView(R.id.ll_wsdd)
    LinearLayout llWsdd;
    @BindView(R.id.rc_gzhb)
    RecyclerView rcGzhb;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.srl_gzhb)
    SwipeRefreshLayout srlGzhb;
    WorkReportPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_report_layout);
        ButterKnife.bind(this);
        if(NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initUi();
    }

    private void initUi() {
        llWtjd.setOnClickListener(this);
        llWsdd.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        srlGzhb.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlGzhb.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // Moves the spinner's end position to 24dp converted to pixels for this display; for
        // example, at density 3.0 that is 72 px.
        srlGzhb.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        rcGzhb.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter starts empty and only receives rows through setNewData after a successful
        // response.
        mutiItemAdapter = new WorkReportMutiItemAdapter(null);
        mutiItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WorkReportItemBean item = (WorkReportItemBean) adapter.getItem(position);
                // The clicked item's 编号 is turned into a String by concatenation and passed along
                // with the current type, so the detail screen knows which tab it was opened from.
                WorkReportsDetailActivity.jumpToCurrentPage(WorkReportsActivity.this,item.get编号()+"",type);
            }
        });
        rcGzhb.setAdapter(mutiItemAdapter);
        // The presenter must exist before requestData runs, and the adapter is set up first so
        // that a response has somewhere to go.
        presenter = new WorkReportPresenter(this);
        requestData();
    }

    WorkReportMutiItemAdapter mutiItemAdapter;
    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.gzhb),this);
        ctGzhb.initData(bean);
        ctGzhb.notifyDataSetChanged();
    }

    public void getWorkReportSuccess(List<WorkReportItemBean> data){
        // The spinner is stopped before the grouping work, so it stops even if that work throws.
        srlGzhb.setRefreshing(false);
        try {
            // The first pass collects the distinct DateUtils.getNYR keys in the order they first
            // appear; for example, items dated on day A, then B, then A again give two packages, A
            // and B.
            List<WorkReportPackageBean> listDate = new ArrayList<>();
            for (WorkReportItemBean item : data) {
                boolean isExist = false;
                for (WorkReportPackageBean packageBean:listDate){
                    if(packageBean.getDate().equals(DateUtils.getNYR(item.get创建时间()))){
                        isExist = true;
                        break;
                    }
                }
                if(!isExist){
                    WorkReportPackageBean packageBean = new WorkReportPackageBean();
                    packageBean.setDate(DateUtils.getNYR(item.get创建时间()));
                    listDate.add(packageBean);
                }
            }

            // The second pass gives each package every item with the same day key and sorts them
            // with SortBySFGzhb before attaching them as sub-items.
            for (WorkReportPackageBean packageBean:listDate){
                List<WorkReportItemBean> listItem = new ArrayList<>();
                for (WorkReportItemBean item : data) {
                    if(packageBean.getDate().equals(DateUtils.getNYR(item.get创建时间()))){
                        listItem.add(item);
                    }
                }
                Collections.sort(listItem,new SortBySFGzhb());
                packageBean.setSubItems(listItem);
            }
            // The packages are then reordered by SortByDateGzhb, so the final header order comes
            // from that comparator and not from the response order.
            Collections.sort(listDate, new SortByDateGzhb());

            List<MultiItemEntity> mutiList = new ArrayList<>();
            // Only the day packages go in at the top level; their children come from setSubItems
            // and appear once expandAll runs.
            mutiList.addAll(listDate);
            mutiItemAdapter.setNewData(mutiList);
            mutiItemAdapter.expandAll();

        }catch (Exception e){
            // Any exception in the grouping, for example when data is null, leaves the previous
            // list in place and shows a short toast.
            Toast.makeText(this, getStrings(R.string.yxyc),Toast.LENGTH_SHORT).show();
        }
    }

    public void getWorkReportFailed(String msg) {
        srlGzhb.setRefreshing(false);
        Toast.makeText(this, msg,Toast.LENGTH_SHORT).show();
    }

    private void requestData(){
        // Any value other than TYPE_RECEIVER requests the submit list.
        if(type == TYPE_RECEIVER){
            presenter.getWorkReportReceiver();
        }else{
            presenter.getWorkReportSubmit();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches whenever the screen returns to the foreground after being stopped, for example
        // after the submit screen closes, and keeps the current tab.
        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_add:
                WorkReportsSubmitActivity.jumpToCurrentPage(this);
                break;
            // mLeftRl is not one of this activity's bound views; a click with that id closes the
            // screen.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_wtjd:
                // The list only switches and refetches when the other tab is active, so tapping
                // the current tab does nothing; INVISIBLE keeps the hidden underline's space in
                // the layout.
                if(type == TYPE_RECEIVER){
                    type = TYPE_SUBMIT;
                    lineWtjd.setVisibility(View.VISIBLE);
                    lineWsdd.setVisibility(View.INVISIBLE);
                    requestData();
                }
                break;
            case R.id.ll_wsdd:
                if(type == TYPE_SUBMIT){
                    type = TYPE_RECEIVER;
                    lineWtjd.setVisibility(View.INVISIBLE);
                    lineWsdd.setVisibility(View.VISIBLE);
                    requestData();
                }
                break;
            default:
                break;
        }
    }
}
