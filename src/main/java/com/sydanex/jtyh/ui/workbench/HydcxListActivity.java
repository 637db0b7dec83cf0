/*
 * Lists HydcxBean rows for a day, month or year period chosen with radio buttons, with
 * pull-to-refresh and a row count. jumpToCurrentPage keeps the caller's title in a static field,
 * and initTopView reads it when the page is created. The type string holds the chosen period. Both
 * the refresh gesture and each radio change ask HydcxListPresenter for data with that string.
 * bindData and setRefresh are the public entry points for the result and the spinner state.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.HydcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.HydcxBean;
import com.sydanex.jtyh.presenter.workbench.HydcxListPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class HydcxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.hydcx_top)
    CustomTopView hydcxTop;
    @BindView(R.id.hydcx_recycle)
    EmptyRecyclerView hydcxRecycle;
    @BindView(R.id.hydcx_srl)
    SwipeRefreshLayout hydcxSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    @BindView(R.id.day)
    RadioButton day;
    @BindView(R.id.month)
    RadioButton month;
    @BindView(R.id.year)
    RadioButton year;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    CustomTopBean topBean;
    /**
     * Static, so it is shared by all instances and keeps the last value passed to
     * jumpToCurrentPage. Opening the page any other way shows whatever name was stored before, or
     * null.
     */
    static String mTopName;
    HydcxListAdapter adapter;
    HydcxListPresenter presenter;
    /**
     * Period code sent to the presenter: "1" for day, "2" for month, "3" for year. It starts at
     * "1", so the first query in initData asks for day.
     */
    String type = "1";

    public static void jumpToCurrentPage(Context context, String mTopName) {
        context.startActivity(new Intent(context, HydcxListActivity.class));
        // Assigned right after startActivity. When this runs on the main thread it still works,
        // because the new activity's onCreate runs later, after this method returns.
        HydcxListActivity.mTopName = mTopName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_hydcx_list_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initView();
        initData();
    }

    private void initView() {
        hydcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        //下拉刷新
        hydcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                presenter.getPlaceEmployeeActive(type);
            }
        });
        // Moves the spinner's end position to 24dp converted to pixels, for example 72 px on a
        // screen with density 3.
        hydcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id other than the three buttons leaves type unchanged, yet the query below
                // still runs with the previous value.
                switch (checkedId){
                    case R.id.day:
                        type="1";
                        break;
                    case R.id.month:
                        type="2";
                        break;
                    case R.id.year:
                        type="3";
                        break;
                }
                presenter.getPlaceEmployeeActive(type);
            }
        });
    }

    private void initData() {
        presenter = new HydcxListPresenter(this);
        presenter.getPlaceEmployeeActive(type);
        // The adapter starts with a null list; bindData supplies the rows.
        adapter = new HydcxListAdapter(null, this);
        hydcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hydcxRecycle.setAdapter(adapter);
        hydcxRecycle.setEmptyView(emptyView);

    }

    private void initTopView() {
        topBean = new CustomTopBean(mTopName, this);
        hydcxTop.initData(topBean);
        hydcxTop.notifyDataSetChanged();
        hydcxTop.hideHomePic();
    }

    public void bindData(List<HydcxBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // The total shows the number of rows. Because its size is read, list must be non-null
        // here.
        hjShul.setText(String.valueOf(list.size()));
    }

    public void setRefresh(boolean isRefresh) {
        hydcxSrl.setRefreshing(isRefresh);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                // Back removes this page from the application's activity registry instead of
                // calling finish directly.
                NimApplication.getInstance().removeActivity(this);
                break;

        }
    }

}
