/*
 * Shows the detail of one approval event: the presenter loads it by event number, bindData fills
 * in the status, the parsed content, the approval flow list and the copied-to names, and mType
 * decides which action bars stay visible. The event number, page type and list flag live in
 * statics. jumptoCurrentPage writes them, and restoreArgs rewrites them from the page's own Intent
 * in onCreate and onStart, so each shown instance's handlers read its own values. Action bars only
 * open a confirm dialog. The presenter call happens when a matching EventBusSubmit arrives, and
 * events are received only between onStart and onStop.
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
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Entity.ApproveTpsqDetailBean;
import com.sydanex.jtyh.net.Entity.ApproveYksqInfoBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.TpspEventContentBean;
import com.sydanex.jtyh.presenter.workbench.ApprovalTpsqPresenter;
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

//退票申请详情
public class ApprovalTpsqDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 当前页面的类型
     */
    public static int mType = 0;
    /**
     * 标识来自于审批列表为true,否则为来自于上个页面跳转过来的为false
     */
    static boolean isListJump = false;
    /**
     * These statics also travel as Intent extras. Each call to jumptoCurrentPage overwrites them,
     * and each page puts its own back in onCreate and whenever it starts again.
     */
    public static String mEventNo;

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
    @BindView(R.id.tv_tpfj)
    TextView tvTpfj;//退票房间
    @BindView(R.id.tv_tpje)
    TextView tvTpje;//退票金额
    @BindView(R.id.tv_sqsy)
    TextView tvSqsy;//申请事由
    @BindView(R.id.tv_fsrq)
    TextView tvFsrq;//发生日期
    @BindView(R.id.tv_remark)
    TextView tvRemark;//原因说明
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

    List<ApprovePersonsSplcBean> csrBeans = new ArrayList<>();//审批抄送人
    List<ApprovePersonsSplcBean> splcBeans = new ArrayList<>();//审批流程

    ApprovalDetailSplcAdapter splcAdapter;
    ApprovalTpsqPresenter presenter;

    /**
     * Holds the last bean passed to bindData, even one whose approve info is null; before the
     * first load it is an empty bean.
     */
    public ApproveTpsqDetailBean detailBean = new ApproveTpsqDetailBean();

    /**
     * Values for mType, compared in initView and bindData; TYPE_CSGW matches none of those
     * branches, so that type keeps the layout's default visibility for every action bar.
     */
    public static final int TYPE_FQZ = 0;//申请正在审批
    public static final int TYPE_CLZ = 1;//处理
    public static final int TYPE_CSGW = 2;//抄送给我

    /**
     * Passes the event number, type and list flag as extras and also writes them into the statics
     * at once. The new page reads them back from its Intent in restoreArgs, which keeps the values
     * right when a page further back in the stack starts again.
     */
    public static void jumptoCurrentPage(Context context, String eventNo, int eventType, boolean isJump) {
        Intent intent = new Intent(context, ApprovalTpsqDetailActivity.class);
        intent.putExtra("mEventNo", eventNo);
        intent.putExtra("mType", eventType);
        intent.putExtra("isListJump", isJump);
        context.startActivity(intent);
        mEventNo = eventNo;
        mType = eventType;
        isListJump = isJump;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tpsq_detail_activity_layout);
        ButterKnife.bind(this);
        // restoreArgs must run before initData, because initData loads the detail with mEventNo
        // and would otherwise use whatever the statics held.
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
                // Pull-to-refresh reloads the same event; setRefresh(false) is what stops the
                // spinner again.
                presenter.getApproveDetail(mEventNo);
            }
        });

        // Moves the spinner from offset 0 to 24dp converted to pixels for the screen density; at
        // density 3.0 that is 72 px.
        approvalDetailSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // These four bars get click handlers here; each one only opens a confirm dialog in onClick
        // rather than acting directly.
        llTongy.setOnClickListener(this);
        llJuj.setOnClickListener(this);
        llChongt.setOnClickListener(this);
        llChecx.setOnClickListener(this);
        // Only the TYPE_FQZ page starts with llWfqd shown; bindData hides it again once the state
        // is 2 or higher.
        if (mType == TYPE_FQZ) {
            llWfqd.setVisibility(View.VISIBLE);
        }
    }

    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.sqxq), this);
        approvalDetailTop.initData(bean);
        approvalDetailTop.notifyDataSetChanged();
    }

    private void initData() {
        presenter = new ApprovalTpsqPresenter(this);
        presenter.getApproveDetail(mEventNo);
        splcRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        splcAdapter = new ApprovalDetailSplcAdapter(this);
        splcRecycle.setAdapter(splcAdapter);
        splcRecycle.setEmptyView(emptyViewSplc);
    }

    /**
     * Stores the bean first, then returns without touching any view if the approve info is null.
     */
    public void bindData(ApproveTpsqDetailBean bean) {
        detailBean = bean;
        ApproveYksqInfoBean info = bean.getApproveInfo();
        if (info == null) {
            return;
        }
        tvTitle.setText(StringUtils.getText(info.getEventTitle()));
        tvSqsy.setText(info.getRemark());
        // A state of 2 or more hides the remark input. States 0 to 4 pick the status label, colour
        // and frame below; any other value leaves the status view as it was.
        if (info.getState() >= 2) {
            etRemark.setVisibility(View.GONE);
        }
        tvSpbh.setText(StringUtils.getText(info.getEventNo()));
        if (info.getState() == 0) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ddsp));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_2E96F7));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_2e96f7f));
        } else if (info.getState() == 1) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spz));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fdc472));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fdc472));
        } else if (info.getState() == 2) {
            tvStatue.setText(Utils.getResourceString(this, R.string.spwc));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_5abf98));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_5abf98));
        } else if (info.getState() == 3) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ybh));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_fe7764));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_fe7764));
        } else if (info.getState() == 4) {
            tvStatue.setText(Utils.getResourceString(this, R.string.ycx));
            tvStatue.setTextColor(Utils.getResourceColor(this, R.color.color_bfbfbf));
            tvStatue.setBackground(Utils.getResourceDrawable(this, R.drawable.frame_bfbfbf));
        }

        // The event content is a JSON array held as a string, and only its first element is shown.
        // A null string gives null from Gson and an empty array gives size 0, so both leave these
        // four views unchanged. A parse error does the same and is only logged.
        try {
            List<TpspEventContentBean> contentBeans = NimApplication.gson.fromJson(info.getEventContent(), new TypeToken<List<TpspEventContentBean>>() {
            }.getType());
            if (contentBeans != null && contentBeans.size() > 0) {
                TpspEventContentBean contentBean = contentBeans.get(0);
                tvFsrq.setText(StringUtils.getText(contentBean.getRefundDate()));
                tvRemark.setText(StringUtils.getText(contentBean.getRemark()));//原因说明
                tvTpfj.setText(StringUtils.getText(contentBean.getRoomName()));
                tvTpje.setText(String.valueOf(contentBean.getAmount()));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Both lists are cleared first so a refresh does not append duplicates. Authority 1 puts a
        // person in csrBeans and any other value puts them in splcBeans; only splcBeans feeds the
        // flow list.
        csrBeans.clear();
        splcBeans.clear();
        for (ApprovePersonsSplcBean splcBean : bean.getApprovePersons()) {
            if (splcBean.getAuthority() == 1) {
                csrBeans.add(splcBean);
            } else {
                splcBeans.add(splcBean);
            }
        }
        splcAdapter.setList(splcBeans);
        splcAdapter.notifyDataSetChanged();

        // Joins the copied-to names with commas and cuts the last comma: persons A and B build
        // "A,B," and show "A,B". With no such persons, tvCsr keeps whatever text it had.
        String ccr = "";
        for (ApprovePersonsSplcBean splcBean : csrBeans) {
            ccr += splcBean.getApprovePerson() + ",";
        }
        if (csrBeans.size() > 0 && ccr.length() > 1) {
            tvCsr.setText(ccr.substring(0, ccr.length() - 1));
        }


        // For TYPE_CLZ, an unlocked bean shows llWspd, while a locked one hides both the remark
        // block and llWspd.
        if (mType == TYPE_CLZ) {
            if (!bean.isLock()) {   //如果当前用户权限可用则说明该申请等待本用户审批完成
                llWspd.setVisibility(View.VISIBLE);
            } else {
                llRemark.setVisibility(View.GONE);
                llWspd.setVisibility(View.GONE);
            }
        }
        // For TYPE_FQZ, a state of 2 or more hides the remark block and llWfqd, in line with the
        // remark input hidden above.
        if (mType == TYPE_FQZ) {
            if (info.getState() >= 2) {
                llRemark.setVisibility(View.GONE);
                llWfqd.setVisibility(View.GONE);
            }
        }
    }

    public void setRefresh(boolean isRefresh) {
        approvalDetailSrl.setRefreshing(isRefresh);
    }

    /**
     * 显示确认的对话框
     *
     * @param tip  内容
     * @param type 类型
     */
    public void showTip(String tip, int type) {
        // The dialog cannot be dismissed by touching outside it; type is passed on unchanged, and
        // onClick supplies one of UsualTipDialog's TYPE_APPROVAL constants.
        UsualTipDialog dialog = new UsualTipDialog(this, tip, type);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Runs on the main thread, so it may read etRemark directly, and it acts on the mEventNo that
     * restoreArgs set for this page in onStart. Agree and refuse send the current remark text with
     * state "1" or "2". The two repeal cases differ only in the boolean, false for CHX and true
     * for CHONGT. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit event) {
        switch (event.type) {
            case EventBusSubmit.TYPE_APPROVAL_CHX://撤回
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
     * *****************************实现点击事件的监听********************************
     */
    @Override
    public void onClick(View view) {
        // The four bars only ask for confirmation here. mLeftRl is handled as well, since
        // initTopView sets up the top bar with this page passed to CustomTopBean.
        switch (view.getId()) {
            case R.id.ll_checx:
                //撤回
                showTip(getStrings(R.string.sfcx), UsualTipDialog.TYPE_APPROVAL_CHX);
                break;
            case R.id.ll_chongt:
                //重提
                showTip(getStrings(R.string.sfct), UsualTipDialog.TYPE_APPROVAL_CHONGT);
                break;
            case R.id.ll_juj:
                //拒绝
                showTip(getStrings(R.string.sfjj), UsualTipDialog.TYPE_APPROVAL_JUJ);
                break;
            case R.id.ll_tongy:
                //同意
                showTip(getStrings(R.string.sfty), UsualTipDialog.TYPE_APPROVAL_TONGY);
                break;

            case R.id.mLeftRl:
                //左上角标题栏返回
                if (!isListJump) {
                    ApprovalListActivity.jumptoCurrentPage(ApprovalTpsqDetailActivity.this, mType);//标题栏返回到审批列表页面
                }
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Puts this page's own extras back into the statics. A missing type or flag extra leaves that
     * static unchanged, and an Intent without mEventNo changes nothing at all.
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
        // Restoring here as well as in onCreate matters when this page comes back after another
        // detail page has overwritten the shared statics.
        restoreArgs();
        // Registration is paired with the unregister in onStop, so only the page shown acts. EventBus
        // throws if the same instance registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * *****************************实现点击系统返回键返回上个页面的监听********************************
     */
    @Override
    public void onBackPressed() {
        // Does the same list return as the top-bar back button, but only after super has already
        // started finishing this page.
        super.onBackPressed();
        if (!isListJump) {
            ApprovalListActivity.jumptoCurrentPage(ApprovalTpsqDetailActivity.this, mType);//系统返回到审批列表页面
        }
    }
}
