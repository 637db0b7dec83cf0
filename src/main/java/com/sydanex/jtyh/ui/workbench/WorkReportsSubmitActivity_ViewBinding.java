/*
 * Finds the six views WorkReportsSubmitActivity uses under a root view and assigns them to its
 * fields; unbind sets those fields back to null.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class WorkReportsSubmitActivity_ViewBinding implements Unbinder {
  private WorkReportsSubmitActivity target;

  public WorkReportsSubmitActivity_ViewBinding(WorkReportsSubmitActivity target) {
    // Uses the window's decor view as the root, which holds the layout's views only after
    // setContentView, so binding must come after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkReportsSubmitActivity_ViewBinding(WorkReportsSubmitActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing under source or the view is not of the stated class;
    // the string names the field for that error.
    target.etHbbt = Utils.findRequiredViewAsType(source, R.id.et_hbbt, "field 'etHbbt'", EditText.class);
    target.etHbsx = Utils.findRequiredViewAsType(source, R.id.et_hbsx, "field 'etHbsx'", EditText.class);
    target.llHbg = Utils.findRequiredViewAsType(source, R.id.ll_hbg, "field 'llHbg'", LinearLayout.class);
    target.btnTij = Utils.findRequiredViewAsType(source, R.id.btn_tij, "field 'btnTij'", Button.class);
    target.ctSubmit = Utils.findRequiredViewAsType(source, R.id.ct_submit, "field 'ctSubmit'", CustomTopView.class);
    target.tvHbdx = Utils.findRequiredViewAsType(source, R.id.tv_hbdx, "field 'tvHbdx'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkReportsSubmitActivity target = this.target;
    // After this line target is null, so a repeated unbind fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHbbt = null;
    target.etHbsx = null;
    target.llHbg = null;
    target.btnTij = null;
    target.ctSubmit = null;
    target.tvHbdx = null;
  }
}
