/*
 * Shows a selectable list of FqjlFkfsBean items that FqjlFkfsPresenter loads, and hands the
 * checked entries back to whoever listens on EventBus. onCreate binds the views and then runs
 * initView (swipe refresh and scroll gating), initTopView (the header) and initData (presenter,
 * first request, adapter). The presenter reports back through bindData and setRefresh. The
 * header's right action joins the checked rows' text and posts it as a TYPE_FQJLFKFS event before
 * finishing.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FqjlFkfsViewHolder;
import com.sydanex.jtyh.adapter.FqjlFkfsListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FqjlFkfsBean;
import com.sydanex.jtyh.presenter.workbench.FqjlFkfsPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FqjlFkfsListActivity extends BaseActivity
        implements View.OnClickListener {
    /**
     * Assigned only in initData. The refresh listener set up in initView reaches the presenter
     * through this field when the user pulls.
     */
    FqjlFkfsPresenter presenter;
    @BindView(R.id.fkfs_recycle)
    EmptyRecyclerView fkfsRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fkfs_srl)
    SwipeRefreshLayout fkfsSrl;
    @BindView(R.id.fkfs_top)
    CustomTopView fkfsTop;

    /**
     * The activity is started with no extras and no request code, so the selection comes back only
     * through the EventBus post in onClick.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, FqjlFkfsListActivity.class);
        context.startActivity(intent);
    }


    /**
     * Starts with a null list until bindData supplies one. Its holders are scanned in onClick to
     * find the checked rows.
     */
    FqjlFkfsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fqjl_fkfs_list_layout);

        ButterKnife.bind(this);
        // The watermark appears only when the flag string is exactly "1". equals is called on the
        // flag, so the flag must not be null.
        if (NimApplication.isShowWatermark.equals("1"))
        {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);

        // initView runs before initData, so the views are configured before the first request is
        // made.
        initView();
        initTopView();
        initData();
    }

    private void initView() {

        fkfsSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        fkfsSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads through the presenter. The spinner stops only when
                // setRefresh(false) is called.
                presenter.getzffs();
            }
        });
        // Converts 24 dp to pixels for the spinner's end offset. For example, at a density of 2
        // this gives 48 px.
        fkfsSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));

        fkfsRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Refresh stays enabled only when the list has no children or the first child's
                // top is at or below 0, meaning the list is scrolled to the top. A first child at
                // top -30 disables refresh, so a downward swipe scrolls the list instead.
                View v = (recyclerView == null || recyclerView.getChildCount() == 0) ? null :
                        recyclerView.getChildAt(0);
                fkfsSrl.setEnabled(v == null ? true
                        : v.getTop() >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    private void initData() {
        presenter = new FqjlFkfsPresenter(this);
        presenter.getzffs();
        adapter = new FqjlFkfsListAdapter(null, this);
        fkfsRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fkfsRecycle.setAdapter(adapter);
        fkfsRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        // The header gets the title, the right-side text, white, and this activity as its
        // listener. onClick then handles the header's mLeftRl and ll_right ids.
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.zffs2),
                getStrings(R.string.qued), R.color.white, this);
        fkfsTop.initData(topBean);
        fkfsTop.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list and redraws every row. Any check state the holders carried is lost
     * when they rebind.
     */
    public void bindData(List<FqjlFkfsBean> dataList) {
        adapter.setList(dataList);
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean b) {
        fkfsSrl.setRefreshing(b);
    }


    @Override
    public void onClick(View v) {

        NimApplication.getMaxQueryDate();
        int id = v.getId();
        if (id == R.id.mLeftRl) {
            finish();

        } else if (id == R.id.ll_right) {
            // i counts the checked holders. kjmsb appends each checked row's text followed by "、",
            // so checked rows A and B give "A、B、".
            int i = 0;
            StringBuffer kjmsb = new StringBuffer("");
            for (FqjlFkfsViewHolder holder : adapter.holders) {
                if (holder.ischecked) {
                    i++;
                    kjmsb.append(holder.fkfs.getText().toString() + "、");
                }
            }
            // When nothing is checked, a toast is shown and the page stays open.
            if (i == 0) {
                Toast.makeText(FqjlFkfsListActivity.this,
                        getStrings(R.string.qxzfkfs),
                        Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // drop the trailing separator
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLFKFS, kjmsb.toString().substring(0, kjmsb.toString().length() - 1)));
                    finish();
                } catch (Exception e) {

                }

            }


        }
    }
}
