/*
 * Binds the fifteen views of the discount request layout into DzsqActivity's fields and clears
 * them on unbind. The single-argument constructor searches the activity's decor view, while the
 * two-argument form takes any root. Each view is found by id and cast to the field's declared
 * type, so layout ids and field classes must match. After unbind the activity's view fields are
 * null, and a second unbind throws.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class DzsqActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set once in the constructor and nulled by unbind to mark the binding
   * as released.
   */
  private DzsqActivity target;

  @UiThread
  public DzsqActivity_ViewBinding(DzsqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DzsqActivity_ViewBinding(DzsqActivity target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mismatched view stops the constructor with
    // an error naming that field, and the fields after it are left unset.
    target.dzsqTop = Utils.findRequiredViewAsType(source, R.id.dzsq_top, "field 'dzsqTop'", CustomTopView.class);
    target.tvDzzd = Utils.findRequiredViewAsType(source, R.id.tv_dzzd, "field 'tvDzzd'", TextView.class);
    target.tvDzfj = Utils.findRequiredViewAsType(source, R.id.tv_dzfj, "field 'tvDzfj'", EditText.class);
    target.tvSqsy = Utils.findRequiredViewAsType(source, R.id.tv_sqsy, "field 'tvSqsy'", EditText.class);
    target.tvZked = Utils.findRequiredViewAsType(source, R.id.tv_zked, "field 'tvZked'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DzsqActivity target = this.target;
    // Because target is checked and cleared before the fields, a repeated unbind becomes an
    // IllegalStateException rather than a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dzsqTop = null;
    target.tvDzzd = null;
    target.tvDzfj = null;
    target.tvSqsy = null;
    target.tvZked = null;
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
  }
}
