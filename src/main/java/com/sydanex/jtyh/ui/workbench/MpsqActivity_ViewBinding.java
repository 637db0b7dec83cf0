/*
 * Binds MpsqActivity's non-private view fields to views in its layout and later releases them.
 * Either constructor looks up each id under a root view and stores the typed view in the activity
 * field of the same name. unbind reverses this by nulling the same fields and detaching the
 * activity. Binding must happen after the content view is set, and unbind works only once per
 * instance.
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

public class MpsqActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to detect a repeated call.
   */
  private MpsqActivity target;

  public MpsqActivity_ViewBinding(MpsqActivity target) {
    // The window's decor view is the search root, so the ids are found only once the layout has
    // been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MpsqActivity_ViewBinding(MpsqActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent or
    // the view has another type, so one bad id aborts the constructor.
    target.mpsqTop = Utils.findRequiredViewAsType(source, R.id.mpsq_top, "field 'mpsqTop'", CustomTopView.class);
    target.tvMplx = Utils.findRequiredViewAsType(source, R.id.tv_mplx, "field 'tvMplx'", TextView.class);
    // tvSqsy and tvXmcs are bound as EditText despite their prefix, so the layout must declare
    // EditText for these ids.
    target.tvSqsy = Utils.findRequiredViewAsType(source, R.id.tv_sqsy, "field 'tvSqsy'", EditText.class);
    target.tvFsrq = Utils.findRequiredViewAsType(source, R.id.tv_fsrq, "field 'tvFsrq'", TextView.class);
    target.llCgmxParent = Utils.findRequiredViewAsType(source, R.id.ll_cgmx_parent, "field 'llCgmxParent'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.fujRecycle = Utils.findRequiredViewAsType(source, R.id.fuj_recycle, "field 'fujRecycle'", RecyclerView.class);
    target.glSpr = Utils.findRequiredViewAsType(source, R.id.gl_spr, "field 'glSpr'", GridLayout.class);
    target.sprRecycle = Utils.findRequiredViewAsType(source, R.id.spr_recycle, "field 'sprRecycle'", RecyclerView.class);
    target.glCsr = Utils.findRequiredViewAsType(source, R.id.gl_csr, "field 'glCsr'", GridLayout.class);
    target.csrRecycle = Utils.findRequiredViewAsType(source, R.id.csr_recycle, "field 'csrRecycle'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvXmcs = Utils.findRequiredViewAsType(source, R.id.tv_xmcs, "field 'tvXmcs'", EditText.class);
    target.llXmcs = Utils.findRequiredViewAsType(source, R.id.ll_xmcs, "field 'llXmcs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MpsqActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpsqTop = null;
    target.tvMplx = null;
    target.tvSqsy = null;
    target.tvFsrq = null;
    target.llCgmxParent = null;
    target.etRemark = null;
    target.fujRecycle = null;
    target.glSpr = null;
    target.sprRecycle = null;
    target.glCsr = null;
    target.csrRecycle = null;
    target.submit = null;
    target.llRoot = null;
    target.tvXmcs = null;
    target.llXmcs = null;
  }
}
