/*
 * Binds the fourteen @BindView fields of LeaveRequestActivity by finding each id under a root view
 * and casting it to the declared type, and clears the same fields on unbind. ButterKnife.bind in
 * onCreate creates it, so it has to run after setContentView. A missing id, or a view of another
 * type, makes findRequiredViewAsType throw with the field named in the message.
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

public class LeaveRequestActivity_ViewBinding implements Unbinder {
  private LeaveRequestActivity target;

  public LeaveRequestActivity_ViewBinding(LeaveRequestActivity target) {
    // Defaults the lookup root to the window's decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveRequestActivity_ViewBinding(LeaveRequestActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the exception thrown when the id is missing or
    // the type doesn't match.
    target.qjsqTop = Utils.findRequiredViewAsType(source, R.id.qjsq_top, "field 'qjsqTop'", CustomTopView.class);
    target.tvQjlx = Utils.findRequiredViewAsType(source, R.id.tv_qjlx, "field 'tvQjlx'", TextView.class);
    target.tvSqsy = Utils.findRequiredViewAsType(source, R.id.tv_sqsy, "field 'tvSqsy'", EditText.class);
    target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    target.tvJssj = Utils.findRequiredViewAsType(source, R.id.tv_jssj, "field 'tvJssj'", TextView.class);
    target.tvShic = Utils.findRequiredViewAsType(source, R.id.tv_shic, "field 'tvShic'", TextView.class);
    target.llCgmxParent = Utils.findRequiredViewAsType(source, R.id.ll_cgmx_parent, "field 'llCgmxParent'", LinearLayout.class);
    target.fujRecycle = Utils.findRequiredViewAsType(source, R.id.fuj_recycle, "field 'fujRecycle'", RecyclerView.class);
    target.glSpr = Utils.findRequiredViewAsType(source, R.id.gl_spr, "field 'glSpr'", GridLayout.class);
    target.sprRecycle = Utils.findRequiredViewAsType(source, R.id.spr_recycle, "field 'sprRecycle'", RecyclerView.class);
    target.glCsr = Utils.findRequiredViewAsType(source, R.id.gl_csr, "field 'glCsr'", GridLayout.class);
    target.csrRecycle = Utils.findRequiredViewAsType(source, R.id.csr_recycle, "field 'csrRecycle'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaveRequestActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind each of these fields is null, so no code that touches these views may run
    // afterwards.
    target.qjsqTop = null;
    target.tvQjlx = null;
    target.tvSqsy = null;
    target.tvKssj = null;
    target.tvJssj = null;
    target.tvShic = null;
    target.llCgmxParent = null;
    target.fujRecycle = null;
    target.glSpr = null;
    target.sprRecycle = null;
    target.glCsr = null;
    target.csrRecycle = null;
    target.submit = null;
    target.llRoot = null;
  }
}
