/*
 * Binds the fourteen annotated view fields of YksqActivity by id and clears them again in unbind.
 * Each lookup goes through findRequiredViewAsType, which throws if the id is absent or the view
 * has a different type, so the layout must contain every listed id with a matching class.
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

public class YksqActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as cleared.
   */
  private YksqActivity target;

  /**
   * Searches from the activity's decor view, so setContentView must already have run.
   */
  public YksqActivity_ViewBinding(YksqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields directly on target; the string argument names the field in the error raised
   * when a view is missing.
   */
  public YksqActivity_ViewBinding(YksqActivity target, View source) {
    this.target = target;

    target.yksqTop = Utils.findRequiredViewAsType(source, R.id.yksq_top, "field 'yksqTop'", CustomTopView.class);
    target.tvFylx = Utils.findRequiredViewAsType(source, R.id.tv_fylx, "field 'tvFylx'", TextView.class);
    target.tvSqsy = Utils.findRequiredViewAsType(source, R.id.tv_sqsy, "field 'tvSqsy'", EditText.class);
    target.tvFyje = Utils.findRequiredViewAsType(source, R.id.tv_fyje, "field 'tvFyje'", TextView.class);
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
  public void unbind() {
    YksqActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be released after unbind even while the activity
    // object lives on.
    target.yksqTop = null;
    target.tvFylx = null;
    target.tvSqsy = null;
    target.tvFyje = null;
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
