/*
 * Shows the score list. The title comes from the static menuName, set by jumpToCurrentPage before
 * the activity starts. onCreate builds the title bar, list and pull-to-refresh, then calls
 * JlpfPresenter.jlpfList at once and on every pull. The presenter is given this activity and
 * reaches back through bindData and setRefresh.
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
import com.sydanex.jtyh.adapter.JlpfListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.JlpfItemBean;
import com.sydanex.jtyh.presenter.JlpfPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * 佳丽评分：当前营业日的评分列表，点一行看该佳丽的评分明细
 */
public class JlpfListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static and written only by jumpToCurrentPage, so every instance shows the last title stored.
     */
    private static String menuName;
    private SwipeRefreshLayout srl;
    private JlpfListAdapter adapter;
    private JlpfPresenter presenter;

    /**
     * Stores the title before starting the activity, because the Intent carries no extras and
     * onCreate reads menuName.
     */
    public static void jumpToCurrentPage(Context context, String menuNameSelect) {
        menuName = menuNameSelect;
        context.startActivity(new Intent(context, JlpfListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jlpf_list);
        NimApplication.getInstance().addActivity(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        CustomTopView topView = findViewById(R.id.jlpf_list_top);
        // If the activity was started some other way, the title is whatever was stored last, or
        // null if nothing ever was.
        topView.initData(new CustomTopBean(menuName, this));
        topView.notifyDataSetChanged();
        RecyclerView recyclerView = findViewById(R.id.jlpf_list_rc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A null list means the screen is empty until the first bindData call.
        adapter = new JlpfListAdapter(null, this);
        recyclerView.setAdapter(adapter);
        presenter = new JlpfPresenter(this);
        srl = findViewById(R.id.jlpf_list_srl);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.jlpfList();
            }
        });
        setRefresh(true);
        presenter.jlpfList();
    }

    /**
     * Swaps in the whole list and refreshes every row.
     */
    public void bindData(List<JlpfItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean refreshing) {
        srl.setRefreshing(refreshing);
    }

    @Override
    public void onClick(View v) {
        // Only the mLeftRl view closes the screen; clicks from any other view that reaches this
        // listener are ignored.
        if (v.getId() == R.id.mLeftRl) {
            finish();
        }
    }
}
