/*
 * Shows the details of one approval event and lets the user act on it. onCreate reads the event
 * number, type and origin flag from the Intent into static fields, builds the views and asks
 * ApprovalMpsqPresenter for the detail of mEventNo. bindData fills the views from an
 * ApproveMpsqDetailBean. The presenter, built with this activity, can call bindData, setRefresh
 * and showTip. Tapping an action row opens a confirmation dialog. The confirmation comes back as
 * an EventBusSubmit through onMessageEvent while the page is started, and is sent on to
 * presenter.updateState or presenter.repealApprove.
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

import com.google.gson.reflect.TypeToken;
import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ApprovalDetailSplcAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ApproveMpsqDetailBean;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Entity.ApproveYksqInfoBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MpspEventContentBean;
import com.sydanex.jtyh.presenter.workbench.ApprovalMpsqPresenter;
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

public class ApprovalMpsqDetailActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.tv_xmcs)
    TextView tvXmcs;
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
     * mType is compared with TYPE_FQZ and TYPE_CLZ. This decides which action rows and remark
     * areas are shown in initView and bindData.
     */
    public static final int TYPE_FQZ = 0;
    public static final int TYPE_CLZ = 1;
    public static final int TYPE_CSGW = 2;
    /**
     * These are static, so every instance shares them. restoreArgs reloads them from this
     * instance's own Intent in onCreate and onStart, so a page brought back to the front works on
     * its own event again.
     */
    static boolean isListJump;
    public static int mType;
    public static String mEventNo;
    ApprovalDetailSplcAdapter splcAdapter;
    ApprovalMpsqPresenter presenter;
    /**
     * Both lists are cleared and refilled on each bindData. splcBeans is handed to the adapter as
     * the same list object.
     */
    List<ApprovePersonsSplcBean> csrBeans = new ArrayList<>();
    List<ApprovePersonsSplcBean> splcBeans = new ArrayList<>();

    /**
     * Arguments are passed through static fields and copied into Intent extras. onCreate reads them,
     * so they must be set before it runs. The new activity is created only after this call returns
     * on the main thread.
     */
    public static void jumptoCurrentPage(Context context, String mEventNo, int mType, boolean isListJump) {
        Intent intent = new Intent(context, ApprovalMpsqDetailActivity.class);
        intent.putExtra("mEventNo", mEventNo);
        intent.putExtra("mType", mType);
        intent.putExtra("isListJump", isListJump);
        context.startActivity(intent);
        ApprovalMpsqDetailActivity.mEventNo = mEventNo;
        ApprovalMpsqDetailActivity.mType = mType;
        ApprovalMpsqDetailActivity.isListJump = isListJump;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before initData, because initData sends the detail request for mEventNo.
        restoreArgs();
        setContentView(R.layout.mpsq_detail_activity_layout);
        // The views must be bound before initData and initView, which use the bound fields
        // straight away.
        ButterKnife.bind(this);
        initData();
        initView();
        initTopView();
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        approvalDetailSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // A pull to refresh asks again for the same event. setRefresh is the way the spinner gets
        // turned off.
        approvalDetailSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getApproveDetail(mEventNo);
            }
        });
        // The 24dp end offset is converted to pixels for the screen. For example, at density 2.0
        // it becomes 48 px.
        approvalDetailSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Only these four rows open dialogs here. Each one goes through onClick to showTip.
        llTongy.setOnClickListener(this);
        llJuj.setOnClickListener(this);
        llChecx.setOnClickListener(this);
        llChongt.setOnClickListener(this);
        // llWfqd is shown for TYPE_FQZ here, but bindData hides it again once the event state is 2
        // or higher.
        if (mType == TYPE_FQZ) {
            llWfqd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 顶部布局
     */
    private void initTopView() {
        // The bean is given this activity, which implements View.OnClickListener.
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.sqxq), this);
        approvalDetailTop.initData(bean);
        approvalDetailTop.notifyDataSetChanged();
    }

    private void initData() {
        presenter = new ApprovalMpsqPresenter(this);
        presenter.getApproveDetail(mEventNo);
        splcRecycle.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        splcAdapter = new ApprovalDetailSplcAdapter(this);
        splcRecycle.setAdapter(splcAdapter);
        splcRecycle.setEmptyView(emptyViewSplc);
    }

    /**
     * Starts as an empty bean, so it is never null before the first response. It is replaced only
     * when a response carries approve info.
     */
    public ApproveMpsqDetailBean detailBean = new ApproveMpsqDetailBean();

    /**
     * Returns without touching detailBean or any view when getApproveInfo is null. In that case
     * the page keeps what it showed before.
     */
    public void bindData(ApproveMpsqDetailBean approveMpsqDetailBean) {
        ApproveYksqInfoBean approveYksqInfoBean = approveMpsqDetailBean.getApproveInfo();
        if (approveYksqInfoBean == null) {
            return;
        }
        detailBean = approveMpsqDetailBean;
        tvTitle.setText(StringUtils.getText(approveYksqInfoBean.getEventTitle()));
        tvSqsy.setText(approveYksqInfoBean.getRemark());
        // For states 2 and higher the remark input is hidden.
        if (approveYksqInfoBean.getState() >= 2) {
            etRemark.setVisibility(View.GONE);
        }
        tvSpbh.setText(StringUtils.getText(approveYksqInfoBean.getEventNo()));
        // Each state from 0 to 4 sets its own text, color and frame on tvStatue. Any other value
        // leaves tvStatue as it was.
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
        }else if (approveYksqInfoBean.getState() == 4) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ycx));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_bfbfbf));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_bfbfbf));
        }
        // The event content is a JSON list and only its first element is shown. A parse failure is
        // only printed, and the code below still runs.
        try {
            List<MpspEventContentBean>  mList = NimApplication.gson.fromJson(approveYksqInfoBean.getEventContent()
                   , new TypeToken<List<MpspEventContentBean>>() {
                    }.getType());
            if(mList != null&& mList.size()>0) {
                MpspEventContentBean bean = mList.get(0);
                tvFsrq.setText(StringUtils.getText(bean.getRequiredDate()));
                tvRemark.setText(StringUtils.getText(bean.getRemark()));
                tvSplx.setText(StringUtils.getText(bean.getFreeType()));
                // When the free type equals the R.string.dtqm text, tvXmcs shows R.string.bxz
                // instead of the quantity.
                if (bean.getFreeType().equals(getStrings(R.string.dtqm))) {
                    tvXmcs.setText(getStrings(R.string.bxz));
                } else {
                    tvXmcs.setText(String.valueOf(bean.getQuantity()));
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // Clearing first keeps a refresh from adding the same people a second time.
        csrBeans.clear();
        splcBeans.clear();
        // People with authority 1 go to csrBeans, which feed tvCsr. Everyone else goes to the list
        // shown in splcRecycle.
        for (ApprovePersonsSplcBean bean : approveMpsqDetailBean.getApprovePersons()) {
            if (bean.getAuthority() == 1) {
                csrBeans.add(bean);
            } else {
                splcBeans.add(bean);
            }
        }
        splcAdapter.setList(splcBeans);
        splcAdapter.notifyDataSetChanged();
        // Each name gets a trailing comma, and the last comma is then cut off. For example, "A,B,"
        // becomes "A,B". When csrBeans is empty, tvCsr keeps its previous text.
        String name = "";
        for (ApprovePersonsSplcBean bean : csrBeans) {
            name = name + bean.getApprovePerson() + ",";
        }
        if (csrBeans.size() > 0 && name.length() > 1) {
            tvCsr.setText(name.substring(0, name.length() - 1));
        }
        // For TYPE_CLZ, the lock flag decides: unlocked shows llWspd, locked hides both llWspd and
        // the remark area.
        if (mType == TYPE_CLZ) {
            if (!approveMpsqDetailBean.isLock()) {
                llWspd.setVisibility(View.VISIBLE);
            } else {
                llRemark.setVisibility(View.GONE);
                llWspd.setVisibility(View.GONE);
            }
        }
        // For TYPE_FQZ, once the state is 2 or higher, the remark area and llWfqd are hidden. This
        // undoes what initView showed.
        if (mType == TYPE_FQZ&&approveYksqInfoBean.getState() >= 2) {
            llRemark.setVisibility(View.GONE);
            llWfqd.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog cannot be closed by touching outside it. Each onClick case passes a
     * UsualTipDialog type whose name matches an EventBusSubmit case in onMessageEvent.
     */
    public void showTip(String msg, int type) {
        UsualTipDialog tipDialog = new UsualTipDialog(this, msg, type);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    public void setRefresh(boolean isRefresh) {
        approvalDetailSrl.setRefreshing(isRefresh);
    }

    /**
     * This is delivered on the main thread, so etRemark can be read here. Approve sends "1" and
     * reject sends "2", each with the remark text. The two repeal cases differ only in the
     * boolean, true for CHONGT and false for CHX.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit submit) {
        switch (submit.type) {
            case EventBusSubmit.TYPE_APPROVAL_TONGY:
                presenter.updateState(mEventNo, etRemark.getText().toString(), "1");
                break;
            case EventBusSubmit.TYPE_APPROVAL_JUJ:
                presenter.updateState(mEventNo, etRemark.getText().toString(), "2");
                break;
            case EventBusSubmit.TYPE_APPROVAL_CHONGT:
                presenter.repealApprove(mEventNo, true);
                break;
            case EventBusSubmit.TYPE_APPROVAL_CHX:
                presenter.repealApprove(mEventNo, false);
                break;
        }
    }

    /**
     * Only an Intent carrying mEventNo replaces the statics. A missing mType or isListJump extra
     * falls back to the current static value.
     */
    private void restoreArgs() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("mEventNo")) {
            mEventNo = intent.getStringExtra("mEventNo");
            mType = intent.getIntExtra("mType", mType);
            isListJump = intent.getBooleanExtra("isListJump", isListJump);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        restoreArgs();
        // Dialog confirmations arrive as EventBusSubmit through onMessageEvent, only while this
        // page is the one shown. This registration is undone in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The page is finished first. When it was not opened from the list, ApprovalListActivity
        // is then started with the same type.
        super.onBackPressed();
        if (!isListJump) {
            ApprovalListActivity.jumptoCurrentPage(this, mType);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This follows the same rule as onBackPressed, but calls finish itself after the
            // optional list jump.
            case R.id.mLeftRl:
                if (!isListJump) {
                    ApprovalListActivity.jumptoCurrentPage(this, mType);
                }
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
