/*
 * Connects the views in ApprovalEntranceActivity's layout to the activity's fields, and later
 * releases them. The two-argument constructor looks up each id under a root view and assigns the
 * result to the matching field. unbind() sets those fields back to null and may be called only
 * once per binding.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ApprovalEntranceActivity_ViewBinding implements Unbinder {
  private ApprovalEntranceActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs; otherwise the required lookups fail.
   */
  public ApprovalEntranceActivity_ViewBinding(ApprovalEntranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is absent under source or the view is not
   * of the given class, so a layout change that drops or retypes any of these views fails here
   * rather than later.
   */
  public ApprovalEntranceActivity_ViewBinding(ApprovalEntranceActivity target, View source) {
    this.target = target;

    target.cgListTop = Utils.findRequiredViewAsType(source, R.id.cg_list_top, "field 'cgListTop'", CustomTopView.class);
    target.llWfqd = Utils.findRequiredViewAsType(source, R.id.ll_wfqd, "field 'llWfqd'", LinearLayout.class);
    target.llWspd = Utils.findRequiredViewAsType(source, R.id.ll_wspd, "field 'llWspd'", LinearLayout.class);
    target.llCswd = Utils.findRequiredViewAsType(source, R.id.ll_cswd, "field 'llCswd'", LinearLayout.class);
    target.llShenp = Utils.findRequiredViewAsType(source, R.id.ll_shenp, "field 'llShenp'", LinearLayout.class);
    target.llCaig = Utils.findRequiredViewAsType(source, R.id.ll_caig, "field 'llCaig'", LinearLayout.class);
    target.llBaox = Utils.findRequiredViewAsType(source, R.id.ll_baox, "field 'llBaox'", LinearLayout.class);
    target.llYongk = Utils.findRequiredViewAsType(source, R.id.ll_yongk, "field 'llYongk'", LinearLayout.class);
    target.llMianp = Utils.findRequiredViewAsType(source, R.id.ll_mianp, "field 'llMianp'", LinearLayout.class);
    target.llTuip = Utils.findRequiredViewAsType(source, R.id.ll_tuip, "field 'llTuip'", LinearLayout.class);
    target.llDaz = Utils.findRequiredViewAsType(source, R.id.ll_daz, "field 'llDaz'", LinearLayout.class);
    target.llQingj = Utils.findRequiredViewAsType(source, R.id.ll_qingj, "field 'llQingj'", LinearLayout.class);
    // dspsl is the only field bound as a TextView; the rest are LinearLayout containers.
    target.dspsl = Utils.findRequiredViewAsType(source, R.id.dspsl, "field 'dspsl'", TextView.class);
    target.llGzhb = Utils.findRequiredViewAsType(source, R.id.ll_gzhb, "field 'llGzhb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalEntranceActivity target = this.target;
    // A second unbind() call finds target already null and throws, so callers must release a
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cgListTop = null;
    target.llWfqd = null;
    target.llWspd = null;
    target.llCswd = null;
    target.llShenp = null;
    target.llCaig = null;
    target.llBaox = null;
    target.llYongk = null;
    target.llMianp = null;
    target.llTuip = null;
    target.llDaz = null;
    target.llQingj = null;
    target.dspsl = null;
    target.llGzhb = null;
  }
}
