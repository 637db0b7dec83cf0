/*
 * A ButterKnife binder for ApprovalQjsqDetailActivity. ButterKnife.bind(this) locates it by class
 * name and calls the two-argument constructor. That constructor looks up every annotated view by
 * id under a root view and writes it into the activity's package-visible fields. unbind reverses
 * this by nulling the same fields, and it may run only once per binder.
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

public class ApprovalQjsqDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set for the binder's life; null afterwards marks the bindings as already cleared.
   */
  private ApprovalQjsqDetailActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run, or the
   * lookups fail.
   */
  public ApprovalQjsqDetailActivity_ViewBinding(ApprovalQjsqDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
   * another type. The quoted field name appears in that message. One wrong layout id stops the
   * whole bind.
   */
  public ApprovalQjsqDetailActivity_ViewBinding(ApprovalQjsqDetailActivity target, View source) {
    this.target = target;

    target.approvalDetailTop = Utils.findRequiredViewAsType(source, R.id.approval_detail_top, "field 'approvalDetailTop'", CustomTopView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
    target.tvSzbm = Utils.findRequiredViewAsType(source, R.id.tv_szbm, "field 'tvSzbm'", TextView.class);
    target.tvQjlx = Utils.findRequiredViewAsType(source, R.id.tv_qjlx, "field 'tvQjlx'", TextView.class);
    target.tvQjsy = Utils.findRequiredViewAsType(source, R.id.tv_qjsy, "field 'tvQjsy'", TextView.class);
    target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    target.tvQjsc = Utils.findRequiredViewAsType(source, R.id.tv_qjsc, "field 'tvQjsc'", TextView.class);
    target.tvJssj = Utils.findRequiredViewAsType(source, R.id.tv_jssj, "field 'tvJssj'", TextView.class);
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
    ApprovalQjsqDetailActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder no longer holds the activity.
    this.target = null;

    // After this, each view field is null, and any later code in the activity that touches these
    // views will throw NullPointerException.
    target.approvalDetailTop = null;
    target.tvTitle = null;
    target.tvStatue = null;
    target.tvSpbh = null;
    target.tvSzbm = null;
    target.tvQjlx = null;
    target.tvQjsy = null;
    target.tvKssj = null;
    target.tvQjsc = null;
    target.tvJssj = null;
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
