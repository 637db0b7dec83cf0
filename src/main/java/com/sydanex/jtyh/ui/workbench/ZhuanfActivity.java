/*
 * Shows one of three item lists, chosen by the static mType, in a four-column grid under a
 * vertical list of types, and submits an operation through the presenter when an EventBusSubmit
 * event arrives. jumpToCurrentPage stores its arguments in static fields that onCreate later
 * reads. onCreate binds views, registers for events, creates the presenter, starts the loads and
 * sets the adapters. Lists come in through the public bind methods, each of which keeps the raw
 * list and reruns a filter on 房台类型 against lxmc into a reused list held by the adapter. Swipe
 * refresh reloads the list for the current mType, and setRefresh drives the spinner.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ZfFxListAdapter;
import com.sydanex.jtyh.adapter.ZfKbfhListAdapter;
import com.sydanex.jtyh.adapter.ZfKdfhListAdapter;
import com.sydanex.jtyh.adapter.ZfKzfhListAdapter;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.net.Entity.KbfhItemBean;
import com.sydanex.jtyh.net.Entity.KdfhItemBean;
import com.sydanex.jtyh.net.Entity.KzfhItemBean;
import com.sydanex.jtyh.presenter.workbench.ZhuanfPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuanfActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values of mType. 0 loads through getKdfhList into zfKdfhListAdapter. 1 and 2 load through
     * getKyfjList with that value into the Kzfh and Kbfh adapters. Any other value loads nothing
     * and leaves the grid without an adapter.
     */
    public static final int TYPE_RKZF = 1;
    public static final int TYPE_RKBF = 2;
    public static final int TYPE_ZYYD = 0;
    @BindView(R.id.zhuanf_top)
    CustomTopView zhuanfTop;
    @BindView(R.id.fx_recycle)
    RecyclerView fxRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zhuanf_recycle)
    EmptyRecyclerView zhuanfRecycle;
    @BindView(R.id.zf_srl)
    SwipeRefreshLayout zfSrl;
    /**
     * Launch arguments live in static fields rather than Intent extras. They are shared by every
     * instance, and the latest jumpToCurrentPage call overwrites them. mType defaults to 0, the
     * TYPE_ZYYD case.
     */
    public static String mFtdm = "";
    public static String mFtmc = "";
    public static int mType;
    static String mTitle;
    public ZhuanfPresenter presenter;
    ZfFxListAdapter zfFxListAdapter;
    ZfKdfhListAdapter zfKdfhListAdapter;
    ZfKzfhListAdapter zfKzfhListAdapter;
    ZfKbfhListAdapter zfKbfhListAdapter;
    List<KdfhItemBean> kdfhlist;
    List<KzfhItemBean> kzfhlist;
    List<KbfhItemBean> kbfhlist;
    /**
     * Selected type name for filtering. 全部 matches the entry bindFangx prepends and means no
     * filter. Nothing in this class changes lxmc or mbdm from their initial values.
     */
    public String lxmc = "全部";
    /**
     * Filtered lists are reused: each filter clears and refills the same instance the adapter
     * already holds.
     */
    List<KdfhItemBean> sxlist = new ArrayList<>();
    List<KzfhItemBean> kzsxlist = new ArrayList<>();
    List<KbfhItemBean> kbsxlist = new ArrayList<>();
    public String mbdm = "";

    /**
     * startActivity only queues the launch. When this runs on the main thread, the statics set
     * after it are in place before the new activity's onCreate reads them.
     */
    public static void jumpToCurrentPage(Context context, String ftdm, String ftmc, int type, String title) {
        Intent intent = new Intent(context, ZhuanfActivity.class);
        context.startActivity(intent);
        mFtdm = ftdm;
        mFtmc = ftmc;
        mType = type;
        mTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanf_layout);
        // Views must be bound before initTopView and initData touch them. The presenter created in
        // initData must exist before the refresh listener set in initView can call it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initTopView();
        initData();
        initView();
    }

    private void initView() {
        zfSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新数据
                if (mType == TYPE_ZYYD) {
                    presenter.getKdfhList();
                } else if (mType == TYPE_RKBF || mType == TYPE_RKZF) {
                    presenter.getKyfjList(mType);
                }
            }
        });
        // Moves the spinner's end position to 24dp converted to pixels, for example 72 px at a
        // density of 3.0. The false argument keeps the spinner from scaling as it appears.
        zfSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    private void initData() {
        presenter = new ZhuanfPresenter(this);
        // These loads start before the adapters below are created. The bind methods use those
        // adapters, so they rely on results arriving after initData finishes.
        presenter.fangxList();
        if (mType == TYPE_ZYYD) {
            presenter.getKdfhList();
        } else if (mType == TYPE_RKBF) {
            presenter.getKyfjList(TYPE_RKBF);
        } else if (mType == TYPE_RKZF) {
            presenter.getKyfjList(TYPE_RKZF);
        }
        zfFxListAdapter = new ZfFxListAdapter(null, this);
        fxRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fxRecycle.setAdapter(zfFxListAdapter);
        zfKdfhListAdapter = new ZfKdfhListAdapter(null, this);
        zfKzfhListAdapter = new ZfKzfhListAdapter(null, this);
        zfKbfhListAdapter = new ZfKbfhListAdapter(null, this);
        // Four items per row, spaced by PandingItemDecoration(12). Each adapter starts with a null
        // list until a bind method supplies one.
        zhuanfRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        zhuanfRecycle.addItemDecoration(new PandingItemDecoration(12));
        if (mType == TYPE_ZYYD) {
            zhuanfRecycle.setAdapter(zfKdfhListAdapter);
        } else if (mType == TYPE_RKZF) {
            zhuanfRecycle.setAdapter(zfKzfhListAdapter);
        } else if (mType == TYPE_RKBF) {
            zhuanfRecycle.setAdapter(zfKbfhListAdapter);
        }
        zhuanfRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        // Passes this activity into the top bar's data, together with the static mTitle set by
        // jumpToCurrentPage.
        CustomTopBean customTopBean = new CustomTopBean(mTitle, this);
        zhuanfTop.initData(customTopBean);
        zhuanfTop.notifyDataSetChanged();
    }

    public void bindKdfh(List<KdfhItemBean> list) {
        // A null result is ignored, leaving the previous list and filter output on screen.
        if (list == null) return;
        kdfhlist = list;
        shaix();
    }

    public void bindKzfh(List<KzfhItemBean> list) {
        if (list == null) return;
        kzfhlist = list;
        kzshaix();
    }


    public void bindKbfh(List<KbfhItemBean> list) {
        if (list == null) return;
        // Drops entries whose 房台代码 equals mFtdm, walking backwards so a removal does not shift
        // indices still to be visited. For [A, current, B], index 2 keeps B, index 1 drops current
        // and index 0 keeps A. This mutates the list it was given.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).get房台代码().equals(mFtdm)) {
                list.remove(i);
            }
        }
        kbfhlist = list;
        kbShaix();
    }

    public void bindFangx(List<FangxItemBean> list) {
        if (list == null) return;
        // Prepends a synthetic 全部 entry with code -1 to the list it was given. Its name equals the
        // default lxmc, so that entry stands for no filtering.
        FangxItemBean fangxItemBean = new FangxItemBean();
        fangxItemBean.set类型名称("全部");
        fangxItemBean.set类型代码(-1);
        list.add(0, fangxItemBean);
        zfFxListAdapter.setList(list);
        zfFxListAdapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean isrefresh) {
        zfSrl.setRefreshing(isrefresh);
    }

    //按房台类型筛选
    public void shaix() {
        // Requires kdfhlist to be set, as bindKdfh does before calling this. With 全部 every item is
        // copied; otherwise only items whose 房台类型 equals lxmc are kept. For example, lxmc A over
        // types [A, B, A] keeps two items.
        sxlist.clear();
        if (lxmc.equals("全部")) {
            sxlist.addAll(kdfhlist);
        } else {
            for (KdfhItemBean k : kdfhlist) {
                if (k.get房台类型().equals(lxmc)) {
                    sxlist.add(k);
                }
            }
        }
        zfKdfhListAdapter.setList(sxlist);
        zfKdfhListAdapter.notifyDataSetChanged();
    }

    //按房台类型筛选
    public void kzshaix() {
        // Same filter as shaix, over kzfhlist, which bindKzfh sets first.
        kzsxlist.clear();
        if (lxmc.equals("全部")) {
            kzsxlist.addAll(kzfhlist);
        } else {
            for (KzfhItemBean k : kzfhlist) {
                if (k.get房台类型().equals(lxmc)) {
                    kzsxlist.add(k);
                }
            }
        }
        zfKzfhListAdapter.setList(kzsxlist);
        zfKzfhListAdapter.notifyDataSetChanged();
    }

    //按房台类型筛选
    public void kbShaix() {
        // Same filter over kbfhlist, which by then no longer holds the mFtdm entry removed in
        // bindKbfh.
        kbsxlist.clear();
        if (lxmc.equals("全部")) {
            kbsxlist.addAll(kbfhlist);
        } else {
            for (KbfhItemBean k : kbfhlist) {
                if (k.get房台类型().equals(lxmc)) {
                    kbsxlist.add(k);
                }
            }
        }
        zfKbfhListAdapter.setList(kbsxlist);
        zfKbfhListAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread. Each case passes mFtdm and mbdm. The last argument of
     * changeRoom is 0 for the RKZF case and 1 for the RKBF case, a different numbering from this
     * class's TYPE_RKZF and TYPE_RKBF.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit event) {
        switch (event.type) {
            case EventBusSubmit.TYPE_ZYYD:
                presenter.zhuanf(mFtdm, mbdm);
                break;
            case EventBusSubmit.TYPE_RKZF:
                presenter.changeRoom(mFtdm, mbdm, 0);
                break;
            case EventBusSubmit.TYPE_RKBF:
                presenter.changeRoom(mFtdm, mbdm, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. Without it, EventBus keeps a reference to the
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Only the view with id mLeftRl closes the screen; all other clicks are ignored.
        if (view.getId() == R.id.mLeftRl) finish();
    }
}
