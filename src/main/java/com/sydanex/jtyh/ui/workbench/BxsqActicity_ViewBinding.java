/*
 * Connects BxsqActicity's annotated view fields to views in a layout tree and clears them again,
 * following ButterKnife's Unbinder contract. Construction looks up each id under a source view and
 * assigns the typed view to the matching field. unbind nulls the same fields and may run only once
 * per binding.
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

public class BxsqActicity_ViewBinding implements Unbinder {
  private BxsqActicity target;

  /**
   * Binds against the activity's decor view, so setContentView must already have run, or the
   * lookups fail.
   */
  public BxsqActicity_ViewBinding(BxsqActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BxsqActicity_ViewBinding(BxsqActicity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view has the
    // wrong type, so layout mismatches surface at bind time.
    target.cgsqTop = Utils.findRequiredViewAsType(source, R.id.cgsq_top, "field 'cgsqTop'", CustomTopView.class);
    target.tvBxlb = Utils.findRequiredViewAsType(source, R.id.tv_bxlb, "field 'tvBxlb'", TextView.class);
    target.etBxsy = Utils.findRequiredViewAsType(source, R.id.et_bxsy, "field 'etBxsy'", EditText.class);
    target.llCgmxParent = Utils.findRequiredViewAsType(source, R.id.ll_cgmx_parent, "field 'llCgmxParent'", LinearLayout.class);
    target.llZjmx = Utils.findRequiredViewAsType(source, R.id.ll_zjmx, "field 'llZjmx'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.glSpr = Utils.findRequiredViewAsType(source, R.id.gl_spr, "field 'glSpr'", GridLayout.class);
    target.sprRecycle = Utils.findRequiredViewAsType(source, R.id.spr_recycle, "field 'sprRecycle'", RecyclerView.class);
    target.glCsr = Utils.findRequiredViewAsType(source, R.id.gl_csr, "field 'glCsr'", GridLayout.class);
    target.csrRecycle = Utils.findRequiredViewAsType(source, R.id.csr_recycle, "field 'csrRecycle'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the method mark this binding spent before clearing the
    // activity's fields. A second call then throws below.
    BxsqActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cgsqTop = null;
    target.tvBxlb = null;
    target.etBxsy = null;
    target.llCgmxParent = null;
    target.llZjmx = null;
    target.tvTotalPrice = null;
    target.glSpr = null;
    target.sprRecycle = null;
    target.glCsr = null;
    target.csrRecycle = null;
    target.submit = null;
    target.llRoot = null;
  }
}
