/*
 * An Android screen showing one approval record and letting the user act on it. jumptoCurrentPage
 * puts the event number, type and list-jump flag into an intent extra and into static fields.
 * onCreate and onStart copy those extras back through restoreJumpArgs. initData builds the
 * presenter and requests the detail, and bindData fills the views from an ApproveQjsqDetailBean.
 * Action rows only open a confirmation dialog. The request itself goes out in onMessageEvent,
 * which calls the presenter with the static event number while the page is started and registered
 * on EventBus.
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
import com.sydanex.jtyh.net.Entity.ApproveQjsqDetailBean;
import com.sydanex.jtyh.net.Entity.ApproveYksqInfoBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.QjspEventContentBean;
import com.sydanex.jtyh.presenter.workbench.ApprovalQjsqPresenter;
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
 * @description:请假审批详情
 */
public class ApprovalQjsqDetailActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.approval_detail_top) CustomTopView approvalDetailTop;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_statue) TextView tvStatue;
  @BindView(R.id.tv_spbh) TextView tvSpbh;
  @BindView(R.id.tv_szbm) TextView tvSzbm;
  @BindView(R.id.tv_qjlx) TextView tvQjlx;
  @BindView(R.id.tv_qjsy) TextView tvQjsy;
  @BindView(R.id.tv_kssj) TextView tvKssj;
  @BindView(R.id.tv_qjsc) TextView tvQjsc;
  @BindView(R.id.tv_jssj) TextView tvJssj;
  @BindView(R.id.tv_statue2) TextView tvStatue2;
  @BindView(R.id.empty_view_splc) TextView emptyViewSplc;
  @BindView(R.id.splc_recycle) EmptyRecyclerView splcRecycle;
  @BindView(R.id.tv_csr) TextView tvCsr;
  @BindView(R.id.et_remark) EditText etRemark;
  @BindView(R.id.ll_remark) LinearLayout llRemark;
  @BindView(R.id.approval_detail_srl) VerticalSwipeRefreshLayout approvalDetailSrl;
  @BindView(R.id.ll_cuib) LinearLayout llCuib;
  @BindView(R.id.ll_checx) LinearLayout llChecx;
  @BindView(R.id.ll_chongt) LinearLayout llChongt;
  @BindView(R.id.ll_wfqd) LinearLayout llWfqd;
  @BindView(R.id.ll_tongy) LinearLayout llTongy;
  @BindView(R.id.ll_juj) LinearLayout llJuj;
  @BindView(R.id.ll_zhuans) LinearLayout llZhuans;
  @BindView(R.id.ll_wspd) LinearLayout llWspd;

  ApprovalQjsqPresenter presenter;
  ApprovalDetailSplcAdapter splcAdapter;
  List<ApprovePersonsSplcBean> csrBeans = new ArrayList();
  List<ApprovePersonsSplcBean> splcBeans = new ArrayList();

  /**
   * Static, so all open instances share it; each instance resets it from its own intent in
   * onCreate and onStart.
   */
  public static String mEventNo;
  public static int mType;
  /**
   * mType is compared against these values to choose which rows are shown, both in initView and in
   * bindData.
   */
  public final static int TYPE_FQZ = 0, TYPE_CLZ = 1, TYPE_CSGW = 2;
  public ApproveQjsqDetailBean detailBean = new ApproveQjsqDetailBean();

  /**
   * When false, leaving through back or the top-left button also opens ApprovalListActivity for
   * the current mType.
   */
  static boolean isListJump = false;

  private static final String EXTRA_EVENT_NO = "extra_event_no";
  private static final String EXTRA_TYPE = "extra_type";
  private static final String EXTRA_LIST_JUMP = "extra_list_jump";

  /**
   * Statics are overwritten only when the intent carries the event number extra; otherwise
   * whatever the last caller set stays in place. Type and list-jump fall back to the current
   * static values when their extras are absent.
   */
  private void restoreJumpArgs() {
    Intent intent = getIntent();
    if (intent != null && intent.hasExtra(EXTRA_EVENT_NO)) {
      mEventNo = intent.getStringExtra(EXTRA_EVENT_NO);
      mType = intent.getIntExtra(EXTRA_TYPE, mType);
      isListJump = intent.getBooleanExtra(EXTRA_LIST_JUMP, isListJump);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.qjsq_detail_activity_layout);
    ButterKnife.bind(this);
    // Must run before initData and initView, because both read mEventNo and mType.
    restoreJumpArgs();
    initData();
    initView();
    initTopView();
    NimApplication.getInstance().addActivity(ApprovalQjsqDetailActivity.this);
  }

  /**
   * 跳转到该页面
   *
   * @param context
   * @param eventNo 事件编号
   * @param type       0 发起中，1 处理中 2 抄送给我的
   * @param isListJump 是否从列表界面跳转过来的
   */
  public static void jumptoCurrentPage(Context context, String eventNo, int type, boolean isListJump) {
    // startActivity only queues the launch, so onCreate of the new page runs after this method
    // returns and still sees the statics set below. They are shared by every instance, so a later
    // call overwrites them for any page already open; each page restores its own from its intent.
    Intent intent = new Intent(context, ApprovalQjsqDetailActivity.class);
    intent.putExtra(EXTRA_EVENT_NO, eventNo);
    intent.putExtra(EXTRA_TYPE, type);
    intent.putExtra(EXTRA_LIST_JUMP, isListJump);
    context.startActivity(intent);
    mEventNo = eventNo;
    mType = type;
    ApprovalQjsqDetailActivity.isListJump = isListJump;
  }

  private void initView() {
    approvalDetailSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
    approvalDetailSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Re-requests the detail using the static event number, which onStart has re-synced from
        // this page's intent.
        presenter.getApproveDetail(mEventNo);
      }
    });
    // The end offset is 24dp converted to pixels by the screen density; for example, a density of
    // 3.0 gives 72 px.
    approvalDetailSrl.setProgressViewOffset(false, 0,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    llTongy.setOnClickListener(this);
    llJuj.setOnClickListener(this);
    llChecx.setOnClickListener(this);
    llChongt.setOnClickListener(this);
    // Only type 0 shows this row here; bindData hides it again once the state is 2 or more.
    if (mType == TYPE_FQZ) {
      llWfqd.setVisibility(View.VISIBLE);
    }
  }

  private void initTopView() {
    CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.sqxq), ApprovalQjsqDetailActivity.this);
    approvalDetailTop.initData(customTopBean);
    approvalDetailTop.notifyDataSetChanged();
  }

  private void initData() {
    presenter = new ApprovalQjsqPresenter(this);
    presenter.getApproveDetail(mEventNo);

    splcRecycle.setLayoutManager(new LinearLayoutManager(ApprovalQjsqDetailActivity.this, LinearLayoutManager.VERTICAL, false));
    splcAdapter = new ApprovalDetailSplcAdapter(this);
    splcRecycle.setAdapter(splcAdapter);
    splcRecycle.setEmptyView(emptyViewSplc);
  }

  /**
   * Stores the bean first, then returns early with the views untouched when approve info is
   * missing.
   */
  public void bindData(ApproveQjsqDetailBean data) {
    detailBean = data;
    ApproveYksqInfoBean info = detailBean.getApproveInfo();
    if (info == null) {
      return;
    }
    tvTitle.setText(StringUtils.getText(info.getEventTitle()));
    tvQjsy.setText(info.getRemark());
    // States 2 and up hide the remark input. Values 0 through 4 each get their own text, colour
    // and frame below. Any other value leaves the previous status badge as it was.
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

    // The event content is a JSON array string, and only its first element is shown. Malformed
    // JSON is caught and logged, leaving the four fields with their earlier text.
    try {
      List<QjspEventContentBean> contentBeans = NimApplication.gson.fromJson(info.getEventContent(), new TypeToken<List<QjspEventContentBean>>() {
      }.getType());
      if (contentBeans != null && contentBeans.size() > 0) {
        QjspEventContentBean contentBean = contentBeans.get(0);
        tvKssj.setText(StringUtils.getText(contentBean.getStartTime()));
        tvJssj.setText(StringUtils.getText(contentBean.getEndTime()));
        tvQjlx.setText(StringUtils.getText(contentBean.getType()));
        tvQjsc.setText(String.valueOf(contentBean.getHours()));
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }

    // Clearing first keeps a refresh from appending the same people a second time. Authority 1
    // goes to the names line; everyone else goes to the adapter list.
    csrBeans.clear();
    splcBeans.clear();
    for (ApprovePersonsSplcBean bean : detailBean.getApprovePersons()) {
      if (bean.getAuthority() == 1)
        csrBeans.add(bean);
      else
        splcBeans.add(bean);
    }
    splcAdapter.setList(splcBeans);
    splcAdapter.notifyDataSetChanged();

    // Each name gets a trailing comma, and the last character is then cut off; for example, two
    // people A and B give "A,B," and then "A,B". With no people of authority 1, tvCsr keeps its
    // earlier text.
    String csrNames = "";
    for (ApprovePersonsSplcBean bean : csrBeans) {
      csrNames += (bean.getApprovePerson() + ",");
    }
    if (csrBeans.size() > 0 && csrNames.length() > 1) {
      tvCsr.setText(csrNames.substring(0, csrNames.length() - 1));
    }
    // For type 1, the lock flag decides whether llWspd shows; a locked record also hides the
    // remark area.
    if (mType == TYPE_CLZ) {
      if (!detailBean.isLock()) {
        llWspd.setVisibility(View.VISIBLE);
      } else {
        llRemark.setVisibility(View.GONE);
        llWspd.setVisibility(View.GONE);
      }
    }
    // For type 0, a state of 2 or more hides both the remark area and llWfqd.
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
   * The dialog cannot be dismissed by tapping outside it. titleType is passed on unchanged to
   * UsualTipDialog.
   */
  public void showTip(String msg, int titleType) {
    UsualTipDialog tipDialog = new UsualTipDialog(this, msg, titleType);
    tipDialog.setCanceledOnTouchOutside(false);
    tipDialog.show();
  }

  /**
   * Delivered on the main thread, so reading etRemark here is allowed. Approve and reject send the
   * remark text with state "1" and "2". The other two actions call repealApprove with true or
   * false. Any other event type is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventBusSubmit event) {
    switch (event.type) {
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
   * super finishes this page first; the list screen is then started only when the page was not
   * opened from it.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (!isListJump) {
      ApprovalListActivity.jumptoCurrentPage(ApprovalQjsqDetailActivity.this, mType);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Re-syncs the statics in case another instance opened since onCreate and overwrote them.
    restoreJumpArgs();
    // Registered here and unregistered in onStop, so approval actions reach only the visible page.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The top-left button acts like back and also finishes the page. The four action rows only ask
   * for confirmation, and no request is sent from here.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.mLeftRl:
        if (!isListJump) {
          ApprovalListActivity.jumptoCurrentPage(ApprovalQjsqDetailActivity.this, mType);
        }
        finish();
        break;
      case R.id.ll_checx:
        showTip(getStrings(R.string.sfcx), UsualTipDialog.TYPE_APPROVAL_CHX);
        break;
      case R.id.ll_chongt:
        showTip(getStrings(R.string.sfct), UsualTipDialog.TYPE_APPROVAL_CHONGT);
        break;
      case R.id.ll_juj:
        showTip(getStrings(R.string.sfjj), UsualTipDialog.TYPE_APPROVAL_JUJ);
        break;
      case R.id.ll_tongy:
        showTip(getStrings(R.string.sfty), UsualTipDialog.TYPE_APPROVAL_TONGY);
        break;
    }
  }
}
