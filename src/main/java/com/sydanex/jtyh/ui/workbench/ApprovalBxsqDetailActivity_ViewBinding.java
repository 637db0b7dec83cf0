/*
 * Binds each annotated view field of ApprovalBxsqDetailActivity to its view in the layout and
 * clears them again. The one-argument constructor searches the activity's whole decor view; the
 * two-argument one looks up every id under source with findRequiredViewAsType, which fails when a
 * view is missing or has another type and names the field in its message. unbind nulls the same
 * fields and works once per binding object. No click listeners are wired here; the activity sets
 * those itself in initView.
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

public class ApprovalBxsqDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as already
   * released.
   */
  private ApprovalBxsqDetailActivity target;

  public ApprovalBxsqDetailActivity_ViewBinding(ApprovalBxsqDetailActivity target) {
    // Searches the window's decor view, so setContentView must already have run, as it does in the
    // activity's onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalBxsqDetailActivity_ViewBinding(ApprovalBxsqDetailActivity target, View source) {
    this.target = target;

    // Each description string is what the error names when that id is absent or the view has the
    // wrong class, so a layout change that drops an id fails here at bind time.
    target.approvalDetailTop = Utils.findRequiredViewAsType(source, R.id.approval_detail_top, "field 'approvalDetailTop'", CustomTopView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
    target.tvSplx = Utils.findRequiredViewAsType(source, R.id.tv_splx, "field 'tvSplx'", TextView.class);
    target.tvSzbm = Utils.findRequiredViewAsType(source, R.id.tv_szbm, "field 'tvSzbm'", TextView.class);
    target.tvBxsy = Utils.findRequiredViewAsType(source, R.id.tv_bxsy, "field 'tvBxsy'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.bxmxRecycle = Utils.findRequiredViewAsType(source, R.id.bxmx_recycle, "field 'bxmxRecycle'", EmptyRecyclerView.class);
    target.tvZjg = Utils.findRequiredViewAsType(source, R.id.tv_zjg, "field 'tvZjg'", TextView.class);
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
    ApprovalBxsqDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; adapters, listeners and the refresh callback set on
    // these views are left as they are.
    target.approvalDetailTop = null;
    target.tvTitle = null;
    target.tvStatue = null;
    target.tvSpbh = null;
    target.tvSplx = null;
    target.tvSzbm = null;
    target.tvBxsy = null;
    target.emptyView = null;
    target.bxmxRecycle = null;
    target.tvZjg = null;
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
