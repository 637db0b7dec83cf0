/*
 * Finds the fourteen views TpsqActivity declares with @BindView in the window's view tree, stores
 * each one in the matching activity field, and sets them back to null in unbind. Every lookup is
 * required, so each id must exist in the layout with a view of the stated type. The target
 * reference both names the object whose fields are cleared and guards against clearing twice.
 */
package com.sydanex.jtyh.ui.workbench;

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

public class TpsqActivity_ViewBinding implements Unbinder {
  private TpsqActivity target;

  @UiThread
  public TpsqActivity_ViewBinding(TpsqActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the window, including
    // inside the content view the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TpsqActivity_ViewBinding(TpsqActivity target, View source) {
    this.target = target;

    target.tpsqTop = Utils.findRequiredViewAsType(source, R.id.tpsq_top, "field 'tpsqTop'", CustomTopView.class);
    // Despite the tv prefix, tvSqsy and tvTpje must be EditText views in the layout, or the type
    // check throws.
    target.tvSqsy = Utils.findRequiredViewAsType(source, R.id.tv_sqsy, "field 'tvSqsy'", EditText.class);
    target.tvTpfj = Utils.findRequiredViewAsType(source, R.id.tv_tpfj, "field 'tvTpfj'", TextView.class);
    target.tvTpje = Utils.findRequiredViewAsType(source, R.id.tv_tpje, "field 'tvTpje'", EditText.class);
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
    TpsqActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all fourteen fields set in the constructor, so the activity must not touch them after
    // unbind.
    target.tpsqTop = null;
    target.tvSqsy = null;
    target.tvTpfj = null;
    target.tvTpje = null;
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
