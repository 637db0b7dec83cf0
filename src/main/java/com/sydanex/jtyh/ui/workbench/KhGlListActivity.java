/*
 * Shows a customer list whose behaviour depends on the static mtype, which jumpToCurrentPage sets
 * before the activity starts. onCreate binds the views, then initView wires the swipe refresh and
 * the search box, initData creates the presenter, issues the first request and attaches the
 * adapter, and initTopView picks the title. The presenter's results come back through
 * bindkhListData, which sorts for some modes and reapplies the current search text. A swipe or an
 * EventBus refresh event repeats the request.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.KhglListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.KhGlItemBean;
import com.sydanex.jtyh.presenter.workbench.KhglActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Pinyin;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.sydanex.jtyh.util.paixu.SortByXfcs;
import com.sydanex.jtyh.util.paixu.SortByZjxf;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KhGlListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Mode values stored in mtype. Each changes the title, and some also change sorting, search
     * visibility, the add button or the query account.
     */
    public static final int TYPE_KHGL = 0;
    public static final int TYPE_JQGL = 1;
    public static final int TYPE_KHPH = 2;
    public static final int TYPE_KHCHOOSE = 3;
    public static final int TYPE_SYKH = 4;

    /**
     * mtype is static, so it is shared by every instance. It is read when the new activity's
     * onCreate runs and again on every refresh, so a later call also changes how an already open
     * instance requests and sorts.
     */
    public static void jumpToCurrentPage(Context context, int type) {
        mtype = type;
        context.startActivity(new Intent(context, KhGlListActivity.class));
    }

    @BindView(R.id.khgl_top)
    CustomTopView khglTop;
    @BindView(R.id.khgl_search)
    EditText khglSearch;
    @BindView(R.id.khgl_recycle)
    EmptyRecyclerView khglRecycle;
    @BindView(R.id.khgl_srl)
    SwipeRefreshLayout khglSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.kh_add)
    ImageView khAdd;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    public static int mtype;
    private String topName;
    public String bm = "";
    public KhglActivityPresenter presenter;
    KhglListAdapter adapter;
    ArrayList<KhGlItemBean> khGlItemBeans;
    /**
     * Reused buffer for search results; it is refilled in place, so the adapter may be holding
     * this very list between searches.
     */
    ArrayList<KhGlItemBean> matchedKhGlItemBeans = new ArrayList<>();
    TextWatcher searchWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without this registration onMessageEvent never
        // fires.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_khgl_list);
        // Must follow setContentView, because binding looks views up in the content already set.
        ButterKnife.bind(this);

        // initView must run before initData: bindkhListData calls searchWatcher, which is only
        // assigned in initView.
        initView();
        initData();
        initTopView();

        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }

        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        // Search is hidden in the two modes that sort the list in bindkhListData.
        if (mtype == TYPE_JQGL || mtype == TYPE_KHPH) {
            khglSearch.setVisibility(View.GONE);
        }

        khglSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        khglSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        // Sets the spinner's end position to 24dp converted to pixels; at a density of 2.0 that is
        // 48px.
        khglSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

        // Filters the list by the pinyin initials of each customer's name
        khglSearch.addTextChangedListener(searchWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing to filter before the first result arrives or when it came back empty.
                if (khGlItemBeans == null || khGlItemBeans.size() == 0) {
                    return;
                }
                // Empty text restores the full list. The query is read from khglSearch rather than
                // from the argument.
                if (!TextUtils.isEmpty(khglSearch.getText().toString())) {

                    // The same matchedKhGlItemBeans instance is refilled on each change and handed to
                    // the adapter.
                    matchedKhGlItemBeans.clear();
                    for (int i = 0; i < khGlItemBeans.size(); i++) {
                        String name = Pinyin.getPinYinHeadChar(khGlItemBeans.get(i).get姓名());
                        // The match is a plain, case-sensitive substring test on the
                        // head-character string: if that string is "abc", the query "bc" matches
                        // but "ac" does not.
                        if (name.indexOf(khglSearch.getText().toString()) != -1) {
                            matchedKhGlItemBeans.add(khGlItemBeans.get(i));
                        }
                    }
                    adapter.setList(matchedKhGlItemBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setList(khGlItemBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        khAdd.setOnClickListener(this);

        if (KhGlListActivity.mtype == KhGlListActivity.TYPE_SYKH) {
            khAdd.setVisibility(View.GONE);
        }
    }

    public void initData() {
        presenter = new KhglActivityPresenter(this);

        // This request is sent before the adapter is created, which is why bindkhListData checks
        // adapter for null.
        requestData();

        adapter = new KhglListAdapter(null, this);
        khglRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        khglRecycle.setAdapter(adapter);
        khglRecycle.setEmptyView(emptyView);
    }


    private void requestData() {
        // TYPE_SYKH queries with the fixed value "jt"; every other mode uses the presenter's
        // account.
        if (mtype == TYPE_SYKH) {
            presenter.getKhList("jt");
        } else {
            presenter.getKhList(presenter.account);
        }
    }

    public void bindkhListData(ArrayList<KhGlItemBean> khGlItemBeans) {
        this.khGlItemBeans = khGlItemBeans;

        // Sorting happens in place on the list just stored, so the adapter and later searches see
        // the sorted order. Other modes keep the order received.
        if (mtype == TYPE_KHPH) {
            Collections.sort(khGlItemBeans, new SortByXfcs());
        } else if (mtype == TYPE_JQGL) {
            Collections.sort(khGlItemBeans, new SortByZjxf());
        }

        if (adapter != null) {
            adapter.setList(khGlItemBeans);
            adapter.notifyDataSetChanged();
            // Reapplies whatever is in the search box to the new data, so a refresh keeps an
            // active filter.
            searchWatcher.afterTextChanged(khglSearch.getText());
        }
    }

    private void initTopView() {
        // An mtype outside the five constants leaves the title unset, but the home picture is
        // still hidden.
        if (mtype == KhGlListActivity.TYPE_KHGL) {
            topName = getStrings(R.string.khgl);
            CustomTopBean topBean = new CustomTopBean(topName, this);
            khglTop.initData(topBean);
            khglTop.notifyDataSetChanged();
        } else if (mtype == KhGlListActivity.TYPE_JQGL) {
            topName = getStrings(R.string.jqkh);
            CustomTopBean topBean = new CustomTopBean(topName, this);
            khglTop.initData(topBean);
            khglTop.notifyDataSetChanged();
        } else if (mtype == KhGlListActivity.TYPE_KHPH) {
            topName = getStrings(R.string.khph);
            CustomTopBean topBean = new CustomTopBean(topName, this);
            khglTop.initData(topBean);
            khglTop.notifyDataSetChanged();
        } else if (mtype == KhGlListActivity.TYPE_KHCHOOSE) {
            topName = getStrings(R.string.khxz);
            CustomTopBean topBean = new CustomTopBean(topName, this);
            khglTop.initData(topBean);
            khglTop.notifyDataSetChanged();
        } else if (mtype == KhGlListActivity.TYPE_SYKH) {
            topName = getStrings(R.string.sykh);
            CustomTopBean topBean = new CustomTopBean(topName, this);
            khglTop.initData(topBean);
            khglTop.notifyDataSetChanged();
        }

        khglTop.hideHomePic();
    }

    /**
     * Runs on the main thread so it can touch views; only TYPE_KHLB events trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh eventBusRefresh) {
        if (eventBusRefresh.type == EventBusRefresh.TYPE_KHLB) {
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the default EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows or hides the pull-to-refresh spinner.
     */
    public void setRefresh(boolean refresh) {
        khglSrl.setRefreshing(refresh);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // The mLeftRl click closes the page.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.kh_add:
                // Opens KhXqActivity in its TYPE_ADD mode, with null as the third argument.
                KhXqActivity.jumpToCurrentPage(this, KhXqActivity.TYPE_ADD, null);
                break;
            default:
                break;
        }
    }
}
