/*
 * Lists staff members with paging, search, pull-to-refresh and a department side panel, and can
 * act as a picker whose checked rows are posted on EventBus. The static mtype, set by the
 * launcher, decides the title, the top bar layout, whether tvChecked shows and which event the
 * confirm click posts. All list loading goes through one YgInfoListPresenter: its yes field is the
 * page number, and isLoadMore tells bindYgListData whether to replace or append. The refresh,
 * search and load-more paths set both before calling getEmployeeList with the current bm and
 * searchText.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.YgBmListAdapter;
import com.sydanex.jtyh.adapter.YgInfoListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.PlaceEmployeeDepartmentBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.presenter.workbench.YgInfoListPresenter;
import com.sydanex.jtyh.refreshRecyclerView.EndlessRecyclerOnScrollListener;
import com.sydanex.jtyh.refreshRecyclerView.LoadMoreWrapper;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YgInfoListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.yg_recycle)
    EmptyRecyclerView ygRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.yg_srl)
    SwipeRefreshLayout ygSrl;
    @BindView(R.id.yg_search)
    EditText ygSearch;
    @BindView(R.id.yg_top)
    CustomTopView ygTop;
    @BindView(R.id.bum)
    ImageView bum;
    @BindView(R.id.yg_dra)
    public DrawerLayout ygDra;
    @BindView(R.id.right_layout)
    public LinearLayout rightLayout;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.bm_recycle)
    RecyclerView bmRecycle;
    /**
     * Holds only the most recent page delivered to bindYgListData, not the whole list; onLoadMore
     * compares its size with the page size.
     */
    List<YgInfoItemBean> currentData;
    /**
     * Message code for the debounced search, shared by mRunnable, the handler and onDestroy.
     */
    int EDIT_OK = 1;
    /**
     * Built with the activity on the main thread, so it runs there; a search restarts at page 1,
     * replaces the list and reads the box text when the message arrives, not at the keystroke.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_OK == msg.what) {
                presenter.yes = 1;
                presenter.isLoadMore = false;
                searchText = ygSearch.getText().toString();
                presenter.getEmployeeList("2", bm, searchText);
            }
        }
    };
    /**
     * Posted with a delay by the search watcher; it only forwards to the handler, so the search
     * itself happens in handleMessage.
     */
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };
    /**
     * Static mode set by jumpToCurrentPage(context, type) before start. onDestroy resets it to 0
     * unless the screen is being recreated, so the one-argument overload shows TYPE_LIST only
     * because of that reset.
     */
    public static int mtype = 0;
    /**
     * Mode values for mtype; initView, initTopView and onClick branch on them, and TYPE_SBM has no
     * branch in any of them.
     */
    public static final int TYPE_LIST = 0;
    public static final int TYPE_ZUZ = 1;
    public static final int TYPE_MOT = 2;
    public static final int TYPE_BINDGROUP = 3;
    public static final int TYPE_DFRCHOOSE = 4;
    public static final int TYPE_FQJLFWRYCHOOSE = 5;
    public static final int TYPE_FQJLMDYCHOOSE = 6;
    public static final int TYPE_FQJLFWYCHOOSE = 7;
    public static final int TYPE_FQJLSHAOYCHOOSE = 8;
    public static final int TYPE_FQJLSJYCHOOSE = 9;
    public static final int TYPE_SDR = 10;
    public static final int TYPE_SBM = 11;
    public static final int TYPE_CYGLZ = 12;
    //惩罚的部分扣人
    public static final int TYPE_PENALTY_BFKR = 13;
    /**
     * Created in initData, after initView registers listeners that use it; none of those listeners
     * fires inside onCreate, so the order holds.
     */
    public YgInfoListPresenter presenter;
    YgInfoListAdapter adapter;
    public LoadMoreWrapper loadMoreWrapper;
    /**
     * Starts empty and is sent as the department argument of every "2" request; being public, it
     * can be changed from outside this class.
     */
    public String bm = "";
    /**
     * Reused on each confirm click: cleared, refilled with checked rows and handed to the posted
     * event.
     */
    public List<YgInfoItemBean> grouplist = new ArrayList<>();
    public String searchText = "";

    public static void jumpToCurrentPage(Context context) {
        context.startActivity(new Intent(context, YgInfoListActivity.class));
    }

    /**
     * Sets the static mode that onCreate reads; the plain overload leaves mtype untouched.
     */
    public static void jumpToCurrentPage(Context context, int type) {
        mtype = type;
        context.startActivity(new Intent(context, YgInfoListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window when the keyboard opens instead of resizing it, so the
        // layout keeps its size while the search box is edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_yg_info_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    YgBmListAdapter bmListAdapter;

    public void initView() {

        setDrawerLeftEdgeSize(this, ygDra, 0.3f);
        //设置刷新的圆圈颜色
        ygSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        //设置刷新的监听
        ygSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and sets isLoadMore false, so the result
                // replaces the list instead of being appended.
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getEmployeeList("2", bm, searchText);
            }
        });

        // The spinner travels from 0 to 24dp converted to pixels; at a density of 3 that end
        // offset is 72 pixels.
        ygSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));


        ygSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke cancels the pending search and schedules a new one 1000 ms out,
                // so typing three letters quickly sends one request a second after the last
                // letter.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 1000);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //侧滑菜单初始化
        ygDra.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Because the drawer is locked closed, swiping cannot open it, so the bum click in onClick
        // is the only way in; the transparent scrim leaves the list undimmed behind it.
        ygDra.setScrimColor(Color.TRANSPARENT);
        ygDra.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // (1 - slideOffset - 1) reduces to -slideOffset, so bum shifts left by the drawer
                // width times how far it is open: a 300 px drawer half open gives -150.
                bum.setTranslationX(drawerView.getMeasuredWidth() * (1 - slideOffset - 1));
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        bum.setOnClickListener(this);

        // tvChecked is hidden only in the plain list mode; every other mode keeps the layout's
        // visibility.
        if (mtype == TYPE_LIST) {
            tvChecked.setVisibility(View.GONE);
        }
        ygRecycle.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer shows loading first; a full last page asks for the next page number,
                // and a shorter one means the end was reached. With a page size of 20, a last page
                // of 20 rows requests the next page, while one of 7 rows switches the footer to
                // LOADING_END.
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                presenter.isLoadMore = true;

                if (currentData.size() == presenter.pageSize) {
                    presenter.yes++;
                    presenter.getEmployeeList("2", bm, searchText);
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
    }

    public void initData() {
        presenter = new YgInfoListPresenter(this);
        // Two requests go out at start, one with "2" and the current bm and searchText and one
        // with "0" and empty filters, both before the adapters below exist.
        presenter.getEmployeeList("2", bm, searchText);
        presenter.getEmployeeList("0", "", "");
        adapter = new YgInfoListAdapter(null, mtype, this);
        bmListAdapter = new YgBmListAdapter(null, this);
        ygRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The wrapper lets a loading footer follow the rows; the RecyclerView and all load-state
        // calls use the wrapper, not the inner adapter.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        ygRecycle.setAdapter(loadMoreWrapper);
        ygRecycle.setEmptyView(emptyView);
        bmRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bmRecycle.addItemDecoration(new PandingItemDecoration(10));
        bmRecycle.setAdapter(bmListAdapter);
    }

    public void bindYgListData(List<YgInfoItemBean> list) {
        // Replaces the rows when isLoadMore is false and appends them otherwise, then notifies the
        // wrapper so the footer moves too, and marks loading complete.
        currentData = list;
        if (!presenter.isLoadMore) {
            adapter.setList(list);
        } else {
            adapter.addList(list);
        }
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
    }

    public void bindBmListData(List<PlaceEmployeeDepartmentBean> list) {

        // The guard skips a result that comes back before initData has built this adapter.
        if (null != bmListAdapter) {
            bmListAdapter.setList(list);
            bmListAdapter.notifyDataSetChanged();
        }
    }

    private void initTopView() {
        String title = "";
        // TYPE_FQJLFWYCHOOSE, TYPE_FQJLSHAOYCHOOSE and TYPE_FQJLSJYCHOOSE share one string, and a
        // mode with no branch here keeps the empty title.
        if (mtype == TYPE_LIST) {
            title = getStrings(R.string.ygzl);
        } else if (mtype == TYPE_MOT) {
            title = getStrings(R.string.mtxz);
        } else if (mtype == TYPE_ZUZ) {
            title = getStrings(R.string.flxz);
        } else if (mtype == TYPE_BINDGROUP) {
            title = getStrings(R.string.bdgzz);
        } else if (mtype == TYPE_DFRCHOOSE) {
            title = getStrings(R.string.dfrxz);
        } else if (mtype == TYPE_FQJLFWRYCHOOSE) {
            title = getStrings(R.string.fwryxz);
        } else if (mtype == TYPE_FQJLMDYCHOOSE) {
            title = getStrings(R.string.mdyxz);
        } else if (mtype == TYPE_FQJLFWYCHOOSE) {
            title = getStrings(R.string.fwyxz);
        } else if (mtype == TYPE_FQJLSHAOYCHOOSE) {
            title = getStrings(R.string.fwyxz);
        } else if (mtype == TYPE_FQJLSJYCHOOSE) {
            title = getStrings(R.string.fwyxz);
        } else if (mtype == TYPE_SDR) {
            title = getStrings(R.string.sdrxz);
        } else if (mtype == TYPE_CYGLZ) {
            title = getStrings(R.string.cyglzxz);
        } else if (mtype == TYPE_PENALTY_BFKR) {
            title = getStrings(R.string.bfkrxz);
        }



        CustomTopBean topBean = null;
        // Only these three modes build the bar with the extra text in white, and they are the same
        // three for which the ll_right branch of onClick posts an event.
        if (mtype == TYPE_BINDGROUP
                || mtype == TYPE_CYGLZ
                || mtype == TYPE_PENALTY_BFKR) {
            topBean = new CustomTopBean(title, getStrings(R.string.qued), R.color.white, this);
        } else {
            topBean = new CustomTopBean(title, this);
        }



        ygTop.initData(topBean);
        ygTop.notifyDataSetChanged();
        if (mtype == TYPE_LIST) {
            // The home picture is hidden only in the plain list mode.
            ygTop.hideHomePic();
        }
    }


    /**
     * Public switch for the pull-to-refresh spinner; this class never calls it itself.
     */
    public void setRefresh(boolean state) {
        ygSrl.setRefreshing(state);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending runnable and any queued EDIT_OK message stops a debounced search
        // from reaching the presenter after the screen is gone.
        mHandler.removeCallbacks(mRunnable);
        mHandler.removeMessages(EDIT_OK);
        // Puts the static mode back to TYPE_LIST for the next plain open, but keeps it while the
        // screen is recreated (e.g. rotation) so the new instance stays in its choosing mode.
        if (!isChangingConfigurations()) {
            mtype = TYPE_LIST;
        }
    }

    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.bum:
                if (!ygDra.isDrawerOpen(rightLayout)) {
                    ygDra.openDrawer(rightLayout);
                } else {
                    ygDra.closeDrawer(rightLayout);
                }
                break;

            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_right:
                // Confirm gathers checked rows from the adapter's current list into grouplist;
                // with none checked it shows a toast and stays open.
                grouplist.clear();
                for (YgInfoItemBean bean : adapter.getList()) {

                    if (bean.isChecked()) {
                        grouplist.add(bean);
                    }
                }
                if (grouplist.size() == 0) {
                    Toast.makeText(this, getStrings(R.string.qxxzybddyg), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only three modes post an event, each tagged with its matching EventBusValue type
                // and carrying grouplist itself; every other mode just closes once something is
                // checked.
                if (mtype == TYPE_BINDGROUP) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_BINDGROUP, grouplist));
                } else if (mtype == TYPE_PENALTY_BFKR) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_PENALTY_BFKR, grouplist));
                }else if(mtype==TYPE_CYGLZ){
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_CYGLZ,grouplist));
                }
                finish();
                break;
        }
    }
}
