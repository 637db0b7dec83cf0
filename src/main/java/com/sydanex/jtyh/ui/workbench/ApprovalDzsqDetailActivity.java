/*
 * Displays one approval record and lets the current user act on it. A launcher stores the record
 * number, page type and list-jump flag in statics, and onCreate copies them into instance fields.
 * ApprovalDzsqPresenter then loads the record, and bindData fills the header, the parsed event
 * content, the two person lists and the type-dependent action areas. Action buttons only open a
 * UsualTipDialog; the matching presenter call runs later in onMessageEvent, and only while this
 * instance is resumed. setRefresh and showTip are public hooks for the refresh spinner and tip
 * dialogs, and leaving the page may reopen ApprovalListActivity.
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
import com.sydanex.jtyh.adapter.ApprovalDetailSplcAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ApproveDzsqDetailBean;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Entity.ApproveYksqInfoBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DzspEventContentBean;
import com.sydanex.jtyh.presenter.workbench.ApprovalDzsqPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 打折申请详情
 */
public class ApprovalDzsqDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These statics carry the launch arguments instead of Intent extras. Each instance copies them
     * in onCreate and puts its own back in onResume, where the presenter reads them, so opening a
     * second detail page does not change the values an open one uses.
     */
    public static String mEventNo;
    /**
     * Holds one of TYPE_FQZ, TYPE_CLZ or TYPE_CSGW for the page being launched; its instance copy
     * pageType decides which action areas initView and bindData reveal.
     */
    public static int mType;
    /**
     * TYPE_FQZ pages show llWfqd and TYPE_CLZ pages show llWspd depending on the lock flag.
     * TYPE_CSGW pages get no visibility change from this class.
     */
    public static final int TYPE_FQZ = 0,//我发起的
            TYPE_CLZ = 1,//处理中的
            TYPE_CSGW = 2;//接受提示抄送给我的
    /**
     * When false, leaving through back or the top-left control also opens ApprovalListActivity
     * with this page's type; when true, the page just closes.
     */
    static boolean isListJump = false;
    @BindView(R.id.approval_detail_top)
    CustomTopView approvalDetailTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.tv_spbh)
    TextView tvSpbh;
    @BindView(R.id.tv_szbm)
    TextView tvSzbm;
    @BindView(R.id.tv_dzfj)
    TextView tvDzfj;
    @BindView(R.id.tv_dzzd)
    TextView tvDzzd;
    @BindView(R.id.tv_sqsy)
    TextView tvSqsy;
    @BindView(R.id.tv_zked)
    TextView tvZked;
    @BindView(R.id.tv_fsrq)
    TextView tvFsrq;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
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
    ApprovalDzsqPresenter presenter;
    /**
     * Rebuilt by bindData on every load: people whose getAuthority() is 1 go here and appear only
     * as one comma-joined line in tvCsr.
     */
    List<ApprovePersonsSplcBean> csrBeans = new ArrayList<>();
    /**
     * All other people from the same split, shown as rows through splcAdapter, which is handed
     * this same list object on each load.
     */
    List<ApprovePersonsSplcBean> splcBeans = new ArrayList<>();
    ApprovalDetailSplcAdapter splcAdapter;
    /**
     * Per-instance copies of the launch statics, taken in onCreate; every presenter call in this
     * class uses eventNo rather than mEventNo.
     */
    private String eventNo;
    private int pageType;
    private boolean listJump;
    /**
     * Set in onResume and cleared in onPause, so onMessageEvent ignores events while another
     * screen is in front.
     */
    private boolean resumed;
    /**
     * Starts the page first and records the arguments afterwards. When this is called on the main
     * thread, the new activity's onCreate runs in a later main-thread step, so the values are
     * already in place when it copies them.
     */
    public static void jumptoCurrentPage(Context context, String eventNo, int type, boolean isJump) {
        Intent intent = new Intent(context, ApprovalDzsqDetailActivity.class);
        context.startActivity(intent);
        mEventNo = eventNo;
        mType = type;
        isListJump = isJump;
    }

    /**
     * Replaced by each bindData call; until the first load completes it is an empty bean.
     */
    public ApproveDzsqDetailBean detailBean = new ApproveDzsqDetailBean();

    /**
     * Order matters here. Views must be bound before initData and initView touch them, and the
     * statics must be copied before initData sends the first request with eventNo. The presenter
     * created in initData is also the one the refresh listener from initView calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dzsq_detail_activity_layout);
        ButterKnife.bind(this);
        eventNo = mEventNo;
        pageType = mType;
        listJump = isListJump;
        // Registered here and unregistered in onDestroy, so every detail page on the back stack
        // receives each EventBusSubmit; the resumed check in onMessageEvent lets only the visible
        // one act.
        EventBus.getDefault().register(this);
        initData();
        initView();
        initTopView();
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        approvalDetailSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        approvalDetailSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests the same record; bindData clears both person lists before
                // refilling, so repeated loads do not duplicate rows.
                presenter.getApproveDetail(eventNo);
            }
        });
        // The spinner starts at offset 0 and settles 24dp down, converted to pixels for this
        // screen; at a density of 3 that is 72px.
        approvalDetailSrl.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        llTongy.setOnClickListener(this);
        llJuj.setOnClickListener(this);
        llChecx.setOnClickListener(this);
        llChongt.setOnClickListener(this);
        // llWfqd is revealed only on TYPE_FQZ pages; bindData hides it again once the state
        // reaches 2 or more.
        if (pageType == TYPE_FQZ) {
            llWfqd.setVisibility(View.VISIBLE);
        }
    }

    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.sqxq), ApprovalDzsqDetailActivity.this);
        approvalDetailTop.initData(bean);
        approvalDetailTop.notifyDataSetChanged();
    }

    private void initData() {
        presenter = new ApprovalDzsqPresenter(this);
        presenter.getApproveDetail(eventNo);
        splcRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        splcAdapter = new ApprovalDetailSplcAdapter(this);
        splcRecycle.setAdapter(splcAdapter);
        // With the empty view set, the list area shows emptyViewSplc while splcAdapter has no
        // rows.
        splcRecycle.setEmptyView(emptyViewSplc);
    }

    /**
     * Fills the page from a loaded record. If getApproveInfo() is null, only detailBean is
     * replaced and no view changes; otherwise the header, status badge, event content, person
     * lists and action areas are updated in that order.
     */
    public void bindData(ApproveDzsqDetailBean detailBean) {
        this.detailBean = detailBean;
        ApproveYksqInfoBean data = detailBean.getApproveInfo();
        if (data == null) return;
        tvTitle.setText(StringUtils.getText(data.getEventTitle()));
        tvSqsy.setText(data.getRemark());
        // States of 2 and above hide the remark input; lower states leave its visibility as it
        // was.
        if (data.getState() >= 2) {
            etRemark.setVisibility(View.GONE);
        }
        tvSpbh.setText(StringUtils.getText(data.getEventNo()));
        // Each state from 0 to 4 gets its own label, text color and framed background; any other
        // value leaves the badge as it was.
        if (data.getState() == 0) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ddsp));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_2E96F7));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_2e96f7f));
        } else if (data.getState() == 1) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spz));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fdc472));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fdc472));
        } else if (data.getState() == 2) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spwc));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_5abf98));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_5abf98));
        } else if (data.getState() == 3) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ybh));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fe7764));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fe7764));
        } else if (data.getState() == 4) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ycx));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_bfbfbf));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_bfbfbf));
        }
        try {
            // getEventContent() is parsed as a JSON array, and only its first element is used. A
            // JsonSyntaxException is caught and printed, and a null or empty result skips the
            // block; either way the date, remark, room, discount and bill views stay unchanged
            // while the rest of bindData still runs.
            List<DzspEventContentBean>  list = NimApplication.gson.fromJson(detailBean.getApproveInfo().getEventContent(), new TypeToken<List<DzspEventContentBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                DzspEventContentBean dzspEventContentBean = list.get(0);
                // The creation date is shown only when the content parses to a non-empty list,
                // even though it comes from getCreateTime() rather than from the content.
                tvFsrq.setText(DateUtils.timeStamp2Date2(String.valueOf(detailBean.getApproveInfo().getCreateTime()),DateUtils.DATE_TO_STRING_NYR_PATTERN)) ;
                tvRemark.setText(StringUtils.getText(dzspEventContentBean.getRemark()));
                tvDzfj.setText(StringUtils.getText(dzspEventContentBean.getRoomName()));
                // A decimal point goes after the first character. An integer discount of 85 gives
                // "85" plus the R.string.zhe suffix, then "8.5…". Values under 10 get a leading
                // zero first, so 8 becomes "08" and then "0.8…", and 100 would become "1.00…".
                if (dzspEventContentBean.getDiscount() < 10) {
                    tvZked.setText(new StringBuilder("0" + dzspEventContentBean.getDiscount() + getStrings(R.string.zhe)).insert(1, "."));
                } else {
                    tvZked.setText(new StringBuilder(dzspEventContentBean.getDiscount() + getStrings(R.string.zhe)).insert(1, "."));
                }
                tvDzzd.setText(String.valueOf(dzspEventContentBean.getBillNo()));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        csrBeans.clear();
        splcBeans.clear();
        // Splits the people by getAuthority(): 1 goes to csrBeans, anything else goes to
        // splcBeans.
        for (ApprovePersonsSplcBean bean : detailBean.getApprovePersons()) {
            if (bean.getAuthority() == 1) {
                csrBeans.add(bean);
            } else {
                splcBeans.add(bean);
            }
        }
        splcAdapter.setList(splcBeans);
        splcAdapter.notifyDataSetChanged();
        // Names are joined with a trailing comma that is then cut off, so "A,B," becomes "A,B";
        // when no such people exist, tvCsr keeps its previous text.
        String csrNames = "";
        for (ApprovePersonsSplcBean csrBean : csrBeans) {
            csrNames += csrBean.getApprovePerson() + ",";
        }
        if (csrBeans.size() > 0) {
            if (csrNames.length() > 1) {
                tvCsr.setText(csrNames.substring(0, csrNames.length() - 1));
            }
        }
        // On TYPE_CLZ pages llWspd appears only when the record is not locked; a locked record
        // hides both it and the remark area.
        if (pageType == TYPE_CLZ) {
            if (!detailBean.isLock()) {
                llWspd.setVisibility(View.VISIBLE);
            } else {
                llRemark.setVisibility(View.GONE);
                llWspd.setVisibility(View.GONE);
            }
        }
        // TYPE_FQZ pages drop the remark area and llWfqd once the state is 2 or more.
        if (pageType == TYPE_FQZ&& data.getState()>=2) {
            llRemark.setVisibility(View.GONE);
            llWfqd.setVisibility(View.GONE);
        }
    }

    public void setRefresh(boolean isRefresh) {
        approvalDetailSrl.setRefreshing(isRefresh);
    }

    /**
     * The dialog cannot be dismissed by touching outside it, so the user has to answer through its
     * own controls.
     */
    public void showTip(String mess, int type) {
        UsualTipDialog dialog = new UsualTipDialog(this, mess, type);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Runs on the main thread because it reads etRemark. Agree sends state "1" and reject sends
     * "2", each with the current remark text; the CHX and CHONGT cases call repealApprove with
     * false and true respectively, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit eventBusSubmit) {
        if (!resumed) return;
        switch (eventBusSubmit.type) {
            case EventBusSubmit.TYPE_APPROVAL_CHX: // 重提
                presenter.repealApprove(eventNo, false);
                break;
            case EventBusSubmit.TYPE_APPROVAL_TONGY: // 同意
                presenter.updateState(eventNo, etRemark.getText().toString(), "1");
                break;
            case EventBusSubmit.TYPE_APPROVAL_JUJ: // 拒绝
                presenter.updateState(eventNo, etRemark.getText().toString(), "2");
                break;
            case EventBusSubmit.TYPE_APPROVAL_CHONGT: // 撤销
                presenter.repealApprove(eventNo, true);
                break;
        }
    }

    /**
     * Also runs when the page returns from another screen, which re-enables onMessageEvent for
     * this instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        mEventNo = eventNo;
        mType = pageType;
        isListJump = listJump;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Pairs with the register call in onCreate; without it EventBus would keep holding and
     * delivering to the finished page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * super.onBackPressed() finishes the page first; when it was not opened with the list flag,
     * ApprovalListActivity is then started with this page's pageType.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!listJump)
            ApprovalListActivity.jumptoCurrentPage(this,pageType);
    }

    /**
     * The four action areas only open a confirmation dialog; the presenter call is made in
     * onMessageEvent when an EventBusSubmit of the matching type arrives. R.id.mLeftRl gets no
     * listener in this class; the activity is handed to CustomTopBean in initTopView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same navigation as onBackPressed, except that the list is started before finish() is
            // called.
            case R.id.mLeftRl:
                if (!listJump)
                    ApprovalListActivity.jumptoCurrentPage(this,pageType);
                finish();
                break;
            case R.id.ll_tongy:
                showTip(getStrings(R.string.sfty), UsualTipDialog.TYPE_APPROVAL_TONGY);
                break;
            case R.id.ll_juj:
                showTip(getStrings(R.string.sfjj), UsualTipDialog.TYPE_APPROVAL_JUJ);
                break;
            case R.id.ll_checx:
                showTip(getStrings(R.string.sfcx),UsualTipDialog.TYPE_APPROVAL_CHX);
                break;
            case R.id.ll_chongt:
                showTip(getStrings(R.string.sfct),UsualTipDialog.TYPE_APPROVAL_CHONGT);
                break;
        }
    }
}
