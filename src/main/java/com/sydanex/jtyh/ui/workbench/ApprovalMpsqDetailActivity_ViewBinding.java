/*
 * Connects ApprovalMpsqDetailActivity's view fields to its layout. The constructor looks up each
 * view by id under a root view and stores it into the matching package-private field of the
 * activity. unbind clears those fields again. ButterKnife.bind(activity) finds this class by its
 * name and uses the one-argument constructor. That means the layout must already be set, and
 * onCreate ensures this by calling setContentView first.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

/**
 * The held target is this binding's only link to the activity. It also lets unbind detect a second
 * call.
 */
public class ApprovalMpsqDetailActivity_ViewBinding implements Unbinder {
  private ApprovalMpsqDetailActivity target;

  public ApprovalMpsqDetailActivity_ViewBinding(ApprovalMpsqDetailActivity target) {
    // The window's decor view is the root that gets searched, so every id must exist in the
    // content set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalMpsqDetailActivity_ViewBinding(ApprovalMpsqDetailActivity target, View source) {
    this.target = target;

    // This Utils is butterknife.internal.Utils, not the app's own Utils. findRequiredViewAsType
    // throws IllegalStateException when an id is missing or its view is not of the given class,
    // and the quoted field text is what the message names. All 25 assignments follow this pattern,
    // so a new @BindView field in the activity needs a matching line here and in unbind.
    target.approvalDetailTop = Utils.findRequiredViewAsType(source, R.id.approval_detail_top, "field 'approvalDetailTop'", CustomTopView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
    target.tvSplx = Utils.findRequiredViewAsType(source, R.id.tv_splx, "field 'tvSplx'", TextView.class);
    target.tvSzbm = Utils.findRequiredViewAsType(source, R.id.tv_szbm, "field 'tvSzbm'", TextView.class);
    target.tvSqsy = Utils.findRequiredViewAsType(source, R.id.tv_sqsy, "field 'tvSqsy'", TextView.class);
    target.tvXmcs = Utils.findRequiredViewAsType(source, R.id.tv_xmcs, "field 'tvXmcs'", TextView.class);
    target.tvFsrq = Utils.findRequiredViewAsType(source, R.id.tv_fsrq, "field 'tvFsrq'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvStatue2 = Utils.findRequiredViewAsType(source, R.id.tv_statue2, "field 'tvStatue2'", TextView.class);
    target.emptyViewSplc = Utils.findRequiredViewAsType(source, R.id.empty_view_splc, "field 'emptyViewSplc'", TextView.class);
    target.splcRecycle = Utils.findRequiredViewAsType(source, R.id.splc_recycle, "field 'splcRecycle'", EmptyRecyclerView.class);
    target.tvCsr = Utils.findRequiredViewAsType(source, R.id.tv_csr, "field 'tvCsr'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.approvalDetailSrl = Utils.findRequiredViewAsType(source, R.id.approval_detail_srl, "field 'approvalDetailSrl'", VerticalSwipeRefreshLayout.class);
    target.llCuib = Utils.findRequiredViewAsType(source, R.id.ll_cuib, "field 'llCuib'", LinearLayout.class);
    target.llChecx = Utils.findRequiredViewAsType(source, R.id.ll_checx, "field 'llChecx'", LinearLayout.class);
    target.llChongt = Utils.findRequiredViewAsType(source, R.id.ll_chongt, "field 'llChongt'", LinearLayout.class);
    target.llWfqd = Utils.findRequiredViewAsType(source, R.id.ll_wfqd, "field 'llWfqd'", LinearLayout.class);
    target.llTongy = Utils.findRequiredViewAsType(source, R.id.ll_tongy, "field 'llTongy'", LinearLayout.class);
    target.llJuj = Utils.findRequiredViewAsType(source, R.id.ll_juj, "field 'llJuj'", LinearLayout.class);
    target.llZhuans = Utils.findRequiredViewAsType(source, R.id.ll_zhuans, "field 'llZhuans'", LinearLayout.class);
    target.llWspd = Utils.findRequiredViewAsType(source, R.id.ll_wspd, "field 'llWspd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalMpsqDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer keeps the activity reachable.
    this.target = null;

    // Each field is nulled so the activity stops referencing its views. Any code that touches them
    // after this, such as a late bindData, sees null.
    target.approvalDetailTop = null;
    target.tvTitle = null;
    target.tvStatue = null;
    target.tvSpbh = null;
    target.tvSplx = null;
    target.tvSzbm = null;
    target.tvSqsy = null;
    target.tvXmcs = null;
    target.tvFsrq = null;
    target.tvRemark = null;
    target.tvStatue2 = null;
    target.emptyViewSplc = null;
    target.splcRecycle = null;
    target.tvCsr = null;
    target.etRemark = null;
    target.llRemark = null;
    target.approvalDetailSrl = null;
    target.llCuib = null;
    target.llChecx = null;
    target.llChongt = null;
    target.llWfqd = null;
    target.llTongy = null;
    target.llJuj = null;
    target.llZhuans = null;
    target.llWspd = null;
  }
}
