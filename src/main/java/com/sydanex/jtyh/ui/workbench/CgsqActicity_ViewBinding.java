/*
 * Binding class that copies views from CgsqActicity's layout into its annotated fields and clears
 * them again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor looks up each id with findRequiredViewAsType, which throws when a view is missing or
 * of the wrong type. unbind nulls the same fourteen fields and may run only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class CgsqActicity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; set to null by unbind to mark them cleared.
   */
  private CgsqActicity target;

  public CgsqActicity_ViewBinding(CgsqActicity target) {
    // Uses the decor view as search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CgsqActicity_ViewBinding(CgsqActicity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message raised when the lookup fails.
    target.etSqsy = Utils.findRequiredViewAsType(source, R.id.et_sqsy, "field 'etSqsy'", EditText.class);
    target.tvCglx = Utils.findRequiredViewAsType(source, R.id.tv_cglx, "field 'tvCglx'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.csrRecycle = Utils.findRequiredViewAsType(source, R.id.csr_recycle, "field 'csrRecycle'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.glSpr = Utils.findRequiredViewAsType(source, R.id.gl_spr, "field 'glSpr'", GridLayout.class);
    target.glCsr = Utils.findRequiredViewAsType(source, R.id.gl_csr, "field 'glCsr'", GridLayout.class);
    target.cgsqTop = Utils.findRequiredViewAsType(source, R.id.cgsq_top, "field 'cgsqTop'", CustomTopView.class);
    target.llZjmx = Utils.findRequiredViewAsType(source, R.id.ll_zjmx, "field 'llZjmx'", LinearLayout.class);
    target.llCgmxParent = Utils.findRequiredViewAsType(source, R.id.ll_cgmx_parent, "field 'llCgmxParent'", LinearLayout.class);
    target.fujRecycle = Utils.findRequiredViewAsType(source, R.id.fuj_recycle, "field 'fujRecycle'", RecyclerView.class);
    target.tvQwjfrq = Utils.findRequiredViewAsType(source, R.id.tv_qwjfrq, "field 'tvQwjfrq'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.sprRecycle = Utils.findRequiredViewAsType(source, R.id.spr_recycle, "field 'sprRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CgsqActicity target = this.target;
    // A second unbind call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is detached before its fields are cleared so a later call hits the check above.
    this.target = null;

    target.etSqsy = null;
    target.tvCglx = null;
    target.etRemark = null;
    target.csrRecycle = null;
    target.submit = null;
    target.glSpr = null;
    target.glCsr = null;
    target.cgsqTop = null;
    target.llZjmx = null;
    target.llCgmxParent = null;
    target.fujRecycle = null;
    target.tvQwjfrq = null;
    target.llRoot = null;
    target.sprRecycle = null;
  }
}
