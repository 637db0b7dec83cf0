/*
 * Shows one approval request. ApprovalPresenter fetches its detail by the event number held in
 * static fields, and bindData then fills the header, status badge, item list, approval flow list,
 * copied-to names, total price and expected date. bindData also shows or hides the bottom bars
 * according to page type and state. Action buttons open a UsualTipDialog; the confirmation comes
 * back as an EventBusSubmit that onMessageEvent passes to the presenter together with the remark
 * text. The page type also decides whether leaving the page reopens ApprovalListActivity.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.sydanex.jtyh.adapter.ApprovalDetailCgmxAdapter;
import com.sydanex.jtyh.adapter.ApprovalDetailSplcAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ApproveCgsqDetailBean;
import com.sydanex.jtyh.net.Entity.ApproveCgsqInfoBean;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.EventContentBean;
import com.sydanex.jtyh.presenter.workbench.ApprovalPresenter;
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

public class ApprovalDetailActivity extends BaseActivity implements View.OnClickListener{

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
    @BindView(R.id.tv_qwjf)
    TextView tvQwjf;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.cgmx_recycle)
    EmptyRecyclerView cgmxRecycle;
    @BindView(R.id.tv_statue2)
    TextView tvStatue2;
    @BindView(R.id.empty_view_splc)
    TextView emptyViewSplc;
    @BindView(R.id.splc_recycle)
    EmptyRecyclerView splcRecycle;
    @BindView(R.id.tv_csr)
    TextView tvCsr;
    @BindView(R.id.ll_cuib)
    LinearLayout llCuib;
    @BindView(R.id.approval_detail_srl)
    VerticalSwipeRefreshLayout approvalDetailSrl;
    @BindView(R.id.tv_zjg)
    TextView tvZjg;
    @BindView(R.id.approval_detail_top)
    CustomTopView approvalDetailTop;
    @BindView(R.id.ll_wfqd)
    LinearLayout llWfqd;
    @BindView(R.id.ll_wspd)
    LinearLayout llWspd;
    @BindView(R.id.ll_tongy)
    LinearLayout llTongy;
    @BindView(R.id.ll_juj)
    LinearLayout llJuj;
    @BindView(R.id.ll_zhuans)
    LinearLayout llZhuans;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_sqsy)
    TextView tvSqsy;
    /**
     * Created in initData; the refresh listener and onMessageEvent both use it, so they rely on
     * initData having run first.
     */
    ApprovalPresenter presenter;
    ApprovalDetailCgmxAdapter cgmxAdapter;
    List<ApprovePersonsSplcBean> csrBeans = new ArrayList<>();//抄送人
    List<ApprovePersonsSplcBean> splcBeans = new ArrayList<>();//除抄送人以外的审批人
    ApprovalDetailSplcAdapter splcAdapter;
    /**
     * Starts as an empty bean and is replaced only when bindData gets a detail with non-null
     * approve info, so it holds the last complete detail.
     */
    public ApproveCgsqDetailBean detailBean = new ApproveCgsqDetailBean();
    /**
     * Values for mType: TYPE_FQZ shows the llWfqd bar, TYPE_CLZ can show llWspd, and TYPE_CSGW
     * turns on neither bar.
     */
    public static final int TYPE_FQZ = 0;//发起中
    public static final int TYPE_CLZ = 1;//处理中
    public static final int TYPE_CSGW = 2;//抄送给我的
    @BindView(R.id.ll_checx)
    LinearLayout llChecx;
    @BindView(R.id.ll_chongt)
    LinearLayout llChongt;

    /**
     * The screen reads its arguments from the static fields below, also sent as Intent extras. On the
     * main thread its onCreate runs only after this method returns, so assigning them after
     * startActivity still takes effect.
     */
    public static void jumptoCurrentPage(Context context, String eventNo, int type, boolean isListJump) {
        // The extra keys must match the ones restoreArgs reads; otherwise a recreated page falls
        // back to whatever the static fields hold at that moment.
        Intent i = new Intent(context, ApprovalDetailActivity.class);
        i.putExtra("mEventNo", eventNo);
        i.putExtra("mType", type);
        i.putExtra("isListJump", isListJump);
        context.startActivity(i);
        mEventNo = eventNo;
        mType = type;
        ApprovalDetailActivity.isListJump = isListJump;
    }

    /**
     * These are shared by every instance; each page puts its own back from its Intent extras in
     * onCreate and whenever it starts again, so the refresh, back and EventBus handlers use them.
     */
    public static String mEventNo;
    public static int mType;
    static boolean isListJump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cgsq_ck_activity_layout);
        ButterKnife.bind(this);
        // Must come before initData and initView, which read mEventNo for the first fetch and
        // mType for bar visibility.
        restoreArgs();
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
                presenter.getApproveDetail(mEventNo);
            }
        });
        // Stops the pull-down spinner 24dp below the top, converted to pixels for the screen's
        // density.
        approvalDetailSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        llTongy.setOnClickListener(this);
        llJuj.setOnClickListener(this);
        llChecx.setOnClickListener(this);
        llChongt.setOnClickListener(this);
        // The initiator's bar is shown here; bindData hides it again once the state reaches 2 or
        // more.
        if (mType == TYPE_FQZ) {
            llWfqd.setVisibility(View.VISIBLE);
        }
    }

    private void initTopView(){
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.sqxq), this);
        approvalDetailTop.initData(customTopBean);
        approvalDetailTop.notifyDataSetChanged();
    }

    private void initData() {
        presenter = new ApprovalPresenter(this);
        // The fetch starts before the adapters below are set up, and bindData uses both adapters,
        // so its result must not reach bindData before this method finishes.
        presenter.getApproveDetail(mEventNo);
        cgmxAdapter = new ApprovalDetailCgmxAdapter(this);
        cgmxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cgmxRecycle.setAdapter(cgmxAdapter);
        cgmxRecycle.setEmptyView(emptyView);
        splcRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        splcAdapter = new ApprovalDetailSplcAdapter(this);
        splcRecycle.setAdapter(splcAdapter);
        splcRecycle.setEmptyView(emptyViewSplc);
    }

    /**
     * 拉取详情后，对各个字段进行赋值
     */
    public void bindData(ApproveCgsqDetailBean detailBean) {
        ApproveCgsqInfoBean approveInfo = detailBean.getApproveInfo();
        // Without approve info nothing changes, not even the stored detailBean, so the screen
        // keeps its previous content.
        if (approveInfo == null) {
            return;
        }
        this.detailBean = detailBean;
        tvTitle.setText(StringUtils.getText(approveInfo.getEventTitle()));
        if (approveInfo.getState() >= 2) {
            etRemark.setVisibility(View.GONE);//审批结束的时候就没有输入框
        }
        tvSpbh.setText(StringUtils.getText(approveInfo.getEventNo()));
        tvSplx.setText(StringUtils.getText(approveInfo.getApplyType()));
        tvSqsy.setText(StringUtils.getText(approveInfo.getRemark()));

        // State codes 0 to 4 each set their own text, colour and frame; any other value leaves the
        // badge as it was.
        if (approveInfo.getState() == 0) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ddsp));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_2E96F7));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_2e96f7f));
        }else if (approveInfo.getState() == 1) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spz));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fdc472));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fdc472));
        } else if (approveInfo.getState() == 2) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spwc));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_5abf98));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_5abf98));
        } else if (approveInfo.getState() == 3) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ybh));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fe7764));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fe7764));
        } else if (approveInfo.getState() == 4) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ycx));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_bfbfbf));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_bfbfbf));
        }
        // If parsing throws JsonSyntaxException, list stays null: the item adapter keeps its old
        // rows, the total is computed from 0 and the expected date is left unchanged. No other
        // exception is caught.
        List<EventContentBean> list = null;
        try {
            list = NimApplication.gson.fromJson(approveInfo.getEventContent(),
                    new TypeToken<List<EventContentBean>>() {
                    }.getType());
            cgmxAdapter.setList(list);
            cgmxAdapter.notifyDataSetChanged();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // bindData can run again for the same page, such as after a pull-to-refresh; without
        // clearing, every person would appear twice.
        csrBeans.clear();
        splcBeans.clear();
        // Authority 1 puts a person on the copied-to line; every other value goes to the approval
        // flow list.
        for (ApprovePersonsSplcBean bean : detailBean.getApprovePersons()) {
            if (bean.getAuthority() == 1) {//抄送人
                csrBeans.add(bean);
            } else {
                splcBeans.add(bean);
            }
        }
        splcAdapter.setList(splcBeans);
        splcAdapter.notifyDataSetChanged();

        //抄送人逗号分隔显示
        String temp = "";
        // For persons A and B, temp becomes "A,B," and the trailing comma is cut to give "A,B".
        // With no copied-to persons, the text view keeps its earlier value.
        for (ApprovePersonsSplcBean approvePersonsSplcBean : csrBeans) {
            temp = temp + approvePersonsSplcBean.getApprovePerson() + ",";
        }
        if (csrBeans.size() > 0 && temp.length() > 1) {
            tvCsr.setText(temp.substring(0, temp.length() - 1));
        }

        //计算总价格
        double price = 0;
        if (list != null) {
            for (EventContentBean bean : list) {
                // Each line adds price times quantity: lines (10.5, 2) and (3, 1) give 21 + 3 =
                // 24.
                price += bean.getPrice() * bean.getQuantity();
            }
        }
        tvZjg.setText(getStrings(R.string.zjg) + Utils.getInteger(price) + getStrings(R.string.yuan));

        //取第一个的需求日期，显示成期望交付日期
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(list.get(0).getRequiredDate())) {
            tvQwjf.setText(list.get(0).getRequiredDate());
        }

        if (mType == TYPE_CLZ) {
            if (!detailBean.isLock()) {//需要显示未审核的底部控件
                llWspd.setVisibility(View.VISIBLE);
            } else {//锁定时隐藏底部两个控件
                llWspd.setVisibility(View.GONE);
                llRemark.setVisibility(View.GONE);
            }
        }
        // An initiator's page loses the remark row and its bar once the request is finished (state
        // 2 or more), undoing what initView showed.
        if (mType == TYPE_FQZ && approveInfo.getState() >= 2) {
            llRemark.setVisibility(View.GONE);
            llWfqd.setVisibility(View.GONE);
        }
    }

    /**
     * The refresh listener only starts a fetch and never stops the spinner itself, so this must be
     * called with false to end it.
     */
    public void setRefresh(boolean isVisibility) {
        approvalDetailSrl.setRefreshing(isVisibility);
    }

    /**
     * Runs on the main thread because it reads etRemark. The remark is sent as typed, possibly
     * empty. updateState gets "1" to agree and "2" to reject, and repealApprove's flag is false to
     * revoke and true to resubmit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit event) {
        switch (event.type) {
            case EventBusSubmit.TYPE_APPROVAL_CHX://撤销
                presenter.repealApprove(mEventNo, false);
                break;
            case EventBusSubmit.TYPE_APPROVAL_TONGY://同意
                presenter.updateState(mEventNo, etRemark.getText().toString(), "1");
                break;
            case EventBusSubmit.TYPE_APPROVAL_JUJ://拒绝
                presenter.updateState(mEventNo, etRemark.getText().toString(), "2");
                break;
            case EventBusSubmit.TYPE_APPROVAL_CHONGT://重提
                presenter.repealApprove(mEventNo, true);
                break;
            default:
                break;
        }
    }

    /**
     * Reads extras only when mEventNo is present. A missing type or flag defaults to the current
     * static value, so an Intent without these extras leaves all three fields untouched.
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
        // restoreArgs runs before register, so an event handled right after uses this page's event
        // number, not one left by another instance.
        restoreArgs();
        // Registration lets the screen receive the confirmations from UsualTipDialog. onStop
        // unregisters it so a page behind another one no longer gets events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tapping outside does not close the dialog, so it closes only through its own controls.
     */
    public void showTip(String tips, int type) {
        UsualTipDialog usualTipDialog = new UsualTipDialog(this, tips, type);
        usualTipDialog.setCanceledOnTouchOutside(false);
        usualTipDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super finishes this page first. If the page was not opened from the list, the list is
        // then started with the same page type.
        super.onBackPressed();
        if (!isListJump) {
            ApprovalListActivity.jumptoCurrentPage(this, mType);
        }
    }

    @Override
    public void onClick(View v) {
        // Action buttons only ask for confirmation; the request itself is sent later by
        // onMessageEvent. initView does not register mLeftRl here; this activity is handed to the
        // top bar in initTopView.
        switch (v.getId()){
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
            case R.id.mLeftRl:
                // Back from the top bar works like onBackPressed: reopen the list unless the page
                // came from it, then finish.
                if (!isListJump) {
                    ApprovalListActivity.jumptoCurrentPage(this, mType);
                }
                finish();
                break;
        }
    }
}
