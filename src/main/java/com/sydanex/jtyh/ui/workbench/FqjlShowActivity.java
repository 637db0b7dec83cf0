/*
 * Shows one record for a bill read-only, as a column of text fields plus ten lists, and can open
 * an editor for it. A static jumptoCurrentPage overload stores the bill number, room name,
 * optional job number, edit flag and source item in static fields, then starts the activity with
 * an empty Intent. onCreate reads those fields: it builds the top bar, asks FqjlShowPresenter for
 * the record and prepares the lists. bindData then fills the screen from the returned bean. An
 * EventBus refresh event or a tap on the top bar's right button either reloads the record or hands
 * the bound bean to FqjlEditActivity.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FqjlCjmlListAdapter;
import com.sydanex.jtyh.adapter.FqjlFwryListAdapter;
import com.sydanex.jtyh.adapter.FqjlFwyListAdapter;
import com.sydanex.jtyh.adapter.FqjlGiftlListAdapter;
import com.sydanex.jtyh.adapter.FqjlKjmlListAdapter;
import com.sydanex.jtyh.adapter.FqjlMdyListAdapter;
import com.sydanex.jtyh.adapter.FqjlShaoyListAdapter;
import com.sydanex.jtyh.adapter.FqjlSjyListAdapter;
import com.sydanex.jtyh.adapter.FqjlTjmlListAdapter;
import com.sydanex.jtyh.adapter.FqjlXjmlListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FqcxItemBean;
import com.sydanex.jtyh.net.Entity.FqjlEditBean;
import com.sydanex.jtyh.net.Entity.JrzfItemBean;
import com.sydanex.jtyh.presenter.workbench.FqjlShowPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so that it can be passed to the top bar, whose taps onClick
 * sorts by view id.
 */
public class FqjlShowActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fqjl_show_top)
    CustomTopView fqjlShowTop;
    @BindView(R.id.fangh)
    TextView fangh;
    @BindView(R.id.jingl)
    TextView jingl;
    @BindView(R.id.ker)
    TextView ker;
    @BindView(R.id.riq)
    TextView riq;
    @BindView(R.id.dfr)
    TextView dfr;
    @BindView(R.id.rcsj)
    TextView rcsj;
    @BindView(R.id.lcsj)
    TextView lcsj;
    @BindView(R.id.nank)
    TextView nank;
    @BindView(R.id.nvk)
    TextView nvk;
    @BindView(R.id.zfk)
    TextView zfk;
    @BindView(R.id.mdfs)
    TextView mdfs;
    @BindView(R.id.rhje)
    TextView rhje;
    @BindView(R.id.mdje)
    TextView mdje;
    @BindView(R.id.krsl)
    TextView krsl;
    @BindView(R.id.xjry)
    TextView xjry;
    @BindView(R.id.ywsl)
    TextView ywsl;
    @BindView(R.id.ggsl)
    TextView ggsl;
    @BindView(R.id.jccs)
    TextView jccs;
    @BindView(R.id.jdyw)
    TextView jdyw;
    @BindView(R.id.fjqk)
    TextView fjqk;
    @BindView(R.id.recycle_fwry)
    EmptyRecyclerView recycleFwry;
    @BindView(R.id.recycle_kjm)
    EmptyRecyclerView recycleKjm;
    @BindView(R.id.recycle_tjm)
    EmptyRecyclerView recycleTjm;
    @BindView(R.id.recycle_cjm)
    EmptyRecyclerView recycleCjm;
    @BindView(R.id.recycle_xjm)
    EmptyRecyclerView recycleXjm;
    @BindView(R.id.recycle_zsp)
    EmptyRecyclerView recycleZsp;
    @BindView(R.id.recycle_fwy)
    EmptyRecyclerView recycleFwy;
    @BindView(R.id.recycle_shaoy)
    EmptyRecyclerView recycleShaoy;
    @BindView(R.id.recycle_mdy)
    EmptyRecyclerView recycleMdy;
    @BindView(R.id.recycle_sjy)
    EmptyRecyclerView recycleSjy;
    @BindView(R.id.empty_view_fwry)
    TextView emptyViewFwry;
    @BindView(R.id.empty_view_kjm)
    TextView emptyViewKjm;
    @BindView(R.id.empty_view_tjm)
    TextView emptyViewTjm;
    @BindView(R.id.empty_view_cjm)
    TextView emptyViewCjm;
    @BindView(R.id.empty_view_xjm)
    TextView emptyViewXjm;
    @BindView(R.id.empty_view_zsp)
    TextView emptyViewZsp;
    @BindView(R.id.empty_view_fwy)
    TextView emptyViewFwy;
    @BindView(R.id.empty_view_shaoy)
    TextView emptyViewShaoy;
    @BindView(R.id.empty_view_mdy)
    TextView emptyViewMdy;
    @BindView(R.id.empty_view_sjy)
    TextView emptyViewSjy;

    /**
     * Only one of these two source items is non-null after a launch, because each overload clears
     * the other one. They are static, so the most recent launch overwrites them for every instance
     * that is still alive.
     */
    public static JrzfItemBean mJrzfItemBean;
    public static FqcxItemBean mFqcxItemBean;
    FqjlShowPresenter presenter;
    /**
     * Set only by bindData, so it stays null until the first record has been bound; onClick checks
     * this before opening the editor.
     */
    FqjlEditBean mEditBean;
    FqjlFwryListAdapter fqjlFwryListAdapter;
    FqjlKjmlListAdapter fqjlKjmlListAdapter;
    FqjlTjmlListAdapter fqjlTjmlListAdapter;
    FqjlCjmlListAdapter fqjlCjmlListAdapter;
    FqjlXjmlListAdapter fqjlXjmlListAdapter;
    FqjlGiftlListAdapter fqjlGiftlListAdapter;
    FqjlFwyListAdapter fqjlFwyListAdapter;
    FqjlShaoyListAdapter fqjlShaoyListAdapter;
    FqjlMdyListAdapter fqjlMdyListAdapter;
    FqjlSjyListAdapter fqjlSjyListAdapter;
    /**
     * These launch parameters are static as well. An older instance on the back stack that
     * refreshes later will query with the bill and job number of the newest launch.
     */
    static String mZdh = "";
    static String mJobNum = "";
    static String mRoomName = "";
    static boolean mIsShowEdit;

    /**
     * Starts the screen for a record from the daily list; a query item from an earlier launch is
     * dropped, so the record is looked up for this user.
     */
    public static void jumptoCurrentPage(Context mContext, JrzfItemBean jrzfItemBean, boolean isShowEdit) {
        mZdh = jrzfItemBean.get帐单号();
        mRoomName = jrzfItemBean.get房台名称();
        mIsShowEdit = isShowEdit;
        mJrzfItemBean = jrzfItemBean;
        mFqcxItemBean = null;
        mJobNum = "";
        Intent intent = new Intent(mContext, FqjlShowActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Same as the overload above, but keeps the query item; a daily-list item from an earlier
     * launch is dropped.
     */
    public static void jumptoCurrentPage(Context mContext, FqcxItemBean fqcxItemBean, boolean isShowEdit) {
        mZdh = fqcxItemBean.get帐单号();
        mRoomName = fqcxItemBean.get房台名称();
        mIsShowEdit = isShowEdit;
        mFqcxItemBean = fqcxItemBean;
        mJrzfItemBean = null;
        mJobNum = "";
        Intent intent = new Intent(mContext, FqjlShowActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The only overload that keeps a job number; the other two reset mJobNum to "". The job number
     * reaches presenter.fwjl together with the bill number on the first load and on every refresh.
     */
    public static void jumptoCurrentPage(Context mContext, FqcxItemBean fqcxItemBean, String jobNum, boolean isShowEdit) {
        mZdh = fqcxItemBean.get帐单号();
        mJobNum = jobNum;
        mRoomName = fqcxItemBean.get房台名称();
        mIsShowEdit = isShowEdit;
        mFqcxItemBean = fqcxItemBean;
        mJrzfItemBean = null;
        Intent intent = new Intent(mContext, FqjlShowActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window is panned instead of resized when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_fqjl_show_layout);
        // Registers for onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Views must be bound before initTopView and initData run, because both use fields
        // injected by ButterKnife.
        ButterKnife.bind(this);
        initTopView();
        initData();
        // The watermark overlay is added only when the application-wide flag is exactly "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    private void initData() {
        presenter = new FqjlShowPresenter(this);
        // The record request starts before the adapters below are created. bindData writes into
        // those adapters, so they must exist by the time it runs.
        presenter.fwjl(mZdh, mJobNum);
        recycleFwry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Every list gets the same setup: a vertical LinearLayoutManager, an adapter created with
        // a null list, and its own empty-state text view. bindData later gives each adapter its
        // real list.
        fqjlFwryListAdapter = new FqjlFwryListAdapter(null, this);
        recycleFwry.setAdapter(fqjlFwryListAdapter);
        recycleFwry.setEmptyView(emptyViewFwry);
        recycleKjm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqjlKjmlListAdapter = new FqjlKjmlListAdapter(null, this);
        recycleKjm.setAdapter(fqjlKjmlListAdapter);
        recycleKjm.setEmptyView(emptyViewKjm);
        recycleTjm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqjlTjmlListAdapter = new FqjlTjmlListAdapter(null, this);
        recycleTjm.setAdapter(fqjlTjmlListAdapter);
        recycleTjm.setEmptyView(emptyViewTjm);
        recycleCjm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqjlCjmlListAdapter = new FqjlCjmlListAdapter(null, this);
        recycleCjm.setAdapter(fqjlCjmlListAdapter);
        recycleCjm.setEmptyView(emptyViewCjm);
        recycleXjm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqjlXjmlListAdapter = new FqjlXjmlListAdapter(null, this);
        recycleXjm.setAdapter(fqjlXjmlListAdapter);
        recycleXjm.setEmptyView(emptyViewXjm);
        recycleZsp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqjlGiftlListAdapter = new FqjlGiftlListAdapter(null, this);
        recycleZsp.setAdapter(fqjlGiftlListAdapter);
        recycleZsp.setEmptyView(emptyViewZsp);
        recycleFwy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqjlFwyListAdapter = new FqjlFwyListAdapter(null, this);
        recycleFwy.setAdapter(fqjlFwyListAdapter);
        recycleFwy.setEmptyView(emptyViewFwy);
        recycleShaoy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqjlShaoyListAdapter = new FqjlShaoyListAdapter(null, this);
        recycleShaoy.setAdapter(fqjlShaoyListAdapter);
        recycleShaoy.setEmptyView(emptyViewShaoy);
        recycleMdy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqjlMdyListAdapter = new FqjlMdyListAdapter(null, this);
        recycleMdy.setAdapter(fqjlMdyListAdapter);
        recycleMdy.setEmptyView(emptyViewMdy);
        recycleSjy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqjlSjyListAdapter = new FqjlSjyListAdapter(null, this);
        recycleSjy.setAdapter(fqjlSjyListAdapter);
        recycleSjy.setEmptyView(emptyViewSjy);

    }

    /**
     * Fills every view from the record. The room number always comes from the launch parameters,
     * not from the bean. A null bean is replaced by a blank placeholder, so the rest of the method
     * and the editor always have an object to work with.
     */
    public void bindData(FqjlEditBean editBean) {
        fangh.setText(StringUtils.getText(mRoomName));
        // Without the placeholder, the getters below would be called on null. The empty lists also
        // give each adapter a non-null list to hold.
        if (editBean == null) {//如果没有开房记录的情况，有房台不为空的，但是全是空值，房号要专门处理下。还有房台为空的
            mEditBean = new FqjlEditBean();
            mEditBean.setRoom(mRoomName);
            mEditBean.setManager("");//经理默认为空
            // Only a launch from the daily list carries customer, date, booker and start time. A
            // launch from a query item leaves these fields blank.
            if (mJrzfItemBean != null) {
                mEditBean.setCustom(StringUtils.getText(mJrzfItemBean.getCust_name()));
                mEditBean.setDate(StringUtils.getText(mJrzfItemBean.get日期()));
                mEditBean.setBooker(StringUtils.getText(mJrzfItemBean.get客源()));
                mEditBean.setStartTime(StringUtils.getText(mJrzfItemBean.get开始时间()));
            } else {
                mEditBean.setCustom("");
                mEditBean.setDate("");
                mEditBean.setBooker("");
                mEditBean.setStartTime("");
            }
            mEditBean.setGuestNum("");
            mEditBean.setMaleNum("");
            mEditBean.setFemaleNum("");
            mEditBean.setEndTime("");
            mEditBean.setPayWay("");
            mEditBean.setCost("");
            mEditBean.setMemberCost("");
            mEditBean.setGiftArr(new ArrayList<>());
            mEditBean.setOpenWineArr(new ArrayList<>());
            mEditBean.setGetWineArr(new ArrayList<>());
            mEditBean.setSaveWineArr(new ArrayList<>());//存入酒
            mEditBean.setXiaojiuArr(new ArrayList<>());
            mEditBean.setGroups2(new ArrayList<>());//服务人员的
            mEditBean.setPrinceArr(new ArrayList<>());
            mEditBean.setWaiterArr(new ArrayList<>());//各种人员
            mEditBean.setCashierArr(new ArrayList<>());
            mEditBean.setSijiuArr(new ArrayList<>());
            mEditBean.setXiaojiuArr(new ArrayList<>());
            mEditBean.setCheckingNum("");
            mEditBean.setReciptorName("");
            mEditBean.setSalesmanNum("");
            mEditBean.setPrNum("");
            mEditBean.setRoomSituation("");
            mEditBean.setWineSelerNum("");
            // After this branch, editBean and mEditBean refer to the same object, so the text
            // fields and the lists below read the same data.
            editBean = mEditBean;
        } else
            mEditBean = editBean;
        jingl.setText(StringUtils.getText(editBean.getManager()));
        ker.setText(StringUtils.getText(editBean.getCustom()));
        riq.setText(StringUtils.getText(editBean.getDate()));
        dfr.setText(StringUtils.getText(editBean.getBooker()));
        rcsj.setText(StringUtils.getText(editBean.getStartTime()));
        lcsj.setText(StringUtils.getText(editBean.getEndTime()));
        // Count and amount fields get a unit suffix only when their value is non-empty. For
        // example, a male count of "2" becomes "2" followed by the R.string.ren text. An empty
        // value leaves the view's current text untouched instead of clearing it.
        if (!TextUtils.isEmpty(editBean.getMaleNum())) {
            nank.setText(editBean.getMaleNum() + getStrings(R.string.ren));
        }
        if (!TextUtils.isEmpty(editBean.getFemaleNum())) {
            nvk.setText(editBean.getFemaleNum() + getStrings(R.string.ren));
        }
        // The guest count feeds two views, zfk here and krsl further down.
        if (!TextUtils.isEmpty(editBean.getGuestNum())) {
            zfk.setText(editBean.getGuestNum() + getStrings(R.string.ren));
        }
        mdfs.setText(StringUtils.getText(editBean.getPayWay()));
        if (!TextUtils.isEmpty(editBean.getMemberCost())) {
            // Both money amounts get the R.string.yuan suffix, for example a cost of "300" shows
            // as "300" plus that text.
            rhje.setText(editBean.getMemberCost() + getStrings(R.string.yuan));
        }
        if (!TextUtils.isEmpty(editBean.getCost())) {
            mdje.setText(editBean.getCost() + getStrings(R.string.yuan));
        }
        if (!TextUtils.isEmpty(editBean.getWineSelerNum())) {
            xjry.setText(editBean.getWineSelerNum() + getStrings(R.string.ren));
        }
        if (!TextUtils.isEmpty(editBean.getGuestNum())) {
            krsl.setText(editBean.getGuestNum() + getStrings(R.string.ren));
        }
        if (!TextUtils.isEmpty(editBean.getSalesmanNum())) {
            ywsl.setText(editBean.getSalesmanNum() + getStrings(R.string.ren));
        }
        if (!TextUtils.isEmpty(editBean.getPrNum())) {
            ggsl.setText(editBean.getPrNum() + getStrings(R.string.ren));
        }
        if (!TextUtils.isEmpty(editBean.getCheckingNum())) {
            // The checking count uses the R.string.ci suffix instead of the per-person one.
            jccs.setText(editBean.getCheckingNum() + getStrings(R.string.ci));
        }

        jdyw.setText(StringUtils.getText(editBean.getReciptorName()));
        fjqk.setText(StringUtils.getText(editBean.getRoomSituation()));


        // Each adapter is given its list from the bound bean and redrawn with
        // notifyDataSetChanged. After the placeholder path, all of these lists are empty.
        fqjlFwryListAdapter.setList(mEditBean.getGroups2());
        fqjlFwryListAdapter.notifyDataSetChanged();

        fqjlKjmlListAdapter.setList(mEditBean.getOpenWineArr());
        fqjlKjmlListAdapter.notifyDataSetChanged();

        fqjlTjmlListAdapter.setList(mEditBean.getGetWineArr());
        fqjlTjmlListAdapter.notifyDataSetChanged();

        fqjlCjmlListAdapter.setList(mEditBean.getSaveWineArr());
        fqjlCjmlListAdapter.notifyDataSetChanged();

        fqjlXjmlListAdapter.setList(mEditBean.getXiaojiuArr());
        fqjlXjmlListAdapter.notifyDataSetChanged();

        fqjlGiftlListAdapter.setList(mEditBean.getGiftArr());
        fqjlGiftlListAdapter.notifyDataSetChanged();

        fqjlFwyListAdapter.setList(mEditBean.getWaiterArr());
        fqjlFwyListAdapter.notifyDataSetChanged();

        fqjlShaoyListAdapter.setList(mEditBean.getPrinceArr());
        fqjlShaoyListAdapter.notifyDataSetChanged();

        fqjlMdyListAdapter.setList(mEditBean.getCashierArr());
        fqjlMdyListAdapter.notifyDataSetChanged();

        fqjlSjyListAdapter.setList(mEditBean.getSijiuArr());
        fqjlSjyListAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the top bar layout from the static edit flag. In edit mode the bar also gets a
     * right-side label in white; otherwise it shows only the title. In both cases this activity is
     * the listener.
     */
    public void initTopView() {
        CustomTopBean bean;
        if (mIsShowEdit) {
            bean = new CustomTopBean(getStrings(R.string.fqjl), getStrings(R.string.bjgn), R.color.white, this);
        } else {
            bean = new CustomTopBean(getStrings(R.string.fqjl), this);
        }
        fqjlShowTop.initData(bean);
        fqjlShowTop.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only TYPE_FQJL triggers a reload, using the stored bill and job
     * number; every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh mEvent) {
        switch (mEvent.type) {
            case EventBusRefresh.TYPE_FQJL:
                presenter.fwjl(mZdh, mJobNum);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.ll_right:
                // Opens the editor only after a record has been bound and only when the screen was
                // launched in edit mode. The daily-list item is passed along and is null when the
                // screen was launched from a query item.
                if (mEditBean != null && mIsShowEdit)
                    FqjlEditActivity.jumptoCurrentPage(this, mZdh, mEditBean, mJrzfItemBean);
                break;
            // The left area of the top bar closes the screen.
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
