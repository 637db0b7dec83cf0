/*
 * Shows GnmcZqxItemBean entries for one menu and group in a three-column grid and saves which ones
 * are marked shown. jumpToCurrentPage puts the group id, menu id and menu name into static fields
 * that onCreate reads. GnmcZqxPresenter loads the entries with getYjcx, and the rows come back
 * through bindData. Pressing the top bar's right button joins the block keys of entries whose show
 * flag is "1" into a comma-separated string and sends it with setYjcx.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GnmcZqxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GnmcZqxItemBean;
import com.sydanex.jtyh.presenter.workbench.GnmcZqxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class GnmcZqxListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.zqx_top)
    CustomTopView zqxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zqx_recycle)
    EmptyRecyclerView zqxRecycle;
    @BindView(R.id.zqx_srl)
    SwipeRefreshLayout zqxSrl;
    GnmcZqxPresenter presenter;
    static String mMenuId;
    static String mGroupId;
    static String mMenuName;
    GnmcZqxListAdapter adapter;

    /**
     * The statics are set after startActivity; the new screen's onCreate runs later on the main
     * thread and reads them then.
     */
    public static void jumpToCurrentPage(Context context, String groupId, String menuID, String menuName) {
        Intent intent = new Intent(context, GnmcZqxListActivity.class);
        context.startActivity(intent);
        mGroupId = groupId;
        mMenuId = menuID;
        mMenuName = menuName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gnmczqx_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        zqxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zqxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


            }
        });
        // Moves the spinner's resting position to 24dp below the top, converted to pixels for the
        // screen density, so at density 2.0 it becomes 48 px.
        zqxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        zqxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //内部自己实现判断top的方法
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Refresh is allowed only when the first attached child's top is at or below the
                // list's top edge, so a pull in the middle of the grid scrolls instead of
                // refreshing. With no children the value is 0 and refresh stays enabled.
                zqxSrl.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    private void initData() {
        presenter = new GnmcZqxPresenter(this);
        // The load is requested before the adapter exists, and the adapter starts with a null list
        // until bindData fills it.
        presenter.getYjcx(mMenuId, mGroupId);
        adapter = new GnmcZqxListAdapter(null, this);
        zqxRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        zqxRecycle.addItemDecoration(new PandingItemDecoration(10));
        zqxRecycle.setAdapter(adapter);
        zqxRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mMenuName + getStrings(R.string.gnmcdzqx), getResources().getString(R.string.baoc), R.color.white, this);
        zqxTop.initData(customTopBean);
        zqxTop.notifyDataSetChanged();
    }

    /**
     * Replaces the adapter's list and redraws every row; this is the list the save button later
     * walks.
     */
    public void bindData(List<GnmcZqxItemBean> lst) {
        adapter.setList(lst);
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean isRefresh) {
        zqxSrl.setRefreshing(isRefresh);
    }

    /**
     * Rebuilt from scratch on each save click, so keys from an earlier save never carry over.
     */
    String keys = "";

    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_right:
                keys = "";
                // Only entries whose show flag equals "1" are included, and each key is followed
                // by a comma.
                for (GnmcZqxItemBean itemBean : adapter.getList()) {
                    if (itemBean.getShow().equals("1")) {
                        keys = keys + itemBean.getBlockKey() + ",";
                    }
                }
                // Drops the trailing comma: keys a and b give "a,b," and then "a,b". With no
                // marked entries the string stays empty and is sent as it is.
                if (keys.length() > 1) {
                    keys = keys.substring(0, keys.length() - 1);
                }
                presenter.setYjcx(mMenuId, mGroupId, keys);
                break;
        }
    }
}
