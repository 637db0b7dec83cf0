/*
 * Shows one expense-claim approval record and lets the viewer act on it, depending on their role.
 * onCreate copies the event number, role and list-origin flag from the intent into static fields,
 * asks ApprovalBxsqPresenter for the detail and sets up the line-item and approval-flow lists.
 * bindData and setRefresh are the public entry points that take the loaded detail and the spinner
 * state. Action buttons open a UsualTipDialog whose type matches an EventBusSubmit type handled in
 * onMessageEvent, which forwards the choice to the presenter with the current event number and
 * remark text.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ApprovalDetailBxmxAdapter;
import com.sydanex.jtyh.adapter.ApprovalDetailSplcAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ApproveCgsqDetailBean;
import com.sydanex.jtyh.net.Entity.ApproveCgsqInfoBean;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Entity.BxspEventContentBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.ApprovalBxsqPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报销申请
 */
public class ApprovalBxsqDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values for mType: 0 shows llWfqd until the record's state reaches 2, 1 shows llWspd unless
     * the detail is locked, and 2 gets no extra bar from this class.
     */
    public static final int TYPE_FQZ = 0;
    public static final int TYPE_CLZ = 1;//待处理
    public static final int TYPE_CSGW = 2;//抄送
    /**
     * Shared by all instances, set through jumptoCurrentPage and restored from each page's intent;
     * decides which action bars initView and bindData show.
     */
    public static int mType;

    /**
     * Each bound field is filled by ButterKnife.bind in onCreate through the generated binding
     * class, and is null before that call.
     */
    @BindView(R.id.approval_detail_top)
    CustomTopView approvalDetailTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.tv_spbh)
    TextView tvSpbh;
    @BindView(R.id.tv_splx)
    TextView tvSplx;
    @BindView(R.id.tv_szbm)
    TextView tvSzbm;
    @BindView(R.id.tv_bxsy)
    TextView tvBxsy;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.bxmx_recycle)
    EmptyRecyclerView bxmxRecycle;
    @BindView(R.id.tv_zjg)
    TextView tvZjg;
    @BindView(R.id.tv_statue2)
    TextView tvStatue2;
    @BindView(R.id.empty_view_splc)
    TextView emptyViewSplc;
    @BindView(R.id.splc_recycle)
    EmptyRecyclerView splcRecycle;
    @BindView(R.id.tv_csr)
    TextView tvCsr;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.approval_detail_srl)
    VerticalSwipeRefreshLayout approvalDetailSrl;
    @BindView(R.id.ll_cuib)
    LinearLayout llCuib;
    @BindView(R.id.ll_checx)
    LinearLayout llChecx;
    @BindView(R.id.ll_chongt)
    LinearLayout llChongt;
    @BindView(R.id.ll_wfqd)
    LinearLayout llWfqd;
    @BindView(R.id.ll_tongy)
    LinearLayout llTongy;
    @BindView(R.id.ll_juj)
    LinearLayout llJuj;
    @BindView(R.id.ll_zhuans)
    LinearLayout llZhuans;
    @BindView(R.id.ll_wspd)
    LinearLayout llWspd;

    ApprovalDetailBxmxAdapter bxmxAdapter;
    ApprovalDetailSplcAdapter splcAdapter;
    /**
     * Both lists are cleared and refilled on every bindData: persons with authority 1 go to
     * csrBeans for the text line, all others to splcBeans for the flow list.
     */
    List<ApprovePersonsSplcBean> csrBeans = new ArrayList<>();
    List<ApprovePersonsSplcBean> splcBeans = new ArrayList<>();
    ApprovalBxsqPresenter presenter;
    /**
     * Shared by all instances, so refresh and every action target whichever record the last
     * restoreArgs call stored.
     */
    public static String mEventNo;
    /**
     * Starts as an empty bean and is replaced at the top of every bindData call, even when the
     * response has no approve info.
     */
    public ApproveCgsqDetailBean detailBean = new ApproveCgsqDetailBean();
    /**
     * When false, leaving by back or the top-left button opens ApprovalListActivity with the
     * current mType.
     */
    static boolean isListJump = false;//是否是从列表界面跳转过来的
    private static final String EXTRA_EVENT_NO = "extra_event_no";
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_LIST_JUMP = "extra_list_jump";

    /**
     * Static fields are assigned after startActivity; the values also travel in the intent, and
     * each page copies them back into the shared fields in onCreate and whenever it starts again.
     */
    public static void jumptoCurrentPage(Context context, String mEventNo, int mType, boolean isListJump) {
        Intent intent = new Intent(context, ApprovalBxsqDetailActivity.class);
        intent.putExtra(EXTRA_EVENT_NO, mEventNo);
        intent.putExtra(EXTRA_TYPE, mType);
        intent.putExtra(EXTRA_LIST_JUMP, isListJump);
        context.startActivity(intent);
        // startActivity only queues the launch, so these assignments are done before the new
        // page's onCreate reads them.
        ApprovalBxsqDetailActivity.mEventNo = mEventNo;
        ApprovalBxsqDetailActivity.mType = mType;
        ApprovalBxsqDetailActivity.isListJump = isListJump;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsq_detail_activity_layout);
        ButterKnife.bind(this);
        // Order matters: bind must come before any view access, and restoreArgs before initData
        // and initView, which read mEventNo and mType.
        restoreArgs();
        initData();
        initView();
        initTopView();
        NimApplication.getInstance().addActivity(this);
    }

    /**
     * Runs only when the intent carries an event number; a missing type or flag extra keeps the
     * current static value, so an intent without EXTRA_TYPE inherits whatever mType the last page
     * set.
     */
    private void restoreArgs() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_EVENT_NO)) {
            mEventNo = intent.getStringExtra(EXTRA_EVENT_NO);
            mType = intent.getIntExtra(EXTRA_TYPE, mType);
            isListJump = intent.getBooleanExtra(EXTRA_LIST_JUMP, isListJump);
        }
    }

    private void initView() {
        approvalDetailSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        approvalDetailSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the static mEventNo; a new result goes through bindData again, which
                // clears the person lists before refilling them.
                presenter.getApproveDetail(mEventNo);
            }
        });
        // The end offset is 24dp in pixels, e.g. 72px at density 3.0, where the spinner comes to
        // rest.
        approvalDetailSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        llTongy.setOnClickListener(this);
        llJuj.setOnClickListener(this);
        llChecx.setOnClickListener(this);

        // Only the initiator sees llWfqd at start; bindData hides it again once the state is 2 or
        // higher.
        if (mType == TYPE_FQZ) {//发起者
            llWfqd.setVisibility(View.VISIBLE);
        }
        llChongt.setOnClickListener(this);
    }

    private void initTopView() {
        CustomTopBean mTopBean = new CustomTopBean(getStrings(R.string.sqxq), this);
        approvalDetailTop.initData(mTopBean);
        approvalDetailTop.notifyDataSetChanged();
    }

    private void initData() {
        presenter = new ApprovalBxsqPresenter(this);
        // The request is started before the adapters exist, so bindData must not be invoked
        // synchronously from this call or bxmxAdapter would still be null.
        presenter.getApproveDetail(mEventNo);

        bxmxAdapter = new ApprovalDetailBxmxAdapter(this);
        bxmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bxmxRecycle.setAdapter(bxmxAdapter);
        bxmxRecycle.setEmptyView(emptyView);

        splcRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        splcAdapter = new ApprovalDetailSplcAdapter(this);
        splcRecycle.setAdapter(splcAdapter);
        splcRecycle.setEmptyView(emptyViewSplc);
    }

    /**
     * Fills every section from one detail response; it can run many times, once per load or
     * pull-to-refresh.
     */
    public void bindData(ApproveCgsqDetailBean bean) {
        detailBean = bean;
        ApproveCgsqInfoBean sqInfoBean = bean.getApproveInfo();
        // Returning here leaves all views as they were, though detailBean has already been
        // replaced.
        if (sqInfoBean == null) {
            return;
        }
        tvTitle.setText(StringUtils.getText(sqInfoBean.getEventTitle()));
        if (sqInfoBean.getState() >= 2) {
            etRemark.setVisibility(View.GONE);
        }
        tvSpbh.setText(StringUtils.getText(sqInfoBean.getEventNo()));
        tvSplx.setText(StringUtils.getText(sqInfoBean.getApplyType()));
        // Only state codes 0 to 4 set the badge text, colour and frame; any other value leaves the
        // badge unchanged.
        if (sqInfoBean.getState() == 0) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ddsp));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_2E96F7));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_2e96f7f));
        } else if (sqInfoBean.getState() == 1) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spz));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fdc472));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fdc472));
        } else if (sqInfoBean.getState() == 2) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spwc));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_5abf98));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_5abf98));
        } else if (sqInfoBean.getState() == 3) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ybh));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fe7764));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fe7764));
        } else if (sqInfoBean.getState() == 4) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ycx));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_bfbfbf));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_bfbfbf));
        }
        // Stays null if the content is not valid JSON; the line list is then left as it was and
        // the total below comes out as 0.
        List<BxspEventContentBean> bxspEventContentBeans = null;
        try {
            //报销明细
            bxspEventContentBeans = NimApplication.gson.fromJson(sqInfoBean.getEventContent(),
                    new TypeToken<List<BxspEventContentBean>>() {
                    }.getType());
            bxmxAdapter.setList(bxspEventContentBeans);
            bxmxAdapter.notifyDataSetChanged();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Clearing first keeps a refresh from appending the same persons a second time.
        csrBeans.clear();
        splcBeans.clear();
        for (ApprovePersonsSplcBean item : detailBean.getApprovePersons()) {
            if (item.getAuthority() == 1) {
                csrBeans.add(item);
            } else {
                splcBeans.add(item);
            }
        }
        splcAdapter.setList(splcBeans);
        splcAdapter.notifyDataSetChanged();

        // Names are joined with a trailing comma that is then cut, e.g. A and B give "A,B," and
        // then "A,B"; with no CC persons tvCsr keeps its previous text.
        String csrStr = "";//抄送人
        for (ApprovePersonsSplcBean item : csrBeans) {
            csrStr = csrStr + item.getApprovePerson() + ",";
        }
        if (csrBeans.size() > 0 && csrStr.length() > 1) {
            csrStr = csrStr.substring(0, csrStr.length() - 1);
            tvCsr.setText(csrStr);
        }

        // Adds costAmount over all rows, e.g. 120.5 and 79.5 give 200.0, which Utils.getInteger
        // formats between the zjg and yuan strings.
        double jeSum = 0.00;
        if (bxspEventContentBeans != null) {
            for (BxspEventContentBean item : bxspEventContentBeans) {
                jeSum += item.getCostAmount();
            }
        }
        tvZjg.setText(getStrings(R.string.zjg) + Utils.getInteger(jeSum) + getStrings(R.string.yuan));

        tvBxsy.setText(StringUtils.getText(sqInfoBean.getRemark()));
        // For the handler role the action bar shows only while the detail is not locked; a locked
        // detail also hides the remark area.
        if (mType == TYPE_CLZ) {
            if (!detailBean.isLock()) {
                llWspd.setVisibility(View.VISIBLE);
            } else {
                llRemark.setVisibility(View.GONE);
                llWspd.setVisibility(View.GONE);
            }
        }
        // Initiators lose both the remark area and their action bar once the state is 2 or more.
        if (mType == TYPE_FQZ && sqInfoBean.getState() >= 2) {
            llRemark.setVisibility(View.GONE);
            llWfqd.setVisibility(View.GONE);
        }
    }

    public void setRefresh(boolean isRefresh) {
        approvalDetailSrl.setRefreshing(isRefresh);
    }

    public void showTip(String title, int type) {
        // Tapping outside does not close the dialog; the type argument tells it which action it is
        // confirming.
        UsualTipDialog tipDialog = new UsualTipDialog(this, title, type);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    /**
     * Delivered on the main thread because it reads etRemark; event types other than these four
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit event) {
        switch (event.type) {
            case EventBusSubmit.TYPE_APPROVAL_CHX://撤销
                // CHX and CHONGT both call repealApprove and differ only in the boolean; TONGY and
                // JUJ call updateState with "1" or "2".
                presenter.repealApprove(mEventNo, false);
                break;
            case EventBusSubmit.TYPE_APPROVAL_TONGY://同意
                presenter.updateState(mEventNo, etRemark.getText().toString(), "1");
                break;
            case EventBusSubmit.TYPE_APPROVAL_JUJ://拒绝
                presenter.updateState(mEventNo, etRemark.getText().toString(), "2");
                break;
            case EventBusSubmit.TYPE_APPROVAL_CHONGT://重填
                presenter.repealApprove(mEventNo, true);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Copies this page's own extras back into the shared statics, so after another detail page
        // has been shown the refresh and the actions target this record again.
        restoreArgs();
        // Paired with unregister in onStop; the dialog choices arrive in onMessageEvent only
        // while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * super finishes the page first; then, unless it came from the list, ApprovalListActivity is
     * opened for the current mType.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isListJump) {
            ApprovalListActivity.jumptoCurrentPage(this, mType);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tongy:
                showTip(getStrings(R.string.sfty), UsualTipDialog.TYPE_APPROVAL_TONGY);
                break;
            case R.id.ll_checx:
                showTip(getStrings(R.string.sfcx), UsualTipDialog.TYPE_APPROVAL_CHX);
                break;
            case R.id.ll_juj:
                showTip(getStrings(R.string.sfjj), UsualTipDialog.TYPE_APPROVAL_JUJ);
                break;
            case R.id.ll_chongt:
                showTip(getStrings(R.string.sfct), UsualTipDialog.TYPE_APPROVAL_CHONGT);
                break;
            // Mirrors onBackPressed: an optional return to the list, then finish.
            case R.id.mLeftRl:
                if (!isListJump) {
                    ApprovalListActivity.jumptoCurrentPage(this, mType);
                }
                finish();
                break;
        }
    }
}
