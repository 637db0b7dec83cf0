/*
 * Connects the detail activity's view fields to views in its layout. The constructor looks up each
 * id in the given root view, checks its type and assigns it to the matching field, so a missing or
 * mistyped view throws at bind time and names the field. The one-argument form uses the window's
 * decor view as the root. unbind sets every bound field back to null and can run only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class ApprovalYksqDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which clears it and uses the null value to detect a second call.
     */
    private ApprovalYksqDetailActivity target;

    @UiThread
    public ApprovalYksqDetailActivity_ViewBinding(ApprovalYksqDetailActivity target) {
        // The decor view is the window's root, so every id in the activity layout can be found
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalYksqDetailActivity_ViewBinding(ApprovalYksqDetailActivity target, View source) {
        this.target = target;

        // Each lookup gets the field name as a description, which appears in the exception message
        // when the view is missing or has the wrong class.
        target.approvalDetailTop = Utils.findRequiredViewAsType(source, R.id.approval_detail_top, "field 'approvalDetailTop'", CustomTopView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
        target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
        target.tvSplx = Utils.findRequiredViewAsType(source, R.id.tv_splx, "field 'tvSplx'", TextView.class);
        target.tvSzbm = Utils.findRequiredViewAsType(source, R.id.tv_szbm, "field 'tvSzbm'", TextView.class);
        target.tvSqsy = Utils.findRequiredViewAsType(source, R.id.tv_sqsy, "field 'tvSqsy'", TextView.class);
        target.tvFyje = Utils.findRequiredViewAsType(source, R.id.tv_fyje, "field 'tvFyje'", TextView.class);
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
    @CallSuper
    public void unbind() {
        ApprovalYksqDetailActivity target = this.target;
        // A second unbind fails here because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views once the bindings are
        // released.
        target.approvalDetailTop = null;
        target.tvTitle = null;
        target.tvStatue = null;
        target.tvSpbh = null;
        target.tvSplx = null;
        target.tvSzbm = null;
        target.tvSqsy = null;
        target.tvFyje = null;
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
