/*
 * Shows the score details for one person, keyed by the static mgh. A caller sets mgh through
 * jumpToCurrentPage, and onCreate then builds the title bar, the list and the pull-to-refresh.
 * onCreate also requests data from JlpfDetailPresenter straight away, and again on every pull.
 * bindData and setRefresh are public, so the presenter, which is given this activity, can fill the
 * list and stop the spinner.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.JlpfListDetailAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.PfmxItemBean;
import com.sydanex.jtyh.presenter.JlpfDetailPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * 佳丽评分明细：一位佳丽（工号mgh）在当前营业日的各条评分
 */
public class JlpfDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it holds only the value most recently written by jumpToCurrentPage and is shared
     * by every instance. The Intent carries no extras, so this field is the only way the person
     * reaches the screen.
     */
    public static String mgh;//佳丽工号
    private SwipeRefreshLayout srl;
    private JlpfListDetailAdapter adapter;
    private JlpfDetailPresenter presenter;

    /**
     * Writes gh before calling startActivity, so mgh is already set by the time onCreate runs.
     */
    public static void jumpToCurrentPage(Context context, String gh) {
        mgh = gh;
        context.startActivity(new Intent(context, JlpfDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jlpf_detail);
        NimApplication.getInstance().addActivity(this);
        // isShowWatermark is compared as a string, so it must be non-null. Only the exact value
        // "1" adds the watermark.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        CustomTopView topView = findViewById(R.id.jlpf_detail_top);
        // The activity is handed to the top bar with the title, and onClick below reacts to the
        // mLeftRl view.
        topView.initData(new CustomTopBean(getStrings(R.string.jlpf_pfmx), this));
        topView.notifyDataSetChanged();
        RecyclerView recyclerView = findViewById(R.id.jlpf_detail_rc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts with a null list, so no rows show until bindData supplies one.
        adapter = new JlpfListDetailAdapter(null, this);
        recyclerView.setAdapter(adapter);
        presenter = new JlpfDetailPresenter(this);
        srl = findViewById(R.id.jlpf_detail_srl);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getPfmx();
            }
        });
        // srl is assigned a few lines above, so calling this any earlier would hit a null field.
        // The spinner shows before the first request goes out.
        setRefresh(true);
        presenter.getPfmx();
    }

    /**
     * Replaces the adapter's whole list and redraws every row, not just the rows that changed.
     */
    public void bindData(List<PfmxItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean refreshing) {
        srl.setRefreshing(refreshing);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mLeftRl) {
            finish();
        }
    }
}
