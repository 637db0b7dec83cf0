/*
 * Connects each @BindView field of ApprovalDetailActivity to its view by id, and releases the
 * fields again. The constructors look up every view under a root, which by default is the window's
 * decor view, and assign it to the matching field. A lookup fails if a required view is missing or
 * of another type. unbind later sets the same fields to null, and it may be called only once per
 * binding.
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

public class ApprovalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Tells unbind which activity to clear; it becomes null after unbind, which marks this binding
     * as used up.
     */
    private ApprovalDetailActivity target;

    public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target) {
        // The decor view only contains the layout after setContentView, so this constructor must
        // be called after it or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target, View source) {
        this.target = target;

        // Each lookup passes a description that is used in the error when the id is missing or the
        // view is not of the given class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
        target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
        target.tvSplx = Utils.findRequiredViewAsType(source, R.id.tv_splx, "field 'tvSplx'", TextView.class);
        target.tvSzbm = Utils.findRequiredViewAsType(source, R.id.tv_szbm, "field 'tvSzbm'", TextView.class);
        target.tvQwjf = Utils.findRequiredViewAsType(source, R.id.tv_qwjf, "field 'tvQwjf'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.cgmxRecycle = Utils.findRequiredViewAsType(source, R.id.cgmx_recycle, "field 'cgmxRecycle'", EmptyRecyclerView.class);
        target.tvStatue2 = Utils.findRequiredViewAsType(source, R.id.tv_statue2, "field 'tvStatue2'", TextView.class);
        target.emptyViewSplc = Utils.findRequiredViewAsType(source, R.id.empty_view_splc, "field 'emptyViewSplc'", TextView.class);
        target.splcRecycle = Utils.findRequiredViewAsType(source, R.id.splc_recycle, "field 'splcRecycle'", EmptyRecyclerView.class);
        target.tvCsr = Utils.findRequiredViewAsType(source, R.id.tv_csr, "field 'tvCsr'", TextView.class);
        target.llCuib = Utils.findRequiredViewAsType(source, R.id.ll_cuib, "field 'llCuib'", LinearLayout.class);
        target.llChecx = Utils.findRequiredViewAsType(source, R.id.ll_checx, "field 'llChecx'", LinearLayout.class);
        target.llChongt = Utils.findRequiredViewAsType(source, R.id.ll_chongt, "field 'llChongt'", LinearLayout.class);
        target.approvalDetailSrl = Utils.findRequiredViewAsType(source, R.id.approval_detail_srl, "field 'approvalDetailSrl'", VerticalSwipeRefreshLayout.class);
        target.tvZjg = Utils.findRequiredViewAsType(source, R.id.tv_zjg, "field 'tvZjg'", TextView.class);
        target.approvalDetailTop = Utils.findRequiredViewAsType(source, R.id.approval_detail_top, "field 'approvalDetailTop'", CustomTopView.class);
        target.llWfqd = Utils.findRequiredViewAsType(source, R.id.ll_wfqd, "field 'llWfqd'", LinearLayout.class);
        target.llTongy = Utils.findRequiredViewAsType(source, R.id.ll_tongy, "field 'llTongy'", LinearLayout.class);
        target.llJuj = Utils.findRequiredViewAsType(source, R.id.ll_juj, "field 'llJuj'", LinearLayout.class);
        target.llZhuans = Utils.findRequiredViewAsType(source, R.id.ll_zhuans, "field 'llZhuans'", LinearLayout.class);
        target.llWspd = Utils.findRequiredViewAsType(source, R.id.ll_wspd, "field 'llWspd'", LinearLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.tvSqsy = Utils.findRequiredViewAsType(source, R.id.tv_sqsy, "field 'tvSqsy'", TextView.class);
    }

    @Override
    public void unbind() {
        ApprovalDetailActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views, so the activity must
        // not use these fields after unbind.
        target.tvTitle = null;
        target.tvStatue = null;
        target.tvSpbh = null;
        target.tvSplx = null;
        target.tvSzbm = null;
        target.tvQwjf = null;
        target.emptyView = null;
        target.cgmxRecycle = null;
        target.tvStatue2 = null;
        target.emptyViewSplc = null;
        target.splcRecycle = null;
        target.tvCsr = null;
        target.llCuib = null;
        target.llChecx = null;
        target.llChongt = null;
        target.approvalDetailSrl = null;
        target.tvZjg = null;
        target.approvalDetailTop = null;
        target.llWfqd = null;
        target.llTongy = null;
        target.llJuj = null;
        target.llZhuans = null;
        target.llWspd = null;
        target.etRemark = null;
        target.llRemark = null;
        target.tvSqsy = null;
    }
}
