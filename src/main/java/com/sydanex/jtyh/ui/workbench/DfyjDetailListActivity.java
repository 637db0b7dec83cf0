/*
 * Shows one employee's detail rows for a date range. onCreate takes the start date, end date,
 * employee id and display name from the Intent, falling back to the shared statics when a key is
 * absent. It then sets up refresh, title and list, and starts DfyjDetailPresenter's query with the
 * dates and id. bindData hands a result list to the adapter and setRefresh drives the spinner.
 * Pull-to-refresh repeats the same query.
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
import com.sydanex.jtyh.adapter.DfyjDetailListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DfyjDetailItemBean;
import com.sydanex.jtyh.presenter.workbench.DfyjDetailPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * Detail list for one employee over the date range it was launched with. Unlike
 * DfcxZbmxListActivity it shows no totals footer.
 */
public class DfyjDetailListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Parameters travel as Intent extras and each screen keeps its own copy. The shared statics
     * hold whatever the latest jumpToCurrentPage call set.
     */
    public static String mSd = "";
    public static String mEd = "";
    private static String mYgdm = "";
    private static String mEmpName = "";
    /**
     * Fixed in onCreate. qEmpName goes only to the title, and the other three go to every query.
     */
    private String qSd, qEd, qYgdm, qEmpName;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.srl_dfyj_detail)
    SwipeRefreshLayout srlDfyjDetail;
    @BindView(R.id.ct_dfyj_detail)
    CustomTopView ctDfyjDetail;
    @BindView(R.id.rc_dfyj_detail)
    EmptyRecyclerView rcDfyjDetail;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    /**
     * Created in initData, after the refresh listener that calls it is installed; both run within
     * onCreate.
     */
    DfyjDetailPresenter presenter;
    DfyjDetailListAdapter adapter;

    /**
     * empid is the key sent with every query. empName is used only in the title.
     */
    public static void jumpToCurrentPage(Context page,  String sd, String ed, String empid, String empName) {
        Intent intent = new Intent(page, DfyjDetailListActivity.class);
        intent.putExtra("dfyj_sd", sd);
        intent.putExtra("dfyj_ed", ed);
        intent.putExtra("dfyj_ygdm", empid);
        intent.putExtra("dfyj_name", empName);
        // The statics are assigned after startActivity returns and only keep the last values.
        page.startActivity(intent);
        mSd = sd;
        mEd = ed;
        mYgdm = empid;
        mEmpName = empName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dfyj_detail_list_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A key present with a null value gives null here. The static is read only when the key is
        // absent.
        qSd = intent.hasExtra("dfyj_sd") ? intent.getStringExtra("dfyj_sd") : mSd;
        qEd = intent.hasExtra("dfyj_ed") ? intent.getStringExtra("dfyj_ed") : mEd;
        qYgdm = intent.hasExtra("dfyj_ygdm") ? intent.getStringExtra("dfyj_ygdm") : mYgdm;
        qEmpName = intent.hasExtra("dfyj_name") ? intent.getStringExtra("dfyj_name") : mEmpName;
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        // Runs after the Intent reads, since the title and the first query use those values.
        initView();
        initTopView();
        initData();

    }

    private void initView() {
        srlDfyjDetail.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlDfyjDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Uses the same dates and id as the first load; the name is not sent.
                presenter.getDfyj(qSd, qEd, qYgdm);
            }
        });
        // The spinner stops 24dp down, converted to pixels by screen density, e.g. (int) 48.0 = 48
        // at density 2.
        srlDfyjDetail.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        rcDfyjDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Top of the first attached child, or 0 when the list has none. It goes negative
                // once that child scrolls partly out of view.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();

                // Refresh is enabled only when that value is 0 or more, so pulling down in
                // mid-list scrolls rather than reloading.
                srlDfyjDetail.setEnabled(topRowVerticalPosition >= 0);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initData() {
        presenter = new DfyjDetailPresenter(this);
        // The query starts before the adapter exists. Because bindData uses adapter, a result must
        // come only after this method returns.
        presenter.getDfyj(qSd, qEd, qYgdm);
        adapter = new DfyjDetailListAdapter(null, this);
        rcDfyjDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcDfyjDetail.setAdapter(adapter);
        rcDfyjDetail.setEmptyView(emptyView);
    }

    private void initTopView() {
        // Title is the employee name followed by the R.string.dfyjxq text. An empty name
        // leaves just that text.
        CustomTopBean top = new CustomTopBean(qEmpName+getStrings(R.string.dfyjxq), this);
        ctDfyjDetail.initData(top);
        ctDfyjDetail.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // getMaxQueryDate is called on each click and its value is unused. Only mLeftRl is acted
        // on, and it finishes the screen.
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }

    /**
     * Replaces the adapter's rows and redraws the whole list through notifyDataSetChanged; no
     * totals are computed here.
     */
    public void bindData(List<DfyjDetailItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean b) {
        // true shows the spinner, false hides it.
        srlDfyjDetail.setRefreshing(b);
    }
}
