/*
 * Shows a pull-to-refresh list of DdyjDetailItemBean rows for one employee and date range.
 * jumpToCurrentPage passes the start date, end date, employee code and name both as intent extras
 * and as static fields. onCreate restores the statics from the extras, builds the title from the
 * name, and asks DdyjDetailPresenter for the rows, which come back through bindData and
 * setRefresh. Swiping down repeats the same request with the stored values.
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
import com.sydanex.jtyh.adapter.DdyjDetailListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DdyjDetailItemBean;
import com.sydanex.jtyh.presenter.workbench.DdyjDetailPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class DdyjDetailListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ct_ddyj_detail)
    CustomTopView ctDdyjDetail;
    @BindView(R.id.srl_ddyj_detail)
    SwipeRefreshLayout srlDdyjDetail;
    @BindView(R.id.rc_ddyj_detail)
    EmptyRecyclerView rcDdyjDetail;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.empty_view)
    TextView emptyView;
    /**
     * These statics are set after startActivity and restored from the launch intent in onCreate,
     * which runs later. They are shared, so the last call wins.
     */
    public static String mSd = "";
    public static String mEd = "";
    private static String mYgdm = "";
    private static String mEmpName = "";
    DdyjDetailPresenter presenter;
    DdyjDetailListAdapter adapter;

    /**
     * 跳转到当前页面
     *
     * @param context
     */
    public static void jumpToCurrentPage(Context context, String aSd, String aEd, String Ygdm, String empName) {
        Intent intent = new Intent(context, DdyjDetailListActivity.class);
        intent.putExtra("sd", aSd);
        intent.putExtra("ed", aEd);
        intent.putExtra("ygdm", Ygdm);
        intent.putExtra("empName", empName);
        context.startActivity(intent);
        mSd = aSd;
        mEd = aEd;
        mYgdm = Ygdm;
        mEmpName = empName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launchIntent = getIntent();
        // All four values are restored only when the intent carries "sd". Otherwise the statics
        // from the last jumpToCurrentPage call are used.
        if (launchIntent != null && launchIntent.hasExtra("sd")) {
            mSd = launchIntent.getStringExtra("sd");
            mEd = launchIntent.getStringExtra("ed");
            mYgdm = launchIntent.getStringExtra("ygdm");
            mEmpName = launchIntent.getStringExtra("empName");
        }
        setContentView(R.layout.activity_ddyj_detail_list_layout);
        ButterKnife.bind(this);
        //判断是否开启水印
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        srlDdyjDetail.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlDdyjDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses the stored dates and employee code, so it reloads the same query
                // rather than a new one.
                presenter.getDdyj(mSd, mEd, mYgdm);
            }
        });
        srlDdyjDetail.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        rcDdyjDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Top edge of the first attached child, or 0 when the list has no children, so
                // refresh stays enabled on an empty list.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Refresh is enabled only while that child's top is at or below the list's top
                // edge (top >= 0). A downward swipe in the middle of the list therefore scrolls
                // instead of refreshing.
                srlDdyjDetail.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initData() {
        // The request is issued here, and its rows reach adapter through bindData. The adapter
        // below starts with a null list.
        presenter = new DdyjDetailPresenter(this);
        presenter.getDdyj(mSd, mEd, mYgdm);
        adapter = new DdyjDetailListAdapter(null, this);
        rcDdyjDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcDdyjDetail.setAdapter(adapter);
        rcDdyjDetail.setEmptyView(emptyView);
    }

    /**
     * 初始化topbtn
     */
    private void initTopView() {
        // The title is the employee name followed by the ddyjxq string; an empty name leaves only
        // the string.
        CustomTopBean customTopBean = new CustomTopBean(mEmpName + getStrings(R.string.ddyjxq), this);
        ctDdyjDetail.initData(customTopBean);
        ctDdyjDetail.notifyDataSetChanged();
    }

    /**
     * 绑定数据
     *
     * @param ddyjDetailItemBeans
     */
    public void bindData(List<DdyjDetailItemBean> ddyjDetailItemBeans) {
        // Replaces the adapter's whole list and redraws every row, with no per-item diffing.
        adapter.setList(ddyjDetailItemBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置刷新控件的刷新状态
     */
    public void setRefresh(boolean isRefreshing) {
        srlDdyjDetail.setRefreshing(isRefreshing);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // Only the mLeftRl ID is handled, and it finishes the activity; clicks on any other
            // view do nothing.
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
