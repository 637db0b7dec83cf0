/*
 * Shows the details of one approval request and lets the user act on it. The launch arguments are
 * the event number, the viewer role and whether the screen was opened from the list. They live in
 * static fields that jumptoCurrentPage and readLaunchArgs fill. onCreate reads them, starts the
 * detail request through ApprovalYksqPresenter and prepares the approval-flow list. bindData then
 * fills the header, the state badge, the parsed content, the two person lists and the
 * role-specific panels. Action buttons open a confirmation dialog, and EventBusSubmit events that
 * reach onMessageEvent become presenter calls, but only while this instance is resumed.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ApprovalDetailSplcAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Entity.ApproveYksqDetailBean;
import com.sydanex.jtyh.net.Entity.ApproveYksqInfoBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.YkspEventContentBean;
import com.sydanex.jtyh.presenter.workbench.ApprovalYksqPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalYksqDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Role values stored in mType. initView and bindData switch on them to decide which panels are
     * shown.
     */
    public static final int TYPE_FQZ = 0;//发起人
    public static final int TYPE_CLZ = 1;//处理者
    public static final int TYPE_CSGW = 2;//抄送岗位

    /**
     * These statics carry the launch arguments of the screen in front, so only one set is held
     * at a time. Each instance copies its own Intent extras back into them when it is created or
     * resumed, and the refresh in onRefresh reads them.
     */
    static boolean isListJump;
    public static String mEventNo;
    public static int mType;

    /**
     * Intent extra keys. jumptoCurrentPage writes these keys and readLaunchArgs reads them, so
     * both must use the same strings.
     */
    private static final String EXTRA_EVENT_NO = "extra_event_no";
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_LIST_JUMP = "extra_list_jump";
    /**
     * True only between onResume and onPause. onMessageEvent checks it so that only the foreground
     * instance reacts to bus events.
     */
    private boolean isResumedNow;

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until that call,
     * so no method that touches them may run earlier.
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
    @BindView(R.id.tv_sqsy)
    TextView tvSqsy;
    @BindView(R.id.tv_fyje)
    TextView tvFyje;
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

    /**
     * Both lists are cleared and rebuilt on every bindData call. Persons with authority 1 go to
     * csrBeans and all others go to splcBeans.
     */
    List<ApprovePersonsSplcBean> csrBeans = new ArrayList<>();
    List<ApprovePersonsSplcBean> splcBeans = new ArrayList<>();

    /**
     * Starts as an empty bean so the field is never null. bindData replaces it only when the
     * response carries approve info.
     */
    public ApproveYksqDetailBean detailBean = new ApproveYksqDetailBean();
    ApprovalDetailSplcAdapter splcAdapter;
    ApprovalYksqPresenter presenter;

    /**
     * Puts the arguments both in the Intent and in the statics. startActivity does not run the new
     * activity's onCreate at once, and when it runs, readLaunchArgs sets the same values again
     * from the extras.
     */
    public static void jumptoCurrentPage(Context context, String mEventNo, int mType, boolean isListJump) {
        Intent intent = new Intent(context, ApprovalYksqDetailActivity.class);
        intent.putExtra(EXTRA_EVENT_NO, mEventNo);
        intent.putExtra(EXTRA_TYPE, mType);
        intent.putExtra(EXTRA_LIST_JUMP, isListJump);
        context.startActivity(intent);
        ApprovalYksqDetailActivity.mEventNo = mEventNo;
        ApprovalYksqDetailActivity.mType = mType;
        ApprovalYksqDetailActivity.isListJump = isListJump;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData and initView, because both read mEventNo and mType.
        readLaunchArgs();
        setContentView(R.layout.yksq_detail_activity_layout);
        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. Every live instance on the default bus
        // receives each event.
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
                // Reads the static mEventNo at refresh time, so it uses whichever event the last
                // resumed instance loaded into the statics.
                presenter.getApproveDetail(mEventNo);
            }
        });
        // The end offset is 24 dp converted to pixels. For example, at a display density of 3.0
        // the spinner stops 72 px from the top.
        approvalDetailSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        llTongy.setOnClickListener(this);
        llJuj.setOnClickListener(this);
        llChecx.setOnClickListener(this);
        llChongt.setOnClickListener(this);
        // Only the initiator role turns llWfqd on here. For other roles it keeps the layout's
        // visibility, and bindData may hide it again for finished requests.
        switch (mType) {
            case TYPE_FQZ:
                llWfqd.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initTopView() {
        // The activity is passed to the top bar together with the title, and onClick handles
        // R.id.mLeftRl for the back control.
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.sqxq), this);
        approvalDetailTop.initData(customTopBean);
        approvalDetailTop.notifyDataSetChanged();
    }

    private void initData() {
        presenter = new ApprovalYksqPresenter(this);
        // Issues the detail request. bindData writes into splcAdapter, so results can only be
        // bound once the adapter below exists.
        presenter.getApproveDetail(mEventNo);
        splcRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        splcAdapter = new ApprovalDetailSplcAdapter(this);
        splcRecycle.setAdapter(splcAdapter);
        // EmptyRecyclerView switches to emptyViewSplc when the adapter has no rows.
        splcRecycle.setEmptyView(emptyViewSplc);
    }

    public void bindData(ApproveYksqDetailBean detailBean) {
        ApproveYksqInfoBean approveYksqInfoBean = detailBean.getApproveInfo();
        // With no approve info the method keeps the previous detailBean and leaves every view as
        // it was.
        if (approveYksqInfoBean == null) return;
        this.detailBean = detailBean;
        tvTitle.setText(StringUtils.getText(approveYksqInfoBean.getEventTitle()));
        tvSqsy.setText(approveYksqInfoBean.getRemark());
        // States 2 and higher hide the remark input, so no remark can be typed for them.
        if (approveYksqInfoBean.getState() >= 2)
            etRemark.setVisibility(View.GONE);
        tvSpbh.setText(StringUtils.getText(approveYksqInfoBean.getEventNo()));
        tvSplx.setText(StringUtils.getText(approveYksqInfoBean.getApplyType()));
        // Maps state 0 to 4 onto a text, colour and frame for the badge. Any other value leaves
        // the badge as it was.
        if (approveYksqInfoBean.getState() == 0) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ddsp));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_2E96F7));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_2e96f7f));
        } else if (approveYksqInfoBean.getState() == 1) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spz));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fdc472));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fdc472));
        } else if (approveYksqInfoBean.getState() == 2) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spwc));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_5abf98));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_5abf98));
        } else if (approveYksqInfoBean.getState() == 3) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ybh));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fe7764));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fe7764));
        } else if (approveYksqInfoBean.getState() == 4) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ycx));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_bfbfbf));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_bfbfbf));
        }
        try {
            // The anonymous subclass keeps the generic List<YkspEventContentBean> type at run time
            // so Gson can build typed elements.
            Type type = new TypeToken<List<YkspEventContentBean>>() {
            }.getType();
            List<YkspEventContentBean> list = NimApplication.gson.fromJson(approveYksqInfoBean.getEventContent(), type);
            // Only the first parsed entry is shown. A null list from null content or an empty
            // array leaves the fee, date and remark views unchanged.
            if (list != null && list.size() > 0) {
                YkspEventContentBean ykspEventContentBean = list.get(0);
                tvFyje.setText(String.valueOf(ykspEventContentBean.getTotalFees()));
                tvFsrq.setText(StringUtils.getText(ykspEventContentBean.getRequiredDate()));
                tvRemark.setText(StringUtils.getText(ykspEventContentBean.getRemark()));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        //抄送人
        csrBeans.clear();
        //审批流程
        splcBeans.clear();
        // Authority 1 marks a copy recipient. Every other value counts as a step in the approval
        // flow.
        for (ApprovePersonsSplcBean bean : detailBean.getApprovePersons()) {
            if (bean.getAuthority() == 1) {
                csrBeans.add(bean);
            } else {
                splcBeans.add(bean);
            }
        }
        splcAdapter.setList(splcBeans);
        splcAdapter.notifyDataSetChanged();
        // Joins the names with commas and then drops the trailing one. For example, "A" and "B"
        // give "A,B," and then "A,B".
        String csr = "";
        for (ApprovePersonsSplcBean t : csrBeans) {
            csr += t.getApprovePerson() + ",";
        }
        if (csrBeans.size() > 0 && csr.length() > 1) {
            tvCsr.setText(csr.substring(0, csr.length() - 1));
        }
        // For the handler role, an unlocked request shows llWspd. A locked one hides both the
        // remark panel and llWspd.
        switch (mType) {
            case TYPE_CLZ:
                if (!detailBean.isLock()) {
                    llWspd.setVisibility(View.VISIBLE);
                } else {
                    llRemark.setVisibility(View.GONE);
                    llWspd.setVisibility(View.GONE);
                }
                break;
        }
        // For the initiator role, states 2 and higher hide the remark panel and the llWfqd
        // actions.
        switch (mType) {
            case TYPE_FQZ:
                if (approveYksqInfoBean.getState() >= 2) {
                    llRemark.setVisibility(View.GONE);
                    llWfqd.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void setRefresh(boolean status) {
        approvalDetailSrl.setRefreshing(status);
    }

    public void showTip(String str, int type) {
        UsualTipDialog dialog = new UsualTipDialog(this, str, type);
        // The dialog can only be closed through its own controls. The type selects its variant,
        // and onMessageEvent handles EventBusSubmit types with matching names.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit event) {
        // Every registered instance receives the event, but only the resumed one acts. Without
        // this check, a background instance would repeat the call with its own remark.
        if (!isResumedNow) return;
        switch (event.type) {
            case EventBusSubmit.TYPE_APPROVAL_TONGY:
                // Both branches send the typed remark with a state code, "1" for the tongy event
                // and "2" for the juj event.
                presenter.updateState(mEventNo, etRemark.getText().toString(), "1");
                break;
            case EventBusSubmit.TYPE_APPROVAL_JUJ:
                presenter.updateState(mEventNo, etRemark.getText().toString(), "2");
                break;
            case EventBusSubmit.TYPE_APPROVAL_CHONGT:
                // The only difference between the chongt and chx branches is the boolean passed to
                // repealApprove.
                presenter.repealApprove(mEventNo, true);
                break;
            case EventBusSubmit.TYPE_APPROVAL_CHX:
                presenter.repealApprove(mEventNo, false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on resume copies this instance's extras back into the statics after another
        // instance has overwritten them.
        readLaunchArgs();
        isResumedNow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before the activity leaves the foreground, so bus events arriving afterwards are
        // ignored.
        isResumedNow = false;
    }

    private void readLaunchArgs() {
        Intent intent = getIntent();
        // Without the event-number extra the statics are left untouched and keep the values set by
        // the caller.
        if (intent == null || !intent.hasExtra(EXTRA_EVENT_NO)) return;
        mEventNo = intent.getStringExtra(EXTRA_EVENT_NO);
        // The current static values serve as defaults, so an absent extra keeps the previous
        // value.
        mType = intent.getIntExtra(EXTRA_TYPE, mType);
        isListJump = intent.getBooleanExtra(EXTRA_LIST_JUMP, isListJump);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the default bus stops delivering events to
        // this finished instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unless the screen was opened from the list, the list screen for the same role is started
        // after this one finishes.
        if(!isListJump)
            ApprovalListActivity.jumptoCurrentPage(this, mType);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Does the same as onBackPressed, but finishes explicitly after the optional jump to
            // the list.
            case R.id.mLeftRl:
                if(!isListJump)
                    ApprovalListActivity.jumptoCurrentPage(this, mType);
                finish();
                break;
            case R.id.ll_tongy:
                showTip(getStrings(R.string.sfty), UsualTipDialog.TYPE_APPROVAL_TONGY);
                break;
            case R.id.ll_juj:
                showTip(getStrings(R.string.sfjj), UsualTipDialog.TYPE_APPROVAL_JUJ);
                break;
            case R.id.ll_checx:
                showTip(getStrings(R.string.sfcx), UsualTipDialog.TYPE_APPROVAL_CHX);
                break;
            case R.id.ll_chongt:
                showTip(getStrings(R.string.sfct), UsualTipDialog.TYPE_APPROVAL_CHONGT);
                break;
        }
    }
}
